/*
 * Creates the search-history database at version 1 with one records table, and exposes its table
 * and column names to RecordsDao in the same package.
 */
package com.talrotra.chinarailway.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the search-history database: one table of keywords per user name, with the time each was
 * last searched.
 */
public class RecordSQLiteOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_records.db";
    private static final int DB_VERSION = 1;

    static final String TABLE = "records";
    static final String COLUMN_USERNAME = "username";
    static final String COLUMN_KEYWORD = "keyword";
    static final String COLUMN_TIME = "time";

    public RecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE pair allows a keyword only once per user name, which is why RecordsDao
        // updates the time of an existing row instead of inserting a second one; time holds the
        // millisecond values from RecordsDao.nextTime, so sorting by it descending puts the latest
        // search first.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_USERNAME + " TEXT NOT NULL, "
                + COLUMN_KEYWORD + " TEXT NOT NULL, "
                + COLUMN_TIME + " INTEGER NOT NULL, "
                + "UNIQUE (" + COLUMN_USERNAME + ", " + COLUMN_KEYWORD + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
