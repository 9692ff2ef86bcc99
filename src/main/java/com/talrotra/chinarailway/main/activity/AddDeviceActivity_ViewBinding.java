/*
 * Connects every annotated view field of AddDeviceActivity to its view and clears those fields
 * again on unbind. Each field is looked up by resource id under a root view and cast to the
 * declared type. The assignment is made directly on the activity, so those fields must not be
 * private. unbind works once per binding: it drops the activity reference and sets every field
 * back to null.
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

public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the binding as already cleared.
   */
  private AddDeviceActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, using the given field description in its message,
   * when the id is missing under source or the view has a different type. Binding stops at the
   * first missing view.
   */
  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivOpenVideo = Utils.findRequiredViewAsType(source, R.id.iv_open_video, "field 'ivOpenVideo'", AppCompatImageView.class);
    target.edDeviceName = Utils.findRequiredViewAsType(source, R.id.ed_device_name, "field 'edDeviceName'", AppCompatEditText.class);
    target.tvStoreNav = Utils.findRequiredViewAsType(source, R.id.tv_store_nav, "field 'tvStoreNav'", AppCompatTextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", AppCompatTextView.class);
    target.edDeviceDesc = Utils.findRequiredViewAsType(source, R.id.ed_device_desc, "field 'edDeviceDesc'", AppCompatEditText.class);
    // The field name spells "Chose" while the id spells "choose". They need not match, because the
    // id alone drives the lookup.
    target.tvChoseDeviceGuide = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_guide, "field 'tvChoseDeviceGuide'", AppCompatTextView.class);
    target.edShengchanChangJia = Utils.findRequiredViewAsType(source, R.id.ed_shengchan_chang_jia, "field 'edShengchanChangJia'", AppCompatEditText.class);
    target.tvChooseChuChangTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_chu_chang_time, "field 'tvChooseChuChangTime'", AppCompatTextView.class);
    target.edCheJiaHao = Utils.findRequiredViewAsType(source, R.id.ed_che_jia_hao, "field 'edCheJiaHao'", AppCompatEditText.class);
    target.edFadongCode = Utils.findRequiredViewAsType(source, R.id.ed_fadong_code, "field 'edFadongCode'", AppCompatEditText.class);
    target.edChuZuMoney = Utils.findRequiredViewAsType(source, R.id.ed_chu_zu_money, "field 'edChuZuMoney'", AppCompatEditText.class);
    target.edDescDetails = Utils.findRequiredViewAsType(source, R.id.ed_desc_details, "field 'edDescDetails'", AppCompatEditText.class);
    target.tvChooseChuZuWay = Utils.findRequiredViewAsType(source, R.id.tv_choose_chu_zu_way, "field 'tvChooseChuZuWay'", AppCompatTextView.class);
    target.edYear = Utils.findRequiredViewAsType(source, R.id.ed_year, "field 'edYear'", AppCompatEditText.class);
    target.tvChuChangMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_chu_chang_money_desc, "field 'tvChuChangMoneyDesc'", AppCompatTextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", AppCompatTextView.class);
    target.tvChooseIsIol = Utils.findRequiredViewAsType(source, R.id.tv_choose_is_iol, "field 'tvChooseIsIol'", AppCompatTextView.class);
    target.tvChooseOil = Utils.findRequiredViewAsType(source, R.id.tv_choose_oil, "field 'tvChooseOil'", AppCompatTextView.class);
    target.tvChooseShisu = Utils.findRequiredViewAsType(source, R.id.tv_choose_shisu, "field 'tvChooseShisu'", AppCompatTextView.class);
    target.tvChooseArea = Utils.findRequiredViewAsType(source, R.id.tv_choose_area, "field 'tvChooseArea'", AppCompatTextView.class);
    target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", AppCompatTextView.class);
    target.ivOpenZizhi = Utils.findRequiredViewAsType(source, R.id.iv_open_zizhi, "field 'ivOpenZizhi'", AppCompatImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    // Here the field name and the id differ: the view with id tv_choose_device_area must be a
    // Flowlayout, not a text view.
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_area, "field 'mTagLayout'", Flowlayout.class);
    target.tvChooseDeviceArea2 = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_area2, "field 'tvChooseDeviceArea2'", AppCompatTextView.class);
    target.edZulieDetails = Utils.findRequiredViewAsType(source, R.id.ed_zulie_details, "field 'edZulieDetails'", AppCompatEditText.class);
    // The video player view is looked up like the others. If it is absent from the layout, binding
    // fails right here.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
  }

  /**
   * The subclass hook is marked CallSuper, so an overriding binding must call this to clear these
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call hits the check above whatever
    // happens next.
    this.target = null;

    // Every field is set back to null so the activity holds no views after it is unbound.
    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.ivOpenVideo = null;
    target.edDeviceName = null;
    target.tvStoreNav = null;
    target.tvDeviceType = null;
    target.edDeviceDesc = null;
    target.tvChoseDeviceGuide = null;
    target.edShengchanChangJia = null;
    target.tvChooseChuChangTime = null;
    target.edCheJiaHao = null;
    target.edFadongCode = null;
    target.edChuZuMoney = null;
    target.edDescDetails = null;
    target.tvChooseChuZuWay = null;
    target.edYear = null;
    target.tvChuChangMoneyDesc = null;
    target.tvPersonNum = null;
    target.tvChooseIsIol = null;
    target.tvChooseOil = null;
    target.tvChooseShisu = null;
    target.tvChooseArea = null;
    target.tvDeviceStatus = null;
    target.ivOpenZizhi = null;
    target.btnSubmit = null;
    target.mTagLayout = null;
    target.tvChooseDeviceArea2 = null;
    target.edZulieDetails = null;
    target.videoplayer = null;
  }
}
