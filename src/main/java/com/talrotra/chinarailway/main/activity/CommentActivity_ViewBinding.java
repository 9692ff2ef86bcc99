/*
 * Looks up eight views of CommentActivity's layout by resource id and stores them in the
 * activity's fields. unbind sets each field back to null so the activity no longer holds the
 * views. The one-argument constructor passes the window's decor view as the root for every lookup.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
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
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Searching from the decor view means the activity's content view must be set before binding,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at bind time. The
    // quoted description names the field in that error, so binding stops at the first view that
    // cannot be found.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", AppCompatEditText.class);
    target.ivPing = Utils.findRequiredViewAsType(source, R.id.iv_ping, "field 'ivPing'", AppCompatImageView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", AppCompatTextView.class);
    target.relLookComment = Utils.findRequiredViewAsType(source, R.id.rel_look_comment, "field 'relLookComment'", RelativeLayout.class);
    target.lookFlag = Utils.findRequiredViewAsType(source, R.id.look_flag, "field 'lookFlag'", AppCompatImageView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // Unbinding twice throws. The stored target is cleared before the fields, so any repeat call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads any of the eight bound fields on the activity gets null rather
    // than a view.
    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.edComment = null;
    target.ivPing = null;
    target.tvCommentNum = null;
    target.relLookComment = null;
    target.lookFlag = null;
    target.tvLookNum = null;
  }
}
