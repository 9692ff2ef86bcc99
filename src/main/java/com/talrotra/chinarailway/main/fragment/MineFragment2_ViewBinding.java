/*
 * Fills MineFragment2's thirteen view fields by id from the root view the caller passes and sets
 * each back to null in unbind. The fields are a profile header, a row per menu entry and a refresh
 * layout. The layout must hold every id with the matching type, line_personal_message included.
 * Bind once after inflating, and unbind once when the view is destroyed.
 */
package com.talrotra.chinarailway.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.utils.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MineFragment2's profile header and menu rows from the inflated layout passed as source.
 */
public class MineFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which makes a second unbind throw.
   */
  private MineFragment2 target;

  @UiThread
  public MineFragment2_ViewBinding(MineFragment2 target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming its field if source holds no view with the
    // id or the view is of a different type. The constructor then stops, and the fields after that
    // lookup stay unset.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", AppCompatImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.lineSetting = Utils.findRequiredViewAsType(source, R.id.line_setting, "field 'lineSetting'", LinearLayout.class);
    target.lineChuzuOrder = Utils.findRequiredViewAsType(source, R.id.line_chuzu_order, "field 'lineChuzuOrder'", LinearLayout.class);
    target.lineChengzuOrder = Utils.findRequiredViewAsType(source, R.id.line_chengzu_order, "field 'lineChengzuOrder'", LinearLayout.class);
    target.lineFabuNeed = Utils.findRequiredViewAsType(source, R.id.line_fabu_need, "field 'lineFabuNeed'", LinearLayout.class);
    target.lineDevicesManger = Utils.findRequiredViewAsType(source, R.id.line_devices_manger, "field 'lineDevicesManger'", LinearLayout.class);
    // The view under head must be the project's CircleImageView, not a plain ImageView, or the
    // type check fails.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CircleImageView.class);
    target.lineShopManage = Utils.findRequiredViewAsType(source, R.id.line_shop_manage, "field 'lineShopManage'", LinearLayout.class);
    target.tvUnlogin = Utils.findRequiredViewAsType(source, R.id.tv_unlogin, "field 'tvUnlogin'", AppCompatTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linePersonalMessage = Utils.findRequiredViewAsType(source, R.id.line_personal_message, "field 'linePersonalMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this all thirteen fields are null, so the fragment must not touch them once unbound.
    this.target = null;

    target.ivMessage = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.lineSetting = null;
    target.lineChuzuOrder = null;
    target.lineChengzuOrder = null;
    target.lineFabuNeed = null;
    target.lineDevicesManger = null;
    target.head = null;
    target.lineShopManage = null;
    target.tvUnlogin = null;
    target.refreshLayout = null;
    target.linePersonalMessage = null;
  }
}
