/*
 * Binds the single title-bar view of an EditDemandActivity to its crosheTabBarLayout field and
 * clears it on unbind; the binding holds the activity until then.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class EditDemandActivity_ViewBinding implements Unbinder {

  private EditDemandActivity target;

  @UiThread
  public EditDemandActivity_ViewBinding(EditDemandActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDemandActivity_ViewBinding(EditDemandActivity target, View source) {
    this.target = target;

    // Throws if crosheTabBarLayout is missing under source or is not a CrosheTabBarLayout.
    target.crosheTabBarLayout = Utils
        .findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'",
            CrosheTabBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDemandActivity target = this.target;
    // Null target means bindings were already cleared, so a repeat unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.crosheTabBarLayout = null;
  }
}
