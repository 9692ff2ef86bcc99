/*
 * Looks up the four views of the deal list screen by id and stores them in the activity's fields;
 * unbind sets them back to null. Binding happens in the constructor, where a missing id or a view
 * of the wrong class throws. A second call to unbind also throws.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewdealActivity_ViewBinding implements Unbinder {
  private NewdealActivity target;

  @UiThread
  public NewdealActivity_ViewBinding(NewdealActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewdealActivity_ViewBinding(NewdealActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewdealActivity target = this.target;
    // Guards against a second unbind, because target is null only after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTotal = null;
  }
}
