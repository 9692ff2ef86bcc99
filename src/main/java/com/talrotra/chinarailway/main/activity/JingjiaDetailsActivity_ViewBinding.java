/*
 * Binds JingjiaDetailsActivity's eight views for Butter Knife. The constructor finds each one by
 * id under the given root and writes it into the activity's field. unbind() nulls them all and
 * refuses a second call.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.titles.DownLinearLayoutView;
import com.talrotra.chinarailway.utils.RoundLinearLayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class JingjiaDetailsActivity_ViewBinding implements Unbinder {
  private JingjiaDetailsActivity target;

  @UiThread
  public JingjiaDetailsActivity_ViewBinding(JingjiaDetailsActivity target) {
    // When no root is given, the search starts at the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingjiaDetailsActivity_ViewBinding(JingjiaDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the message names the field.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.downLayout = Utils.findRequiredViewAsType(source, R.id.down_layout, "field 'downLayout'", DownLinearLayoutView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnPrice = Utils.findRequiredViewAsType(source, R.id.btn_price, "field 'btnPrice'", AppCompatButton.class);
    target.tvZdPrice = Utils.findRequiredViewAsType(source, R.id.tv_zd_price, "field 'tvZdPrice'", AppCompatTextView.class);
    target.tvMinePrice = Utils.findRequiredViewAsType(source, R.id.tv_mine_price, "field 'tvMinePrice'", AppCompatTextView.class);
    // tvRule is bound from the whole layout, while configViews sets its click listener on the
    // tv_rule found inside crosheTabBarLayout.
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", AppCompatTextView.class);
    target.lineJs = Utils.findRequiredViewAsType(source, R.id.line_js, "field 'lineJs'", RoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingjiaDetailsActivity target = this.target;
    // target is cleared first, so a repeated unbind() fails at once instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.downLayout = null;
    target.recyclerView = null;
    target.btnPrice = null;
    target.tvZdPrice = null;
    target.tvMinePrice = null;
    target.tvRule = null;
    target.lineJs = null;
  }
}
