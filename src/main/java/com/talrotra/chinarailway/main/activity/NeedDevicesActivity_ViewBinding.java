/*
 * Finds the views of the device-request form by resource id under a root view and assigns them to
 * the matching fields of the given activity; unbind later sets those same fields to null. Some
 * fields with a tv prefix are bound as edit texts, so the prefix does not show whether a view is
 * editable; the class named in each lookup does. Binding happens once, in the constructor, and
 * unbind is allowed once after that.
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

public class NeedDevicesActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind checks whether it is null.
   */
  private NeedDevicesActivity target;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be in
   * place when this runs.
   */
  @UiThread
  public NeedDevicesActivity_ViewBinding(NeedDevicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing under source, or belongs to a view of another class,
   * findRequiredViewAsType throws an exception quoting the field name. The screen then fails at
   * bind time rather than hitting a null later.
   */
  @UiThread
  public NeedDevicesActivity_ViewBinding(NeedDevicesActivity target, View source) {
    this.target = target;

    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvChooseDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_type, "field 'tvChooseDeviceType'", AppCompatTextView.class);
    target.tvDeviceGuide = Utils.findRequiredViewAsType(source, R.id.tv_device_guide, "field 'tvDeviceGuide'", AppCompatTextView.class);
    // tvNeedNum is an AppCompatEditText despite its tv prefix, so the view with this id must be an
    // edit text for the cast to succeed.
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", AppCompatEditText.class);
    target.edYear = Utils.findRequiredViewAsType(source, R.id.ed_year, "field 'edYear'", AppCompatEditText.class);
    target.tvZuWay = Utils.findRequiredViewAsType(source, R.id.tv_zu_way, "field 'tvZuWay'", AppCompatTextView.class);
    // tvZuEndTime is also an edit text under a tv name, like tvNeedNum.
    target.tvZuEndTime = Utils.findRequiredViewAsType(source, R.id.tv_zu_end_time, "field 'tvZuEndTime'", AppCompatEditText.class);
    target.tvChooseJinchangTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_jinchang_time, "field 'tvChooseJinchangTime'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.edLuomoney = Utils.findRequiredViewAsType(source, R.id.ed_luomoney, "field 'edLuomoney'", AppCompatEditText.class);
    target.tvChoosePerson = Utils.findRequiredViewAsType(source, R.id.tv_choose_person, "field 'tvChoosePerson'", AppCompatTextView.class);
    target.tvChooseOilFang = Utils.findRequiredViewAsType(source, R.id.tv_choose_oil_fang, "field 'tvChooseOilFang'", AppCompatTextView.class);
    target.tvChooseChi = Utils.findRequiredViewAsType(source, R.id.tv_choose_chi, "field 'tvChooseChi'", AppCompatTextView.class);
    target.tvIsChaoguo = Utils.findRequiredViewAsType(source, R.id.tv_is_chaoguo, "field 'tvIsChaoguo'", AppCompatTextView.class);
    target.edProjectGaikuang = Utils.findRequiredViewAsType(source, R.id.ed_project_gaikuang, "field 'edProjectGaikuang'", AppCompatEditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", AppCompatButton.class);
    target.tvWeixiu = Utils.findRequiredViewAsType(source, R.id.tv_weixiu, "field 'tvWeixiu'", AppCompatTextView.class);
    target.tvYunzaqfei = Utils.findRequiredViewAsType(source, R.id.tv_yunzaqfei, "field 'tvYunzaqfei'", AppCompatTextView.class);
    target.evDanjia = Utils.findRequiredViewAsType(source, R.id.ev_danjia, "field 'evDanjia'", AppCompatEditText.class);
    // tvIsChaoguo2 is a separate view from tvIsChaoguo, with its own id, and both must exist in
    // the layout.
    target.tvIsChaoguo2 = Utils.findRequiredViewAsType(source, R.id.tv_is_chaoguo2, "field 'tvIsChaoguo2'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedDevicesActivity target = this.target;
    // Calling unbind a second time throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor. The two lists must be kept in step, or a view
    // added above stays referenced after unbind.
    target.crosheTabBarLayout = null;
    target.tvChooseDeviceType = null;
    target.tvDeviceGuide = null;
    target.tvNeedNum = null;
    target.edYear = null;
    target.tvZuWay = null;
    target.tvZuEndTime = null;
    target.tvChooseJinchangTime = null;
    target.tvMoney = null;
    target.edLuomoney = null;
    target.tvChoosePerson = null;
    target.tvChooseOilFang = null;
    target.tvChooseChi = null;
    target.tvIsChaoguo = null;
    target.edProjectGaikuang = null;
    target.btnSure = null;
    target.tvWeixiu = null;
    target.tvYunzaqfei = null;
    target.evDanjia = null;
    target.tvIsChaoguo2 = null;
  }
}
