/*
 * Looks up three views by id in the root the caller passes, stores them in OrderFragment's fields,
 * and sets them back to null in unbind. Only one unbind is allowed.
 */
package com.talrotra.chinarailway.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * Binds OrderFragment's title bar, tabs and pager from the inflated layout passed as source.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    // The ids differ from the field names: the tab and pager fields come from order_tablayout and
    // order_viewPager. Each lookup throws IllegalStateException naming the field if its id is
    // absent or the view has the wrong type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.order_tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
