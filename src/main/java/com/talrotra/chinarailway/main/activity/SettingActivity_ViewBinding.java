/*
 * Binds the six views of the settings layout to fields of SettingActivity and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup checks both
 * presence and type, and unbind can run only once.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is used as the root because it holds the activity's entire content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Throws if the id is not found under source or has the wrong class, and the quoted text names
    // the field in that error.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.lineMessage = Utils.findRequiredViewAsType(source, R.id.line_message, "field 'lineMessage'", LinearLayoutCompat.class);
    target.lineUpdatePwd = Utils.findRequiredViewAsType(source, R.id.line_update_pwd, "field 'lineUpdatePwd'", LinearLayoutCompat.class);
    target.lineCheckUpdate = Utils.findRequiredViewAsType(source, R.id.line_check_update, "field 'lineCheckUpdate'", LinearLayoutCompat.class);
    target.btnUnLogin = Utils.findRequiredViewAsType(source, R.id.btnUnLogin, "field 'btnUnLogin'", AppCompatButton.class);
    target.lineYinsi = Utils.findRequiredViewAsType(source, R.id.line_yinsi, "field 'lineYinsi'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is cleared first, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.lineMessage = null;
    target.lineUpdatePwd = null;
    target.lineCheckUpdate = null;
    target.btnUnLogin = null;
    target.lineYinsi = null;
  }
}
