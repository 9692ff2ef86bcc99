/*
 * Binds twenty-eight views to EditDeviceActivity's fields when constructed and nulls those same
 * twenty-eight in unbind, so both lists must change together when a view is added or removed. The
 * views include the title bar, text labels, edit fields, a submit button, two image views, a
 * JzvdStd video player, a Flowlayout and a RecyclerView.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.utils.Flowlayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * Binds EditDeviceActivity's fields to the device form it shares with AddDeviceActivity
 * (activity_add_device).
 */
public class EditDeviceActivity_ViewBinding implements Unbinder {
  private EditDeviceActivity target;

  @UiThread
  public EditDeviceActivity_ViewBinding(EditDeviceActivity target) {
    // The single-argument form roots the search at the window's decor view, so each id can be
    // found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDeviceActivity_ViewBinding(EditDeviceActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from the layout or the view there is of another
    // class, so the ids and view types here must match the layout exactly.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", AppCompatTextView.class);
    target.tvStoreNav = Utils.findRequiredViewAsType(source, R.id.tv_store_nav, "field 'tvStoreNav'", AppCompatTextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", AppCompatTextView.class);
    // The field name and the id are spelled differently, so when tracing this view in the layout,
    // search by the id string, not by the field name.
    target.tvChoseDeviceGuide = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_guide, "field 'tvChoseDeviceGuide'", AppCompatTextView.class);
    target.tvChooseChuChangTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_chu_chang_time, "field 'tvChooseChuChangTime'", AppCompatTextView.class);
    target.tvChooseChuZuWay = Utils.findRequiredViewAsType(source, R.id.tv_choose_chu_zu_way, "field 'tvChooseChuZuWay'", AppCompatTextView.class);
    target.tvChuChangMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_chu_chang_money_desc, "field 'tvChuChangMoneyDesc'", AppCompatTextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", AppCompatTextView.class);
    target.tvChooseIsIol = Utils.findRequiredViewAsType(source, R.id.tv_choose_is_iol, "field 'tvChooseIsIol'", AppCompatTextView.class);
    target.tvChooseOil = Utils.findRequiredViewAsType(source, R.id.tv_choose_oil, "field 'tvChooseOil'", AppCompatTextView.class);
    target.tvChooseShisu = Utils.findRequiredViewAsType(source, R.id.tv_choose_shisu, "field 'tvChooseShisu'", AppCompatTextView.class);
    target.tvChooseArea = Utils.findRequiredViewAsType(source, R.id.tv_choose_area, "field 'tvChooseArea'", AppCompatTextView.class);
    target.tvChooseDeviceArea2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_area2, "field 'tvChooseDeviceArea2'", AppCompatTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.edDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_device_name, "field 'edDeviceName'", AppCompatEditText.class);
    target.edDeviceDesc = Utils.findRequiredViewAsType(source, R.id.ed_device_desc, "field 'edDeviceDesc'", AppCompatEditText.class);
    target.edShengchanChangJia = Utils.findRequiredViewAsType(source, R.id.ed_shengchan_chang_jia, "field 'edShengchanChangJia'", AppCompatEditText.class);
    target.edCheJiaHao = Utils.findRequiredViewAsType(source, R.id.ed_che_jia_hao, "field 'edCheJiaHao'", AppCompatEditText.class);
    target.edFadongCode = Utils.findRequiredViewAsType(source, R.id.ed_fadong_code, "field 'edFadongCode'", AppCompatEditText.class);
    target.edChuZuMoney = Utils.findRequiredViewAsType(source, R.id.ed_chu_zu_money, "field 'edChuZuMoney'", AppCompatEditText.class);
    target.edDescDetails = Utils.findRequiredViewAsType(source, R.id.ed_desc_details, "field 'edDescDetails'", AppCompatEditText.class);
    target.edYear = Utils.findRequiredViewAsType(source, R.id.ed_year, "field 'edYear'", AppCompatEditText.class);
    target.ivOpenVideo = Utils.findRequiredViewAsType(source, R.id.iv_open_video, "field 'ivOpenVideo'", AppCompatImageView.class);
    target.ivOpenZizhi = Utils.findRequiredViewAsType(source, R.id.iv_open_zizhi, "field 'ivOpenZizhi'", AppCompatImageView.class);
    // Bound as JzvdStd, so the layout's view with id videoplayer must be that class or a subclass
    // of it.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
    // mTagLayout takes the view with id tv_choose_device_area, which is a Flowlayout despite the
    // tv_ prefix; tv_choose_device_area2 is a separate text view bound just above.
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_area, "field 'mTagLayout'", Flowlayout.class);
    // The binding sets no adapter or layout manager on this RecyclerView, so the activity must set
    // both before it can show items.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDeviceActivity target = this.target;
    // A second call to unbind throws, because the first call clears target before it nulls the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so any later use of them,
    // such as in a late callback, meets null.
    target.crosheTabBarLayout = null;
    target.tvDeviceStatus = null;
    target.tvStoreNav = null;
    target.tvDeviceType = null;
    target.tvChoseDeviceGuide = null;
    target.tvChooseChuChangTime = null;
    target.tvChooseChuZuWay = null;
    target.tvChuChangMoneyDesc = null;
    target.tvPersonNum = null;
    target.tvChooseIsIol = null;
    target.tvChooseOil = null;
    target.tvChooseShisu = null;
    target.tvChooseArea = null;
    target.tvChooseDeviceArea2 = null;
    target.btnSubmit = null;
    target.edDeviceName = null;
    target.edDeviceDesc = null;
    target.edShengchanChangJia = null;
    target.edCheJiaHao = null;
    target.edFadongCode = null;
    target.edChuZuMoney = null;
    target.edDescDetails = null;
    target.edYear = null;
    target.ivOpenVideo = null;
    target.ivOpenZizhi = null;
    target.videoplayer = null;
    target.mTagLayout = null;
    target.recyclerView = null;
  }
}
