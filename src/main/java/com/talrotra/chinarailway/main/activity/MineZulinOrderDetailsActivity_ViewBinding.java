/*
 * Looks up each view of the order-details screen by its resource id under a root view and stores
 * it in the matching field of the given activity. Those fields must be visible from this package,
 * because they are written from here. Binding happens once, in the constructor. unbind later sets
 * the same fields back to null, and the target field records whether that has already happened.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * One instance covers one bind-then-unbind cycle for a single activity.
 */
public class MineZulinOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and non-null until unbind; after that, null marks the bindings as
   * cleared.
   */
  private MineZulinOrderDetailsActivity target;

  /**
   * Searches from the window's decor view, so an id anywhere in the activity's window is found.
   * The layout must already be set on the window, or every lookup below fails.
   */
  @UiThread
  public MineZulinOrderDetailsActivity_ViewBinding(MineZulinOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if the id is absent under source, or the view found is not of the
   * given class, findRequiredViewAsType throws an exception that quotes the field name. A layout
   * change that drops or retypes one of these views therefore makes opening the screen fail,
   * rather than leaving a field null.
   */
  @UiThread
  public MineZulinOrderDetailsActivity_ViewBinding(MineZulinOrderDetailsActivity target,
      View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", AppCompatTextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", AppCompatTextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", AppCompatTextView.class);
    target.tvZufang = Utils.findRequiredViewAsType(source, R.id.tv_zufang, "field 'tvZufang'", AppCompatTextView.class);
    target.tvZufanglianxiren = Utils.findRequiredViewAsType(source, R.id.tv_zufanglianxiren, "field 'tvZufanglianxiren'", AppCompatTextView.class);
    target.tvZufanglianximobile = Utils.findRequiredViewAsType(source, R.id.tv_zufanglianximobile, "field 'tvZufanglianximobile'", AppCompatTextView.class);
    target.tvShigongdizhi = Utils.findRequiredViewAsType(source, R.id.tv_shigongdizhi, "field 'tvShigongdizhi'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", AppCompatTextView.class);
    // The only list view bound here; its layout manager and adapter are not set by this binding.
    target.deviceRecyclerview = Utils.findRequiredViewAsType(source, R.id.device_recyclerview, "field 'deviceRecyclerview'", RecyclerView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", AppCompatTextView.class);
    target.tvDeviceGuide = Utils.findRequiredViewAsType(source, R.id.tv_device_guide, "field 'tvDeviceGuide'", AppCompatTextView.class);
    target.tvJinchangTime = Utils.findRequiredViewAsType(source, R.id.tv_jinchang_time, "field 'tvJinchangTime'", AppCompatTextView.class);
    target.tvZulinTime = Utils.findRequiredViewAsType(source, R.id.tv_zulin_time, "field 'tvZulinTime'", AppCompatTextView.class);
    target.tvZulinNum = Utils.findRequiredViewAsType(source, R.id.tv_zulin_num, "field 'tvZulinNum'", AppCompatTextView.class);
    target.tvCaozuoPeizhi = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_peizhi, "field 'tvCaozuoPeizhi'", AppCompatTextView.class);
    target.tvShigongBaozhang = Utils.findRequiredViewAsType(source, R.id.tv_shigong_baozhang, "field 'tvShigongBaozhang'", AppCompatTextView.class);
    target.tvGuihuanTime = Utils.findRequiredViewAsType(source, R.id.tv_guihuan_time, "field 'tvGuihuanTime'", AppCompatTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    // Bound as a LinearLayout rather than a text view, so the layout element with this id must be
    // a LinearLayout or the cast in this lookup throws.
    target.lineIsBack = Utils.findRequiredViewAsType(source, R.id.line_is_back, "field 'lineIsBack'", LinearLayout.class);
    target.btnGuihuan = Utils.findRequiredViewAsType(source, R.id.btn_guihuan, "field 'btnGuihuan'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineZulinOrderDetailsActivity target = this.target;
    // A second call throws here instead of doing nothing, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this binding's own reference to the activity before clearing the activity's fields.
    this.target = null;

    // Nulling each field releases the activity's references to its views; any code that reads
    // these fields after unbind gets null.
    target.crosheTabBarLayout = null;
    target.tvOrderState = null;
    target.tvOrderCode = null;
    target.tvOrderCreateTime = null;
    target.tvZufang = null;
    target.tvZufanglianxiren = null;
    target.tvZufanglianximobile = null;
    target.tvShigongdizhi = null;
    target.tvMoney = null;
    target.tvDeviceName = null;
    target.deviceRecyclerview = null;
    target.tvDeviceType = null;
    target.tvDeviceGuide = null;
    target.tvJinchangTime = null;
    target.tvZulinTime = null;
    target.tvZulinNum = null;
    target.tvCaozuoPeizhi = null;
    target.tvShigongBaozhang = null;
    target.tvGuihuanTime = null;
    target.btnSubmit = null;
    target.lineIsBack = null;
    target.btnGuihuan = null;
  }
}
