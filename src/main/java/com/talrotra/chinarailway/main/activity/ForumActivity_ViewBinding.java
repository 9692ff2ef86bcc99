/*
 * Connects ForumActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches under the activity's decor view. unbind nulls every field it
 * set and may run only once.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.talrotra.chinarailway.views.FilterBar;
import com.talrotra.chinarailway.views.FilterTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumActivity_ViewBinding implements Unbinder {
  private ForumActivity target;

  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target) {
    // Uses the decor view as the root, so each id is searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumActivity_ViewBinding(ForumActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type, so a layout lacking
    // one of these views fails here and not at first use.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.filterTab0 = Utils.findRequiredViewAsType(source, R.id.filter_tab0, "field 'filterTab0'", FilterTab.class);
    target.filterTab1 = Utils.findRequiredViewAsType(source, R.id.filter_tab1, "field 'filterTab1'", FilterTab.class);
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", FilterBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivFabu = Utils.findRequiredViewAsType(source, R.id.iv_fabu, "field 'ivFabu'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.filterTab0 = null;
    target.filterTab1 = null;
    target.filterBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivFabu = null;
  }
}
