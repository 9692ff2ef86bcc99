/*
 * Fills MineZulieOrderActivity's three view fields from the window's views and sets them to null
 * in unbind. unbind may run only once.
 */
package com.talrotra.chinarailway.main.activity;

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
 * Binds MineZulieOrderActivity's title bar, tabs and pager.
 */
public class MineZulieOrderActivity_ViewBinding implements Unbinder {
  private MineZulieOrderActivity target;

  @UiThread
  public MineZulieOrderActivity_ViewBinding(MineZulieOrderActivity target) {
    // Looks in the decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineZulieOrderActivity_ViewBinding(MineZulieOrderActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the layout has no view with this id or the
    // view is of another type. The tab and pager fields must be set before the activity links
    // them.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineZulieOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the tab bar, tabs and pager fields are null, and a second unbind throws above.
    this.target = null;

    target.crosheTabBarLayout = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
