/*
 * Binds the title bar, RecyclerView and submit button of a HpcommentActivity to its fields, and
 * unbind nulls the same three fields once. The binding holds the activity until unbind runs.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class HpcommentActivity_ViewBinding implements Unbinder {

  private HpcommentActivity target;

  @UiThread
  public HpcommentActivity_ViewBinding(HpcommentActivity target) {
    // Looks views up from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpcommentActivity_ViewBinding(HpcommentActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws, naming the quoted field, and stops the later
    // lookups.
    target.crosheTabBarLayout = Utils
        .findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'",
            CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        RecyclerView.class);
    target.btnSubmit = Utils
        .findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'",
            AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpcommentActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.btnSubmit = null;
  }
}
