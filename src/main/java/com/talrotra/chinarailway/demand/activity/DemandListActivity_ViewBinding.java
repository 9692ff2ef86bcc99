/*
 * Binds the views of a DemandListActivity to its fields and later releases them: a constructor
 * looks up each view by id under a root view and assigns it, and unbind nulls those same five
 * fields. The binding keeps the activity in target until unbind runs.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DemandListActivity_ViewBinding implements Unbinder {

  private DemandListActivity target;

  @UiThread
  public DemandListActivity_ViewBinding(DemandListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // content view must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandListActivity_ViewBinding(DemandListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.crosheTabBarLayout = Utils
        .findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'",
            CrosheTabBarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'",
        TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
        ViewPager.class);
    target.tvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'tvDemand'",
        AppCompatTextView.class);
    target.magicIndicator7 = Utils
        .findRequiredViewAsType(source, R.id.magic_indicator7, "field 'magicIndicator7'",
            MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than silently
    // passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.crosheTabBarLayout = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvDemand = null;
    target.magicIndicator7 = null;
  }
}
