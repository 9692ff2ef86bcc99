// Stand-in for android-pickers (cn.addapp.pickers.picker.DatePicker), which no registry serves.
// Written from this app's callers; only the members they use.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A dialog with year, month and day wheels limited to a range. Month and day are given as
 * two-digit strings ("08"); "确定" reports the shown date.
 */
public class DatePicker extends ConfirmPicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    /** Called as each wheel turns, with the index in that wheel and its value as text. */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);

        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }

    private int startYear = 2000, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day;
    private boolean weightEnable;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Hour and minute are not shown: this picker picks dates. */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        setSelectedItem(year, month, day);
    }

    /** The three wheels share the width equally. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /** Kept for the callers; the wheels use the platform's divider. */
    public void setLineColor(int color) {
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return twoDigits(month);
    }

    public String getSelectedDay() {
        return twoDigits(day);
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private int minMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int minDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int maxDay() {
        int last = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(last, endDay) : last;
    }

    /** Keeps the selection inside the range and the month's length. */
    private void clamp() {
        year = Math.max(startYear, Math.min(endYear, year));
        month = Math.max(minMonth(), Math.min(maxMonth(), month));
        day = Math.max(minDay(), Math.min(maxDay(), day));
    }

    private static String[] labels(int from, int to, boolean pad) {
        String[] labels = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = pad ? twoDigits(from + i) : String.valueOf(from + i);
        }
        return labels;
    }

    private void updateMonthAndDayWheels() {
        setLabels(monthWheel, labels(minMonth(), maxMonth(), true), month - minMonth());
        setLabels(dayWheel, labels(minDay(), maxDay(), true), day - minDay());
    }

    @Override
    View makeCenterView() {
        clamp();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = wheel(activity, labels(startYear, endYear, false), year - startYear);
        monthWheel = wheel(activity, new String[0], 0);
        dayWheel = wheel(activity, new String[0], 0);
        updateMonthAndDayWheels();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = startYear + newVal;
            clamp();
            updateMonthAndDayWheels();
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(newVal, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = minMonth() + newVal;
            clamp();
            updateMonthAndDayWheels();
            if (onWheelListener != null) {
                onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            day = minDay() + newVal;
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(newVal, getSelectedDay());
            }
        });
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            layout.addView(wheel, weightEnable
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return layout;
    }

    @Override
    void onSubmit() {
        // Read the wheels as shown (their value may have been set without a scroll).
        year = startYear + yearWheel.getValue();
        month = minMonth() + monthWheel.getValue();
        day = minDay() + dayWheel.getValue();
        clamp();
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
