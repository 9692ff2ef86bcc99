// Stand-in for TimeSelector (com.hh.timeselector.timeutil.datedialog.TimeSelectorDialog), which no
// registry serves. Written from this app's callers; only the members they use.
package com.hh.timeselector.timeutil.datedialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A dialog with year, month, day, hour and minute wheels. "确定" returns the shown date and time
 * ("yyyy-MM-dd HH:mm") to the {@link DateListener}; "清空" and "取消" show only when enabled.
 */
public class TimeSelectorDialog extends Dialog {
    private String title = "";
    private int isShowType;
    private boolean emptyIsShow = true;
    private boolean cancelIsShow = true;
    private int startYear = 1970;
    private final int[] current = new int[5];
    private DateListener dateListener;
    private NumberPicker[] wheels;

    public TimeSelectorDialog(Context context) {
        super(context);
        Calendar now = Calendar.getInstance();
        current[0] = now.get(Calendar.YEAR);
        current[1] = now.get(Calendar.MONTH) + 1;
        current[2] = now.get(Calendar.DAY_OF_MONTH);
        current[3] = now.get(Calendar.HOUR_OF_DAY);
        current[4] = now.get(Calendar.MINUTE);
    }

    public void setTimeTitle(String title) {
        this.title = title;
    }

    /** Passed back as the listener's isShowType. */
    public void setIsShowtype(int isShowType) {
        this.isShowType = isShowType;
    }

    /** The date and time shown first, as "y-M-d-H-m" (padding optional). */
    public void setCurrentDate(String date) {
        String[] parts = date.split("-");
        for (int i = 0; i < parts.length && i < current.length; i++) {
            current[i] = Integer.parseInt(parts[i].trim());
        }
    }

    public void setEmptyIsShow(boolean show) {
        emptyIsShow = show;
    }

    public void setCancleIsShow(boolean show) {
        cancelIsShow = show;
    }

    /** First year of the year wheel (the wheel runs 100 years). */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setDateListener(DateListener dateListener) {
        this.dateListener = dateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(16);
        root.addView(titleView);

        int[] min = {startYear, 1, 1, 0, 0};
        int[] max = {Math.max(startYear, current[0]) + 100, 12, 31, 23, 59};
        String[] units = {"年", "月", "日", "时", "分"};
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        wheels = new NumberPicker[5];
        for (int i = 0; i < 5; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(Math.max(min[i], Math.min(max[i], current[i])));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays());
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unit = new TextView(context);
            unit.setText(units[i]);
            row.addView(unit);
        }
        fitDays();
        root.addView(row);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (emptyIsShow) {
            buttons.addView(button("清空", () -> {
                if (dateListener != null) {
                    dateListener.onReturnDate("");
                }
            }));
        }
        if (cancelIsShow) {
            buttons.addView(button("取消", null));
        }
        buttons.addView(button("确定", this::returnDate));
        root.addView(buttons);
        setContentView(root);
    }

    /** Limits the day wheel to the days of the shown month. */
    private void fitDays() {
        int days = new GregorianCalendar(wheels[0].getValue(), wheels[1].getValue() - 1, 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setMaxValue(days);
    }

    private Button button(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        return button;
    }

    private void returnDate() {
        fitDays();
        int[] v = new int[5];
        for (int i = 0; i < 5; i++) {
            v[i] = wheels[i].getValue();
        }
        String time = String.format(Locale.US, "%d-%02d-%02d %02d:%02d", v[0], v[1], v[2], v[3], v[4]);
        if (dateListener != null) {
            dateListener.onReturnDate(time, v[0], v[1], v[2], v[3], v[4], isShowType);
        }
    }
}
