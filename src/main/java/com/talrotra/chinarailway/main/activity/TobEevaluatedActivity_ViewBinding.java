/*
 * Connects TobEevaluatedActivity's three view fields to views in its layout and releases them
 * again. Binding has to happen before the fields are used, and unbind works only once.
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

/**
 * @packgename:com.talrotra.chinarailway.main.activity
 * @类名: TobEevaluatedActivity_ViewBinding<br>
 */
public class TobEevaluatedActivity_ViewBinding implements Unbinder {
  private TobEevaluatedActivity target;

  @UiThread
  public TobEevaluatedActivity_ViewBinding(TobEevaluatedActivity target) {
    // With no source view given, the lookup searches the activity's whole window decor view, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TobEevaluatedActivity_ViewBinding(TobEevaluatedActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the quoted field in its message.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TobEevaluatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the null check above.
    this.target = null;

    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
