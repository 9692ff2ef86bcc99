/*
 * Assigns RegisterActivity's bound view fields by finding each id in a source view and casting it
 * to the field's type, and nulls them all on unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be inflated there. Every field listed here is
 * required: a missing id or wrong view type makes construction throw. The target is kept until
 * unbind, and unbind may succeed only once.
 */
package com.talrotra.chinarailway.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Delegates with the whole window hierarchy as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or its view is
    // not of the given class.
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", AppCompatButton.class);
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edNickName = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'edNickName'", EditText.class);
    target.edSettingPwd = Utils.findRequiredViewAsType(source, R.id.ed_setting_pwd, "field 'edSettingPwd'", EditText.class);
    target.edVerificationCode = Utils.findRequiredViewAsType(source, R.id.ed_verification_code, "field 'edVerificationCode'", EditText.class);
    target.tvGetverificationcode = Utils.findRequiredViewAsType(source, R.id.tv_getverificationcode, "field 'tvGetverificationcode'", AppCompatTextView.class);
    target.boxAgree = Utils.findRequiredViewAsType(source, R.id.box_agree, "field 'boxAgree'", AppCompatCheckBox.class);
    // R.id.iv_show is bound to the field named ivShow, typed as a checkbox.
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", AppCompatCheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", AppCompatTextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", AppCompatTextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.btnRegister = null;
    target.crosheTabBarLayout = null;
    target.edMobile = null;
    target.edNickName = null;
    target.edSettingPwd = null;
    target.edVerificationCode = null;
    target.tvGetverificationcode = null;
    target.boxAgree = null;
    target.ivShow = null;
    target.tvXieyi = null;
    target.tvYinsi = null;
    target.tvLogin = null;
  }
}
