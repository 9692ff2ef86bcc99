/*
 * Binds the views of PublishDemandActivity's layout to its fields and clears them again, as Butter
 * Knife's Unbinder contract requires. One constructor takes only the activity and searches under
 * its window's decor view. The other takes any root view and does the lookups itself. Every field
 * is assigned in the two-argument constructor and set back to null in unbind(), so the two lists
 * must change together when a field is added or removed. unbind() may run once per binding, and a
 * second call throws.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.utils.Flowlayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * Holds the bound activity until unbind() runs; a null here marks the binding as already cleared.
 */
public class PublishDemandActivity_ViewBinding implements Unbinder {
  private PublishDemandActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set
   * when this runs, or the required lookups fail.
   */
  @UiThread
  public PublishDemandActivity_ViewBinding(PublishDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and casts the view to the given class. Through Butter
   * Knife it throws an exception quoting the field text if the view is missing or of another type.
   * A layout that drops or retypes any of these ids therefore fails here at bind time rather than
   * later.
   */
  @UiThread
  public PublishDemandActivity_ViewBinding(PublishDemandActivity target, View source) {
    this.target = target;

    // The quoted field-name strings only feed error messages; the R.id constant decides which view
    // is bound.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnAddDevices = Utils.findRequiredViewAsType(source, R.id.btn_add_devices, "field 'btnAddDevices'", AppCompatButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayoutCompat.class);
    target.edProjectName = Utils.findRequiredViewAsType(source, R.id.ed_project_name, "field 'edProjectName'", AppCompatEditText.class);
    target.tvChooseCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company, "field 'tvChooseCompany'", AppCompatTextView.class);
    target.tvChooseProjectType = Utils.findRequiredViewAsType(source, R.id.tv_choose_project_type, "field 'tvChooseProjectType'", AppCompatTextView.class);
    target.tvChooseCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_current_address, "field 'tvChooseCurrentAddress'", AppCompatTextView.class);
    target.edShigongAddress = Utils.findRequiredViewAsType(source, R.id.ed_shigong_address, "field 'edShigongAddress'", AppCompatEditText.class);
    target.edContactMan = Utils.findRequiredViewAsType(source, R.id.ed_contact_man, "field 'edContactMan'", AppCompatEditText.class);
    target.edContactPhone = Utils.findRequiredViewAsType(source, R.id.ed_contact_phone, "field 'edContactPhone'", AppCompatEditText.class);
    target.edXiangxineed = Utils.findRequiredViewAsType(source, R.id.ed_xiangxineed, "field 'edXiangxineed'", AppCompatEditText.class);
    target.tvZhixing = Utils.findRequiredViewAsType(source, R.id.tv_zhixing, "field 'tvZhixing'", AppCompatTextView.class);
    target.tvOil = Utils.findRequiredViewAsType(source, R.id.tv_oil, "field 'tvOil'", AppCompatTextView.class);
    target.tvWeixiu = Utils.findRequiredViewAsType(source, R.id.tv_weixiu, "field 'tvWeixiu'", AppCompatTextView.class);
    target.tvYunzaqfei = Utils.findRequiredViewAsType(source, R.id.tv_yunzaqfei, "field 'tvYunzaqfei'", AppCompatTextView.class);
    target.tvZhidao = Utils.findRequiredViewAsType(source, R.id.tv_zhidao, "field 'tvZhidao'", AppCompatTextView.class);
    target.tvDanjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tvDanjia'", AppCompatTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", AppCompatTextView.class);
    target.edJianMoney = Utils.findRequiredViewAsType(source, R.id.ed_jian_money, "field 'edJianMoney'", AppCompatEditText.class);
    target.edGfpjWeight = Utils.findRequiredViewAsType(source, R.id.ed_gfpj_weight, "field 'edGfpjWeight'", AppCompatEditText.class);
    target.edDevicePjWeight = Utils.findRequiredViewAsType(source, R.id.ed_device_pj_weight, "field 'edDevicePjWeight'", AppCompatEditText.class);
    target.edDevicePriceWeight = Utils.findRequiredViewAsType(source, R.id.ed_device_price_weight, "field 'edDevicePriceWeight'", AppCompatEditText.class);
    // The field flowlayout is bound to the id tv_choose_device_area, and tvChooseArea to
    // tv_choose_device_area2. The field and id names differ here, so renaming either one means
    // updating this line too.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_area, "field 'flowlayout'", Flowlayout.class);
    target.tvChooseArea = Utils.findRequiredViewAsType(source, R.id.tv_choose_device_area2, "field 'tvChooseArea'", AppCompatTextView.class);
    target.tvNashuiren = Utils.findRequiredViewAsType(source, R.id.tv_nashuiren, "field 'tvNashuiren'", AppCompatTextView.class);
    target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", AppCompatTextView.class);
    target.edOtherAsker = Utils.findRequiredViewAsType(source, R.id.ed_other_asker, "field 'edOtherAsker'", AppCompatEditText.class);
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", AppCompatCheckBox.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", AppCompatButton.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the member be nulled first while the fields are still cleared
    // through the local.
    PublishDemandActivity target = this.target;
    // Example: binding and then calling unbind() twice; the first call succeeds, and the second
    // finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, and code that reads these
    // fields after unbind() gets null.
    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.btnAddDevices = null;
    target.content = null;
    target.edProjectName = null;
    target.tvChooseCompany = null;
    target.tvChooseProjectType = null;
    target.tvChooseCurrentAddress = null;
    target.edShigongAddress = null;
    target.edContactMan = null;
    target.edContactPhone = null;
    target.edXiangxineed = null;
    target.tvZhixing = null;
    target.tvOil = null;
    target.tvWeixiu = null;
    target.tvYunzaqfei = null;
    target.tvZhidao = null;
    target.tvDanjia = null;
    target.tvEndTime = null;
    target.edJianMoney = null;
    target.edGfpjWeight = null;
    target.edDevicePjWeight = null;
    target.edDevicePriceWeight = null;
    target.flowlayout = null;
    target.tvChooseArea = null;
    target.tvNashuiren = null;
    target.tvFapiao = null;
    target.edOtherAsker = null;
    target.box = null;
    target.btnSure = null;
    target.tvXieyi = null;
  }
}
