/*
 * Binds the title bar and the two text views of PriceCompetitionActivity from a root view and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the content view is set. Each lookup throws if its ID is missing or the view
 * has a different type.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class PriceCompetitionActivity_ViewBinding implements Unbinder {
  private PriceCompetitionActivity target;

  @UiThread
  public PriceCompetitionActivity_ViewBinding(PriceCompetitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceCompetitionActivity_ViewBinding(PriceCompetitionActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvSearchjingjia = Utils.findRequiredViewAsType(source, R.id.tv_searchjingjia, "field 'tvSearchjingjia'", AppCompatTextView.class);
    target.tvMinejiangjia = Utils.findRequiredViewAsType(source, R.id.tv_minejiangjia, "field 'tvMinejiangjia'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceCompetitionActivity target = this.target;
    // Guards against a second unbind: the first call leaves target null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.tvSearchjingjia = null;
    target.tvMinejiangjia = null;
  }
}
