/*
 * Assigns the activity's bound view fields by finding each id in a source view and casting the
 * result to the field's type, and sets them back to null on unbind. The one-argument constructor
 * uses the window's decor view as the source, so the layout must already be inflated there or the
 * required lookups fail. The target is held until unbind, and a second unbind throws.
 */
package com.talrotra.chinarailway.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class ForgetPwsswrodActivity_ViewBinding implements Unbinder {
  private ForgetPwsswrodActivity target;

  @UiThread
  public ForgetPwsswrodActivity_ViewBinding(ForgetPwsswrodActivity target) {
    // Delegates to the two-argument constructor with the whole window hierarchy as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwsswrodActivity_ViewBinding(ForgetPwsswrodActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from source or its view has another type,
    // ButterKnife's Utils throws with the quoted field name in the message.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", AppCompatEditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.edVerificationCode = Utils.findRequiredViewAsType(source, R.id.ed_verification_code, "field 'edVerificationCode'", AppCompatEditText.class);
    target.tvGetverificationcode = Utils.findRequiredViewAsType(source, R.id.tv_getverificationcode, "field 'tvGetverificationcode'", AppCompatTextView.class);
    target.edSettingPwd = Utils.findRequiredViewAsType(source, R.id.ed_setting_pwd, "field 'edSettingPwd'", AppCompatEditText.class);
    // R.id.iv_show is bound to the field named ivOpen; the lookup matches by id, not by name, and
    // the type is checked against AppCompatCheckBox.
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivOpen'", AppCompatCheckBox.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwsswrodActivity target = this.target;
    // A null target means unbind has already run, so this guard turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.crosheTabBarLayout = null;
    target.edMobile = null;
    target.ivClear = null;
    target.edVerificationCode = null;
    target.tvGetverificationcode = null;
    target.edSettingPwd = null;
    target.ivOpen = null;
    target.btnSure = null;
  }
}
