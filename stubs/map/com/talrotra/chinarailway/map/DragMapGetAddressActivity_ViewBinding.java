package com.talrotra.chinarailway.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * Binds DragMapGetAddressActivity's title bar, area picker label, detailed address and confirm
 * button.
 */
public class DragMapGetAddressActivity_ViewBinding implements Unbinder {
  private DragMapGetAddressActivity target;

  @UiThread
  public DragMapGetAddressActivity_ViewBinding(DragMapGetAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DragMapGetAddressActivity_ViewBinding(DragMapGetAddressActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvChooseArea = Utils.findRequiredViewAsType(source, R.id.tv_choose_area, "field 'tvChooseArea'", AppCompatTextView.class);
    target.edAddressDetail = Utils.findRequiredViewAsType(source, R.id.ed_address_detail, "field 'edAddressDetail'", AppCompatEditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragMapGetAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.tvChooseArea = null;
    target.edAddressDetail = null;
    target.btnSure = null;
  }
}
