// Stand-in for ZWCalendar (com.hzw.zwcalendar.ZWCalendarView), which no registry serves. Written
// from this app's callers; only the members they use.
package com.hzw.zwcalendar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A month calendar: a "yyyy年M月" title, a week-day header (Sunday first) and the month's days in
 * week rows, today marked. It starts on the current month.
 */
public class ZWCalendarView extends LinearLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView title;
    private final LinearLayout weeks;
    private final Calendar month = Calendar.getInstance();

    public ZWCalendarView(Context context) {
        this(context, null);
    }

    public ZWCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(row(WEEK_DAYS, -1));
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth();
    }

    public void showPreviousMonth() {
        month.add(Calendar.MONTH, -1);
        showMonth();
    }

    public void showNextMonth() {
        month.add(Calendar.MONTH, 1);
        showMonth();
    }

    private void showMonth() {
        int year = month.get(Calendar.YEAR);
        int monthNumber = month.get(Calendar.MONTH);
        title.setText(year + "年" + (monthNumber + 1) + "月");
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) == monthNumber
                ? now.get(Calendar.DAY_OF_MONTH) : -1;
        int lead = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        weeks.removeAllViews();
        for (int start = 1 - lead; start <= days; start += 7) {
            String[] cells = new String[7];
            for (int i = 0; i < 7; i++) {
                int day = start + i;
                cells[i] = day >= 1 && day <= days ? String.valueOf(day) : "";
            }
            weeks.addView(row(cells, today >= start && today < start + 7 ? today - start : -1));
        }
    }

    private LinearLayout row(String[] cells, int marked) {
        LinearLayout row = new LinearLayout(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = new TextView(getContext());
            cell.setText(cells[i]);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, pad, 0, pad);
            if (i == marked) {
                cell.setTypeface(Typeface.DEFAULT_BOLD);
                cell.setTextColor(0xFFE53935);
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
