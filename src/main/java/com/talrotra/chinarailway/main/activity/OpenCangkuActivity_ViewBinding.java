/*
 * Binds the title bar and submit button of the warehouse screen into the activity's fields by id,
 * and unbind sets them to null again. A missing or wrongly typed view makes the constructor throw,
 * and unbind may be called only once.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class OpenCangkuActivity_ViewBinding implements Unbinder {
  private OpenCangkuActivity target;

  @UiThread
  public OpenCangkuActivity_ViewBinding(OpenCangkuActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenCangkuActivity_ViewBinding(OpenCangkuActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenCangkuActivity target = this.target;
    // A repeat call throws here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.btnSubmit = null;
  }
}
