/*
 * Looks up the three views of ChuZuOrderActivity's layout by resource id and stores them in the
 * activity's fields, then nulls those fields again on unbind.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChuZuOrderActivity_ViewBinding implements Unbinder {
  private ChuZuOrderActivity target;

  @UiThread
  public ChuZuOrderActivity_ViewBinding(ChuZuOrderActivity target) {
    // With no explicit root, the lookup starts from the window's decor view. The content view must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuZuOrderActivity_ViewBinding(ChuZuOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or its view is not of the given class.
    // The quoted text names the field in that error.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuZuOrderActivity target = this.target;
    // A second unbind is rejected. The target reference is dropped before its fields are nulled,
    // so a repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
