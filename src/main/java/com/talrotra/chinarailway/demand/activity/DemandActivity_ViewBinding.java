/*
 * Connects DemandActivity to its layout: the constructor looks up three views by id and stores
 * them in the activity's fields, and unbind clears those fields again. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set when
 * it runs.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class DemandActivity_ViewBinding implements Unbinder {
  private DemandActivity target;

  @UiThread
  public DemandActivity_ViewBinding(DemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandActivity_ViewBinding(DemandActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'tvDemand'", AppCompatTextView.class);
    target.tvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tvResponse'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.tvDemand = null;
    target.tvResponse = null;
  }
}
