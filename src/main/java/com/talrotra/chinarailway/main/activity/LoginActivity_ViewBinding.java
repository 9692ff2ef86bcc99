/*
 * Fills LoginActivity's view fields by id lookup in a view tree and sets them back to null in
 * unbind. Construct it once the layout is in place, keep it, and call unbind once when the screen
 * is torn down.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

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

/**
 * Binds the login screen's title bar, account and password fields, agreement box and buttons
 * into LoginActivity's fields.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind is caught.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, the root of the whole window. setContentView must already
    // have run, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when source holds no view with
    // that id or the view has another type. A layout edit therefore fails here rather than later
    // as a null.
    target.crosheTabBar = Utils.findRequiredViewAsType(source, R.id.crosheTabBar, "field 'crosheTabBar'", CrosheTabBarLayout.class);
    target.edNickname = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'edNickname'", AppCompatEditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", AppCompatEditText.class);
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", AppCompatCheckBox.class);
    target.tvForgetpwd = Utils.findRequiredViewAsType(source, R.id.tv_forgetpwd, "field 'tvForgetpwd'", AppCompatTextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", AppCompatTextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", AppCompatButton.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", AppCompatTextView.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", AppCompatTextView.class);
    target.boxAgree = Utils.findRequiredViewAsType(source, R.id.box_agree, "field 'boxAgree'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that a repeat call throws above. After this the eleven
    // view fields are null, and any code that runs later must not use them.
    this.target = null;

    target.crosheTabBar = null;
    target.edNickname = null;
    target.edPwd = null;
    target.ivShow = null;
    target.tvForgetpwd = null;
    target.btnLogin = null;
    target.tvRegister = null;
    target.btnRegister = null;
    target.tvYinsi = null;
    target.tvXieyi = null;
    target.boxAgree = null;
  }
}
