package com.talrotra.chinarailway.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history of one user name, newest first. A keyword is kept once: searching it again only
 * moves it to the front. Every change is reported to the NotifyDataChanged listener.
 */
public class RecordsDao {

    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    private final RecordSQLiteOpenHelper helper;
    private final String username;
    private NotifyDataChanged notifyDataChanged;

    public RecordsDao(Context context, String username) {
        this.helper = new RecordSQLiteOpenHelper(context);
        this.username = username;
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        this.notifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        this.notifyDataChanged = null;
    }

    /**
     * Adds the keyword, or moves it to the front if it is there already.
     */
    public void addRecords(String keyword) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(RecordSQLiteOpenHelper.COLUMN_TIME, nextTime(db));
        int updated = db.update(RecordSQLiteOpenHelper.TABLE, values,
                RecordSQLiteOpenHelper.COLUMN_USERNAME + " = ? AND " + RecordSQLiteOpenHelper.COLUMN_KEYWORD + " = ?",
                new String[]{username, keyword});
        if (updated == 0) {
            values.put(RecordSQLiteOpenHelper.COLUMN_USERNAME, username);
            values.put(RecordSQLiteOpenHelper.COLUMN_KEYWORD, keyword);
            db.insert(RecordSQLiteOpenHelper.TABLE, null, values);
        }
        notifyChanged();
    }

    /**
     * At most number keywords, newest first; an empty list when there are none, never null.
     */
    public List<String> getRecordsByNumber(int number) {
        List<String> records = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(RecordSQLiteOpenHelper.TABLE,
                new String[]{RecordSQLiteOpenHelper.COLUMN_KEYWORD},
                RecordSQLiteOpenHelper.COLUMN_USERNAME + " = ?", new String[]{username},
                null, null, RecordSQLiteOpenHelper.COLUMN_TIME + " DESC", String.valueOf(number));
        try {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    public void deleteRecord(String keyword) {
        helper.getWritableDatabase().delete(RecordSQLiteOpenHelper.TABLE,
                RecordSQLiteOpenHelper.COLUMN_USERNAME + " = ? AND " + RecordSQLiteOpenHelper.COLUMN_KEYWORD + " = ?",
                new String[]{username, keyword});
        notifyChanged();
    }

    /**
     * Deletes every keyword of this user name.
     */
    public void deleteUsernameAllRecords() {
        helper.getWritableDatabase().delete(RecordSQLiteOpenHelper.TABLE,
                RecordSQLiteOpenHelper.COLUMN_USERNAME + " = ?", new String[]{username});
        notifyChanged();
    }

    public void closeDatabase() {
        helper.close();
    }

    /**
     * The current time, or one more than the newest stored time if that is not earlier, so that
     * the last keyword added always sorts first.
     */
    private long nextTime(SQLiteDatabase db) {
        long now = System.currentTimeMillis();
        Cursor cursor = db.rawQuery("SELECT MAX(" + RecordSQLiteOpenHelper.COLUMN_TIME + ") FROM "
                + RecordSQLiteOpenHelper.TABLE, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                now = Math.max(now, cursor.getLong(0) + 1);
            }
        } finally {
            cursor.close();
        }
        return now;
    }

    private void notifyChanged() {
        if (notifyDataChanged != null) {
            notifyDataChanged.notifyDataChanged();
        }
    }
}
