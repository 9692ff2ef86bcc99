/*
 * Binds AllDemandListActivity's annotated view fields to views in its layout. The constructor
 * looks up each required id in the source view and casts it into the matching activity field.
 * unbind nulls those fields and clears target, so a second unbind throws IllegalStateException.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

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

public class AllDemandListActivity_ViewBinding implements Unbinder {
  private AllDemandListActivity target;

  @UiThread
  public AllDemandListActivity_ViewBinding(AllDemandListActivity target) {
    // With no source given, lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllDemandListActivity_ViewBinding(AllDemandListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time with the quoted field name if an id is missing or
    // the view has the wrong type.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.filterTab0 = Utils.findRequiredViewAsType(source, R.id.filter_tab0, "field 'filterTab0'", FilterTab.class);
    target.filterTab1 = Utils.findRequiredViewAsType(source, R.id.filter_tab1, "field 'filterTab1'", FilterTab.class);
    target.filterTab2 = Utils.findRequiredViewAsType(source, R.id.filter_tab2, "field 'filterTab2'", FilterTab.class);
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", FilterBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDemandListActivity target = this.target;
    // target is cleared first, so a repeated call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.filterTab0 = null;
    target.filterTab1 = null;
    target.filterTab2 = null;
    target.filterBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
