/*
 * Binds StoreListActivity's eight view fields by id, either from its window's decor view or from a
 * given root view, and sets them all back to null on unbind.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.talrotra.chinarailway.views.FilterBar;
import com.talrotra.chinarailway.views.FilterTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreListActivity_ViewBinding implements Unbinder {
  private StoreListActivity target;

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target) {
    // With no root given, the activity window's decor view is used, so lookups cover the whole
    // content set by the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreListActivity_ViewBinding(StoreListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if no view has the id or
    // the view is of another type, so the layout must contain every one of these ids.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.filterTab0 = Utils.findRequiredViewAsType(source, R.id.filter_tab0, "field 'filterTab0'", FilterTab.class);
    target.filterTab1 = Utils.findRequiredViewAsType(source, R.id.filter_tab1, "field 'filterTab1'", FilterTab.class);
    target.filterTab2 = Utils.findRequiredViewAsType(source, R.id.filter_tab2, "field 'filterTab2'", FilterTab.class);
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", FilterBar.class);
    target.fragmentContaine = Utils.findRequiredViewAsType(source, R.id.fragment_containe, "field 'fragmentContaine'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding its views once unbound; any later use of
    // them will hit null.
    target.crosheTabBarLayout = null;
    target.filterTab0 = null;
    target.filterTab1 = null;
    target.filterTab2 = null;
    target.filterBar = null;
    target.fragmentContaine = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
