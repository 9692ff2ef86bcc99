/*
 * Binds HomeActivity's tab bar and pager for Butter Knife. The constructor finds both views by id
 * and writes them into the activity's fields, and unbind() clears them again.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // When no root is given, the views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.pageBottomTabLayout = Utils.findRequiredViewAsType(source, R.id.pageBottomTabLayout, "field 'pageBottomTabLayout'", PageNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CrosheViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind() throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageBottomTabLayout = null;
    target.viewPager = null;
  }
}
