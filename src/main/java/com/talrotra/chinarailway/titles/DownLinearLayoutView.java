/*
 * Counts down from a given time once per second, showing days, hours, minutes and seconds in four
 * inflated text views and reporting each tick to a CouponDownInterface. init stores the callback,
 * cancels any earlier countdown and schedules a java.util.Timer task. The task runs on the timer's
 * own thread, decrements mSeconds and posts a message. MyHandler handles that message, and Message
 * formats mSeconds, calling runText or, at zero, runDown.
 */
package com.talrotra.chinarailway.titles;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.talrotra.chinarailway.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DownLinearLayoutView extends LinearLayout {

    private AppCompatTextView mHour, mMinute, mSecond, mDay;
    private final int what_count_down_tick = 1;
    /**
     * init replaces this with an empty map each time, so the lookup in start(long) finds nothing
     * and a new Timer is always scheduled.
     */
    private Map<Long, Timer> mTimerMap;
    private static final String TAG = "CountdownTextView";
    private TimerTask mTimerTask;
    private Timer timer;
    /**
     * The timer thread writes this count of remaining whole seconds, and the handler thread reads
     * it to format the display.
     */
    private long mSeconds;
    private Handler mHandler;

    public CouponDownInterface couponDownInterface;

    public DownLinearLayoutView(Context context) {
        super(context);
        initView(context);
    }

    public DownLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownLinearLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.view_down_layout, this, true);
        mHour = findViewById(R.id.tv_hour);
        mDay = findViewById(R.id.tv_day);
        mMinute = findViewById(R.id.tv_minute);
        mSecond = findViewById(R.id.tv_second);

        if (mHandler == null) {
            // The no-argument Handler constructor binds to the looper of the thread that
            // constructs the view, so tick messages are handled there.
            mHandler = new MyHandler(this);
        }
    }

    /**
     * Holds the view weakly so queued tick messages do not keep it alive; once the reference is
     * cleared, a message does nothing.
     */
    private static class MyHandler extends Handler {
        private WeakReference<DownLinearLayoutView> mView;

        public MyHandler(DownLinearLayoutView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            DownLinearLayoutView countdownTextView = mView.get();
            if (mView != null && countdownTextView != null) {
                countdownTextView.Message(msg.what);
            }
        }
    }


    /**
     * Seconds are truncated, e.g. 3500 ms gives 3. The callback must be non-null, because every
     * tick calls it.
     */
    public void init(long mMillisInFuture, CouponDownInterface couponDownInterface) {

        this.couponDownInterface = couponDownInterface;

        // The previous countdown is stopped first, so two tasks never decrement the same mSeconds.
        if (mTimerTask != null && timer != null) {
            mTimerTask.cancel();
            timer.cancel();
            timer.purge();
        }
        mTimerMap = new HashMap<>();
        mSeconds = mMillisInFuture / 1000;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {

                // The first run has no delay, so from 3 the display shows 2, then 1, then 0, which
                // fires runDown. The next run finds 0 and cancels without posting.
                if (mSeconds > 0) {
                    mSeconds -= 1;
                    mHandler.sendEmptyMessage(what_count_down_tick);
                } else {
                    mTimerTask.cancel();
                    timer.cancel();
                    timer.purge();
                }
            }
        };
        start(mMillisInFuture);
    }

    public void start() {
    }

    public void start(long mMillisInFuture) {
        // Schedules the current task at a fixed one-second period, starting at once.
        if (mTimerMap.get(mMillisInFuture) == null) {
            timer = new Timer();
            mTimerMap.put(mMillisInFuture, timer);
            mTimerMap.get(mMillisInFuture).schedule(mTimerTask, 0, 1000);
        }
    }

    public long getmSeconds(){
        return mSeconds;
    }

    public void Message(int msg) {
        if (what_count_down_tick == msg) {
            second2TimeSecond(mSeconds);
        }
    }

    /**
     * Only cancels the timer and leaves mSeconds as it is. A cancelled Timer cannot be scheduled
     * again, so resuming needs another init.
     */
    public void stop() {
        if (timer == null) return;
        timer.cancel();
    }

    @Override
    public void removeOnLayoutChangeListener(OnLayoutChangeListener listener) {
        Log.e(TAG, "removeOnLayoutChangeListener");
        super.removeOnLayoutChangeListener(listener);
    }

    @Override
    public void removeOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
        Log.e(TAG, "removeOnAttachStateChangeListener");
        super.removeOnAttachStateChangeListener(listener);
    }

    private void second2TimeSecond(long second) {
        // For example, 90061 s gives 1 day, 1 hour (25 mod 24), 1 minute and 1 second, shown as 01
        // 01 01 01. Days have no cap, so 100 or more show three digits.
        long day = second / 3600 / 24;
        long hour = second / 3600 % 24;
        long minute = (second % 3600) / 60;
        long s = second % 60;
        String strHour = "";
        if (hour < 10) {
            if (hour == 0) {
                strHour = "0" + "0";
            } else {
                strHour = "0" + String.valueOf(hour);
            }
        } else {
            strHour = String.valueOf(hour);
        }

        String strDay = "";
        if (day < 10) {
            if (day == 0) {
                strDay = "0" + "0";
            } else {
                strDay = "0" + String.valueOf(day);
            }
        } else {
            strDay = String.valueOf(day);
        }

        String strMin = "";
        if (minute < 10) {
            if (minute == 0) {
                strMin = "0" + "0";
            } else {
                strMin = "0" + String.valueOf(minute);
            }
        } else {
            strMin = String.valueOf(minute);
        }

        String strS = "";
        if (s < 10) {
            if (s == 0) {
                strS = "0" + "0";
            } else {
                strS = "0" + String.valueOf(s);
            }
        } else {
            strS = String.valueOf(s);
        }
        mHour.setText(strHour);
        mDay.setText(strDay);
        mMinute.setText(strMin);
        mSecond.setText(strS);

        // All four fields read 00 only when second is 0. Otherwise runText receives the remaining
        // time in milliseconds.
        if (strDay.equals(strHour) && strHour.equals(strMin) && strHour.equals(strS) && strHour.equals("00")) {
            couponDownInterface.runDown();
        } else {
            couponDownInterface.runText(second * 1000);
        }
    }

    public interface CouponDownInterface {
        void runDown();
        void runText(long Millis);
    }
}
