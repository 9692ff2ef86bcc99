/*
 * Fills ChildOrderFragment's refresh layout and list fields from a view tree and clears them in
 * unbind. Only a two-argument constructor exists, so the caller supplies the fragment's inflated
 * root.
 */
package com.talrotra.chinarailway.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ChildOrderFragment's refresh layout and list from the inflated layout passed as source.
 */
public class ChildOrderFragment_ViewBinding implements Unbinder {
  private ChildOrderFragment target;

  @UiThread
  public ChildOrderFragment_ViewBinding(ChildOrderFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if source has no view with this id or the view
    // has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws above. After this both fields are null.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
