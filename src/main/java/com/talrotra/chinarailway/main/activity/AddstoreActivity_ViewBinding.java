/*
 * Finds the AddstoreActivity views by id, casts each one to its declared type and assigns it to
 * the matching field. unbind clears all of them. A missing id or a wrong view type throws
 * IllegalStateException while binding, and the object can only be unbound once.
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

public class AddstoreActivity_ViewBinding implements Unbinder {
  private AddstoreActivity target;

  @UiThread
  public AddstoreActivity_ViewBinding(AddstoreActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddstoreActivity_ViewBinding(AddstoreActivity target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first id that is missing or has the wrong type.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.edStoreName = Utils.findRequiredViewAsType(source, R.id.ed_store_name, "field 'edStoreName'", AppCompatEditText.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", AppCompatTextView.class);
    target.edQiyejianjie = Utils.findRequiredViewAsType(source, R.id.ed_qiyejianjie, "field 'edQiyejianjie'", AppCompatEditText.class);
    target.edQiyejieshao = Utils.findRequiredViewAsType(source, R.id.ed_qiyejieshao, "field 'edQiyejieshao'", AppCompatEditText.class);
    target.edSeviceWay = Utils.findRequiredViewAsType(source, R.id.ed_sevice_way, "field 'edSeviceWay'", AppCompatEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddstoreActivity target = this.target;
    // Calling unbind twice throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding these views once it is unbound.
    target.crosheTabBarLayout = null;
    target.edStoreName = null;
    target.tvStoreType = null;
    target.edQiyejianjie = null;
    target.edQiyejieshao = null;
    target.edSeviceWay = null;
    target.btnSave = null;
  }
}
