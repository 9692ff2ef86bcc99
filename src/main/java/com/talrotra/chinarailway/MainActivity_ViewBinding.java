/*
 * Fills MainActivity's pageBottomTabLayout from its view and clears it on unbind, implementing the
 * ButterKnife Unbinder.
 */
package com.talrotra.chinarailway;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Searches for the view under the activity window's decor view.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.pageBottomTabLayout = Utils.findRequiredViewAsType(source, R.id.pageBottomTabLayout, "field 'pageBottomTabLayout'", PageNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageBottomTabLayout = null;
  }
}
