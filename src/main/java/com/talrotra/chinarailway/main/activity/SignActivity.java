/*
 * Sign-in screen built around a calendar view. It styles the toolbar title in white without left
 * alignment and wires the two arrow images to page the calendar month by month. No data is loaded,
 * and setupActivityComponent and initDatas do nothing.
 */
package com.talrotra.chinarailway.main.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.hzw.zwcalendar.ZWCalendarView;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class SignActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.calendar_previous)
    ImageView calendarPrevious;
    @BindView(R.id.tv_calendar_show)
    TextView tvCalendarShow;
    @BindView(R.id.calendar_next)
    ImageView calendarNext;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.tv_calendar_today)
    TextView tvCalendarToday;
    @BindView(R.id.calendarView)
    ZWCalendarView calendarView;
    @BindView(R.id.btn_sign)
    AppCompatButton btnSign;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("签到");
        crosheTabBarLayout.setTitleAlignLeft(false);
        // The colour comes from the app's resources, so the title follows whatever whiteColor is
        // defined as.
        crosheTabBarLayout.setTitleColor(getResources().getColor(R.color.whiteColor));
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // Each arrow moves the calendar by one month in its own direction.
        calendarPrevious.setOnClickListener(view -> calendarView.showPreviousMonth());
        calendarNext.setOnClickListener(view -> calendarView.showNextMonth());
    }

    @Override
    protected void setupActivityComponent() {

    }
}
