/*
 * Binds the views of an input screen in an EietDemandActivity to its fields and releases them. The
 * two-argument constructor looks up 30 views by id under a root view and assigns each to the
 * matching activity field, and unbind sets the same 30 fields back to null. The one-argument
 * constructor only picks the decor view as that root. The binding keeps the activity in target
 * from construction until unbind.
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

public class EietDemandActivity_ViewBinding implements Unbinder {

  /**
   * Holds the bound activity; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private EietDemandActivity target;

  @UiThread
  public EietDemandActivity_ViewBinding(EietDemandActivity target) {
    // Roots the lookups at the window's decor view, so views anywhere in the activity layout are
    // found once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EietDemandActivity_ViewBinding(EietDemandActivity target, View source) {
    // Target is stored before the lookups; they run in the order written, and the first missing or
    // mistyped view throws, leaving every later field unassigned.
    this.target = target;

    target.crosheTabBarLayout = Utils
        .findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'",
            CrosheTabBarLayout.class);
    // The list, the add button and the container are required like every other view here; this
    // binding has no optional lookups.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
        RecyclerView.class);
    target.btnAddDevices = Utils
        .findRequiredViewAsType(source, R.id.btn_add_devices, "field 'btnAddDevices'",
            AppCompatButton.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'",
        LinearLayoutCompat.class);
    // Editable inputs are checked as AppCompatEditText and choice fields as AppCompatTextView, so
    // a layout that swaps one kind for the other fails the class check at this point.
    target.edProjectName = Utils
        .findRequiredViewAsType(source, R.id.ed_project_name, "field 'edProjectName'",
            AppCompatEditText.class);
    target.tvChooseCompany = Utils
        .findRequiredViewAsType(source, R.id.tv_choose_company, "field 'tvChooseCompany'",
            AppCompatTextView.class);
    target.tvChooseProjectType = Utils
        .findRequiredViewAsType(source, R.id.tv_choose_project_type, "field 'tvChooseProjectType'",
            AppCompatTextView.class);
    target.tvChooseCurrentAddress = Utils
        .findRequiredViewAsType(source, R.id.tv_choose_current_address,
            "field 'tvChooseCurrentAddress'", AppCompatTextView.class);
    target.edShigongAddress = Utils
        .findRequiredViewAsType(source, R.id.ed_shigong_address, "field 'edShigongAddress'",
            AppCompatEditText.class);
    target.edContactMan = Utils
        .findRequiredViewAsType(source, R.id.ed_contact_man, "field 'edContactMan'",
            AppCompatEditText.class);
    target.edContactPhone = Utils
        .findRequiredViewAsType(source, R.id.ed_contact_phone, "field 'edContactPhone'",
            AppCompatEditText.class);
    target.edXiangxineed = Utils
        .findRequiredViewAsType(source, R.id.ed_xiangxineed, "field 'edXiangxineed'",
            AppCompatEditText.class);
    target.tvZhixing = Utils
        .findRequiredViewAsType(source, R.id.tv_zhixing, "field 'tvZhixing'",
            AppCompatTextView.class);
    target.tvOil = Utils.findRequiredViewAsType(source, R.id.tv_oil, "field 'tvOil'",
        AppCompatTextView.class);
    target.tvWeixiu = Utils
        .findRequiredViewAsType(source, R.id.tv_weixiu, "field 'tvWeixiu'",
            AppCompatTextView.class);
    target.tvYunzaqfei = Utils
        .findRequiredViewAsType(source, R.id.tv_yunzaqfei, "field 'tvYunzaqfei'",
            AppCompatTextView.class);
    target.tvZhidao = Utils
        .findRequiredViewAsType(source, R.id.tv_zhidao, "field 'tvZhidao'",
            AppCompatTextView.class);
    target.tvDanjia = Utils
        .findRequiredViewAsType(source, R.id.tv_danjia, "field 'tvDanjia'",
            AppCompatTextView.class);
    target.tvEndTime = Utils
        .findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'",
            AppCompatTextView.class);
    target.edJianMoney = Utils
        .findRequiredViewAsType(source, R.id.ed_jian_money, "field 'edJianMoney'",
            AppCompatEditText.class);
    target.edDevicePriceWeight = Utils
        .findRequiredViewAsType(source, R.id.ed_device_price_weight, "field 'edDevicePriceWeight'",
            AppCompatEditText.class);
    target.edDevicePjeWeight = Utils
        .findRequiredViewAsType(source, R.id.ed_device_pj_weight, "field 'edDevicePjeWeight'",
            AppCompatEditText.class);
    target.edGfpjWeight = Utils
        .findRequiredViewAsType(source, R.id.ed_gfpj_weight, "field 'edGfpjWeight'",
            AppCompatEditText.class);
    // Field names do not always match ids: tvChooseArea reads tv_choose_device_area2 and
    // flowlayout reads tv_choose_device_area, so renaming an id means changing these lookups
    // rather than the fields.
    target.tvChooseArea = Utils
        .findRequiredViewAsType(source, R.id.tv_choose_device_area2, "field 'tvChooseArea'",
            AppCompatTextView.class);
    target.flowlayout = Utils
        .findRequiredViewAsType(source, R.id.tv_choose_device_area, "field 'flowlayout'",
            Flowlayout.class);
    target.tvNashuiren = Utils
        .findRequiredViewAsType(source, R.id.tv_nashuiren, "field 'tvNashuiren'",
            AppCompatTextView.class);
    target.tvFapiao = Utils
        .findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'",
            AppCompatTextView.class);
    target.edOtherAsker = Utils
        .findRequiredViewAsType(source, R.id.ed_other_asker, "field 'edOtherAsker'",
            AppCompatEditText.class);
    // The check box must pass the AppCompatCheckBox class check, or the whole binding fails before
    // the confirm button is bound.
    target.box = Utils
        .findRequiredViewAsType(source, R.id.box, "field 'box'",
            AppCompatCheckBox.class);
    target.btnSure = Utils
        .findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'",
            AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after the member is set to null.
    EietDemandActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears exactly the fields set in the constructor; a view added to the binding needs a line
    // in both places, or the activity keeps holding it after unbind.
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
    target.edDevicePriceWeight = null;
    target.edDevicePjeWeight = null;
    target.edGfpjWeight = null;
    target.tvChooseArea = null;
    target.flowlayout = null;
    target.tvNashuiren = null;
    target.tvFapiao = null;
    target.edOtherAsker = null;
    target.box = null;
    target.btnSure = null;
  }
}
