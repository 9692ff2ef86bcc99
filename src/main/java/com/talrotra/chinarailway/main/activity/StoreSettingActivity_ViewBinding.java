/*
 * Binds the menu screen's toolbar and four text entries to the activity's fields and clears them
 * on unbind. Each lookup by id under the root view fails, naming the quoted field, if the view is
 * missing or has another type.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class StoreSettingActivity_ViewBinding implements Unbinder {
  private StoreSettingActivity target;

  @UiThread
  public StoreSettingActivity_ViewBinding(StoreSettingActivity target) {
    // Defaults the root to the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreSettingActivity_ViewBinding(StoreSettingActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvStoreMessage = Utils.findRequiredViewAsType(source, R.id.tv_store_message, "field 'tvStoreMessage'", AppCompatTextView.class);
    target.tvStoreMangager = Utils.findRequiredViewAsType(source, R.id.tv_store_mangager, "field 'tvStoreMangager'", AppCompatTextView.class);
    target.tvStoreOrder = Utils.findRequiredViewAsType(source, R.id.tv_store_order, "field 'tvStoreOrder'", AppCompatTextView.class);
    target.tvStoreComment = Utils.findRequiredViewAsType(source, R.id.tv_store_comment, "field 'tvStoreComment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind fails at the check above.
    this.target = null;

    target.crosheTabBarLayout = null;
    target.tvStoreMessage = null;
    target.tvStoreMangager = null;
    target.tvStoreOrder = null;
    target.tvStoreComment = null;
  }
}
