/*
 * Binds the six views of the post-publishing layout to fields of SendForumActivity and clears them
 * on unbind. The one-argument constructor searches the window's decor view. The two-argument form
 * looks up each id under the given root and checks its type. unbind may be called only once.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class SendForumActivity_ViewBinding implements Unbinder {
  private SendForumActivity target;

  @UiThread
  public SendForumActivity_ViewBinding(SendForumActivity target) {
    // Uses the decor view as the root so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendForumActivity_ViewBinding(SendForumActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not of the stated class, and the
    // quoted text names the field in the error.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", AppCompatEditText.class);
    target.tvChooseTag = Utils.findRequiredViewAsType(source, R.id.tv_choose_tag, "field 'tvChooseTag'", AppCompatTextView.class);
    target.tvChooseBankuai = Utils.findRequiredViewAsType(source, R.id.tv_choose_bankuai, "field 'tvChooseBankuai'", AppCompatTextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", AppCompatEditText.class);
    target.btnSureForum = Utils.findRequiredViewAsType(source, R.id.btn_sure_forum, "field 'btnSureForum'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendForumActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crosheTabBarLayout = null;
    target.edTitle = null;
    target.tvChooseTag = null;
    target.tvChooseBankuai = null;
    target.edContent = null;
    target.btnSureForum = null;
  }
}
