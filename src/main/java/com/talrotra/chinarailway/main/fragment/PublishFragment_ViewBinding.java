/*
 * Connects PublishFragment's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each view by resource id inside source and assigns it, cast to
 * the expected class, to the matching field on the fragment. unbind then clears the same fields
 * and drops the stored fragment. Construction must happen on the UI thread once the layout exists,
 * and unbind may run only once per binding, after which the fragment's view fields are null and
 * must not be used.
 */
package com.talrotra.chinarailway.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.utils.Flowlayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class PublishFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PublishFragment target;

  @UiThread
  public PublishFragment_ViewBinding(PublishFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up the id in source and casts the view to the given
    // class. If the view is absent or of another type, it throws an exception whose message names
    // the field in the quoted string, so a missing id fails here at bind time rather than later as
    // a null field.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.edProjectName = Utils.findRequiredViewAsType(source, R.id.ed_project_name, "field 'edProjectName'", AppCompatEditText.class);
    target.tvChooseSuoshu = Utils.findRequiredViewAsType(source, R.id.tv_choose_suoshu, "field 'tvChooseSuoshu'", AppCompatTextView.class);
    target.tvChooseProjectType = Utils.findRequiredViewAsType(source, R.id.tv_choose_project_type, "field 'tvChooseProjectType'", AppCompatTextView.class);
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", AppCompatTextView.class);
    target.tvChooseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_end_time, "field 'tvChooseEndTime'", AppCompatTextView.class);
    target.edDetailsAddress = Utils.findRequiredViewAsType(source, R.id.ed_details_address, "field 'edDetailsAddress'", AppCompatEditText.class);
    target.edProjectState = Utils.findRequiredViewAsType(source, R.id.ed_project_state, "field 'edProjectState'", AppCompatEditText.class);
    target.tvChooseDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_type, "field 'tvChooseDeviceType'", AppCompatTextView.class);
    target.edDeviceGuide = Utils.findRequiredViewAsType(source, R.id.ed_device_guide, "field 'edDeviceGuide'", AppCompatEditText.class);
    // tvNeedNum, tvZuEndTime, tvContactName and tvOtherAsk are bound as AppCompatEditText despite
    // the tv prefix. The fragment's fields need a compatible type, and changing the widget in the
    // layout means changing this cast too.
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", AppCompatEditText.class);
    target.edYear = Utils.findRequiredViewAsType(source, R.id.ed_year, "field 'edYear'", AppCompatEditText.class);
    target.tvZuWay = Utils.findRequiredViewAsType(source, R.id.tv_zu_way, "field 'tvZuWay'", AppCompatTextView.class);
    target.tvZuEndTime = Utils.findRequiredViewAsType(source, R.id.tv_zu_end_time, "field 'tvZuEndTime'", AppCompatEditText.class);
    target.tvChooseJinchangTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_jinchang_time, "field 'tvChooseJinchangTime'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.edLuomoney = Utils.findRequiredViewAsType(source, R.id.ed_luomoney, "field 'edLuomoney'", AppCompatEditText.class);
    target.tvChoosePerson = Utils.findRequiredViewAsType(source, R.id.tv_choose_person, "field 'tvChoosePerson'", AppCompatTextView.class);
    target.tvChooseOilFang = Utils.findRequiredViewAsType(source, R.id.tv_choose_oil_fang, "field 'tvChooseOilFang'", AppCompatTextView.class);
    target.tvChooseChi = Utils.findRequiredViewAsType(source, R.id.tv_choose_chi, "field 'tvChooseChi'", AppCompatTextView.class);
    target.tvIsChaoguo = Utils.findRequiredViewAsType(source, R.id.tv_is_chaoguo, "field 'tvIsChaoguo'", AppCompatTextView.class);
    target.edProjectGaikuang = Utils.findRequiredViewAsType(source, R.id.ed_project_gaikuang, "field 'edProjectGaikuang'", AppCompatEditText.class);
    // mTagLayout takes the id tv_choose_device_area as a Flowlayout, while tvChooseDeviceArea
    // takes the separate id tv_choose_device_area2; swapping the two ids would make the casts
    // fail.
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_area, "field 'mTagLayout'", Flowlayout.class);
    target.tvChooseDeviceArea = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_area2, "field 'tvChooseDeviceArea'", AppCompatTextView.class);
    target.tvChooseNashuiren = Utils.findRequiredViewAsType(source, R.id.tv_choose_nashuiren, "field 'tvChooseNashuiren'", AppCompatTextView.class);
    target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", AppCompatTextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", AppCompatEditText.class);
    target.edContactMobile = Utils.findRequiredViewAsType(source, R.id.ed_contact_mobile, "field 'edContactMobile'", AppCompatEditText.class);
    target.tvOtherAsk = Utils.findRequiredViewAsType(source, R.id.tv_other_ask, "field 'tvOtherAsk'", AppCompatEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.btnAddDevices = Utils.findRequiredViewAsType(source, R.id.btn_add_devices, "field 'btnAddDevices'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any views are nulled. A
    // second unbind then hits the null check and throws IllegalStateException instead of silently
    // doing nothing.
    PublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the fragment keeps no
    // references to the old view tree. Any field added to the constructor needs a matching line
    // here.
    target.crosheTabBarLayout = null;
    target.edProjectName = null;
    target.tvChooseSuoshu = null;
    target.tvChooseProjectType = null;
    target.tvChooseAddress = null;
    target.tvChooseEndTime = null;
    target.edDetailsAddress = null;
    target.edProjectState = null;
    target.tvChooseDeviceType = null;
    target.edDeviceGuide = null;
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
    target.mTagLayout = null;
    target.tvChooseDeviceArea = null;
    target.tvChooseNashuiren = null;
    target.tvFapiao = null;
    target.tvContactName = null;
    target.edContactMobile = null;
    target.tvOtherAsk = null;
    target.btnSubmit = null;
    target.content = null;
    target.btnAddDevices = null;
  }
}
