/*
 * Looks up DeviceListActivity's title bar, add-device label, tabs and pager by id when
 * constructed, stores them in the activity's fields, and sets those fields back to null in unbind.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * Binds DeviceListActivity's title bar with its add-device label, tabs and pager.
 */
public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    // With the decor view as root, the four ids can sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another type; the fields are filled
    // in this order, so an earlier failure leaves the later ones unset.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvAddDevice = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tvAddDevice'", AppCompatTextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.tvAddDevice = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
