/*
 * Binds the change-password screen's title bar, three password fields and submit button to their
 * layout views, and clears those fields again on unbind.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * @packgename:com.talrotra.chinarailway.main.activity
 * @类名: UpdatePassWordActivity_ViewBinding<br>
 * @描述: 修改密码<br>
 */
public class UpdatePassWordActivity_ViewBinding implements Unbinder {
  private UpdatePassWordActivity target;

  @UiThread
  public UpdatePassWordActivity_ViewBinding(UpdatePassWordActivity target) {
    // The one-argument form searches the activity's window decor view, so it can succeed only
    // after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePassWordActivity_ViewBinding(UpdatePassWordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.edOldPwd = Utils.findRequiredViewAsType(source, R.id.ed_old_pwd, "field 'edOldPwd'", AppCompatEditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", AppCompatEditText.class);
    target.edSurePwd = Utils.findRequiredViewAsType(source, R.id.ed_sure_pwd, "field 'edSurePwd'", AppCompatEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePassWordActivity target = this.target;
    // The first unbind sets target to null, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.edOldPwd = null;
    target.edPwd = null;
    target.edSurePwd = null;
    target.btnSubmit = null;
  }
}
