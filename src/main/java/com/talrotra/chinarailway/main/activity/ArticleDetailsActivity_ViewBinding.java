/*
 * Fills ArticleDetailsActivity's webView and crosheTabBarLayout fields from its layout when
 * constructed, and clears them again when unbind runs.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * Binds ArticleDetailsActivity's title bar and web view.
 */
public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  private ArticleDetailsActivity target;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // Uses the window's decor view as the root, so both ids are searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, so a layout change that drops
    // either view fails here at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.crosheTabBarLayout = null;
  }
}
