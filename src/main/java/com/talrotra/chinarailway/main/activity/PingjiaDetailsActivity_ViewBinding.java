/*
 * Finds the title bar and the two RecyclerViews of PingjiaDetailsActivity by ID, stores them in
 * its fields, and nulls them on unbind. All three lookups are required, so a layout that lacks one
 * of these IDs, or holds a view of another type there, makes construction throw
 * IllegalStateException.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class PingjiaDetailsActivity_ViewBinding implements Unbinder {
  private PingjiaDetailsActivity target;

  @UiThread
  public PingjiaDetailsActivity_ViewBinding(PingjiaDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingjiaDetailsActivity_ViewBinding(PingjiaDetailsActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingjiaDetailsActivity target = this.target;
    // A null target means unbind already ran. Throwing here makes a double unbind fail at once
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
  }
}
