/*
 * Binds the ten views of the store-info screen to the activity's fields and clears them again. The
 * constructor looks each one up by id under a root view and casts it to the field's type, failing
 * if a view is missing or has another type. unbind nulls the same fields and may run just once.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class StoreMessageActivity_ViewBinding implements Unbinder {
  private StoreMessageActivity target;

  @UiThread
  public StoreMessageActivity_ViewBinding(StoreMessageActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMessageActivity_ViewBinding(StoreMessageActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the failure message when the id is not found.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", AppCompatEditText.class);
    target.edQiyejianjie = Utils.findRequiredViewAsType(source, R.id.ed_qiyejianjie, "field 'edQiyejianjie'", AppCompatEditText.class);
    target.edQiyejieshao = Utils.findRequiredViewAsType(source, R.id.ed_qiyejieshao, "field 'edQiyejieshao'", AppCompatEditText.class);
    target.edServiceWay = Utils.findRequiredViewAsType(source, R.id.ed_service_way, "field 'edServiceWay'", AppCompatEditText.class);
    target.tvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_shoose_type, "field 'tvChooseType'", AppCompatTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", NestedScrollView.class);
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'btnOpen'", AppCompatButton.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMessageActivity target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.edName = null;
    target.edQiyejianjie = null;
    target.edQiyejieshao = null;
    target.edServiceWay = null;
    target.tvChooseType = null;
    target.btnSubmit = null;
    target.line1 = null;
    target.btnOpen = null;
    target.relBg = null;
  }
}
