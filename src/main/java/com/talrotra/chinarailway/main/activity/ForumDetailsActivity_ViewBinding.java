/*
 * Connects ForumDetailsActivity's view fields to the views in its layout and clears them again.
 * Construction fills all thirteen fields at once, each through a required lookup. unbind releases
 * the activity and nulls the same thirteen fields, and a second unbind throws. The one-argument
 * constructor is the usual entry point and searches the activity's own window.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.utils.CircleImageView;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is caught.
   */
  private ForumDetailsActivity target;

  @UiThread
  public ForumDetailsActivity_ViewBinding(ForumDetailsActivity target) {
    // Searches under the activity's decor view, so an id anywhere in the window's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumDetailsActivity_ViewBinding(ForumDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, and its
    // error message includes the quoted field name, which tells which binding failed.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The avatar view must be a CircleImageView, and the WebView bound a few lines below is the
    // one setWebView later configures.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvAuther = Utils.findRequiredViewAsType(source, R.id.tv_auther, "field 'tvAuther'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", AppCompatEditText.class);
    target.ivPing = Utils.findRequiredViewAsType(source, R.id.iv_ping, "field 'ivPing'", AppCompatImageView.class);
    target.lookFlag = Utils.findRequiredViewAsType(source, R.id.look_flag, "field 'lookFlag'", AppCompatImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", AppCompatTextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", AppCompatTextView.class);
    target.relLookComment = Utils.findRequiredViewAsType(source, R.id.rel_look_comment, "field 'relLookComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as cleared as soon as this line
    // runs.
    this.target = null;

    // Once the fields are nulled, the views no longer hang on the activity object, and any later
    // use of them in the activity finds null.
    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivHead = null;
    target.tvAuther = null;
    target.tvTime = null;
    target.webView = null;
    target.edComment = null;
    target.ivPing = null;
    target.lookFlag = null;
    target.tvCommentNum = null;
    target.tvLookNum = null;
    target.relLookComment = null;
  }
}
