/*
 * Binds publishFragment2's title bar, list and create button to their views in the inflated
 * layout, and unbind later nulls them. Each lookup throws an exception if its id is missing or
 * holds a view of another type.
 */
package com.talrotra.chinarailway.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class publishFragment2_ViewBinding implements Unbinder {
  private publishFragment2 target;

  @UiThread
  public publishFragment2_ViewBinding(publishFragment2 target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnCreateNeed = Utils.findRequiredViewAsType(source, R.id.btn_create_need, "field 'btnCreateNeed'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    publishFragment2 target = this.target;
    // Clearing target before the fields makes a second unbind call throw here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.btnCreateNeed = null;
  }
}
