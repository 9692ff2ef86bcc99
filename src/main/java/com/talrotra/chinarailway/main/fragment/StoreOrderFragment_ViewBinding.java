/*
 * Sets StoreOrderFragment's single list field from the root view the caller passes and sets it to
 * null in unbind.
 */
package com.talrotra.chinarailway.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;

/**
 * Binds StoreOrderFragment's list from the inflated layout passed as source.
 */
public class StoreOrderFragment_ViewBinding implements Unbinder {
  private StoreOrderFragment target;

  @UiThread
  public StoreOrderFragment_ViewBinding(StoreOrderFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if source has no recyclerView id or the view
    // there is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws above.
    this.target = null;

    target.recyclerView = null;
  }
}
