/*
 * Fills XiangyingNeedListActivity's recyclerView and crosheTabBarLayout fields with the views that
 * have the same ids, and sets them back to null on unbind. The one-argument constructor searches
 * the window's decor view, so the content view must already be set, as BaseActivity.onCreate does
 * before it binds.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * Binds XiangyingNeedListActivity's title bar and list.
 */
public class XiangyingNeedListActivity_ViewBinding implements Unbinder {
  private XiangyingNeedListActivity target;

  @UiThread
  public XiangyingNeedListActivity_ViewBinding(XiangyingNeedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiangyingNeedListActivity_ViewBinding(XiangyingNeedListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so a layout without these views fails while binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiangyingNeedListActivity target = this.target;
    // A second unbind throws here; BaseActivity.onDestroy unbinds once and then drops its
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.crosheTabBarLayout = null;
  }
}
