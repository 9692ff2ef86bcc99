/*
 * Connects the sign screen's views to SignActivity's fields through Butter Knife and later
 * releases them. The constructor finds each view by resource id under a root view, checks its
 * type, and stores it in the matching activity field. unbind sets those same fields back to null
 * and marks this binding as spent, so each instance may be unbound only once.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzw.zwcalendar.ZWCalendarView;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class SignActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null value here means the bindings are
     * already cleared.
     */
    private SignActivity target;

    @UiThread
    public SignActivity_ViewBinding(SignActivity target) {
        // When no root is given, the lookup searches the window's decor view, so the activity must
        // have set its content view before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignActivity_ViewBinding(SignActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name goes into that error message.
        target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
        target.calendarPrevious = Utils.findRequiredViewAsType(source, R.id.calendar_previous, "field 'calendarPrevious'", ImageView.class);
        target.tvCalendarShow = Utils.findRequiredViewAsType(source, R.id.tv_calendar_show, "field 'tvCalendarShow'", TextView.class);
        target.tvCalendarToday = Utils.findRequiredViewAsType(source, R.id.tv_calendar_today, "field 'tvCalendarToday'", TextView.class);
        target.calendarNext = Utils.findRequiredViewAsType(source, R.id.calendar_next, "field 'calendarNext'", ImageView.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ZWCalendarView.class);
        target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignActivity target = this.target;
        // A second unbind fails at this point instead of quietly clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call stops at the
        // check above.
        this.target = null;

        target.crosheTabBarLayout = null;
        target.calendarPrevious = null;
        target.tvCalendarShow = null;
        target.tvCalendarToday = null;
        target.calendarNext = null;
        target.line1 = null;
        target.calendarView = null;
        target.btnSign = null;
    }
}
