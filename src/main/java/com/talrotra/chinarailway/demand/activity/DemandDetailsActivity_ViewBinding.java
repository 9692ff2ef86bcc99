/*
 * Binds DemandDetailsActivity's nineteen view fields to views in its layout and clears them again
 * on unbind. The two-argument constructor does every lookup, and each lookup fails at once if its
 * id is missing, so the layout must contain all the listed ids. unbind drops the activity
 * reference first and then nulls each field, so afterwards the activity no longer holds its views.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class DemandDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as released.
   */
  private DemandDetailsActivity target;

  @UiThread
  public DemandDetailsActivity_ViewBinding(DemandDetailsActivity target) {
    // Uses the window's decor view as the search root, so it must be called after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandDetailsActivity_ViewBinding(DemandDetailsActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. It throws an
    // IllegalStateException naming the quoted field if the view is absent, and a view of another
    // type also fails here, so a layout change that drops or retypes a view breaks at binding time
    // rather than later.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.tvNeedCode = Utils.findRequiredViewAsType(source, R.id.tv_need_code, "field 'tvNeedCode'", AppCompatTextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", AppCompatTextView.class);
    target.tvSuohsu = Utils.findRequiredViewAsType(source, R.id.tv_suohsu, "field 'tvSuohsu'", AppCompatTextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", AppCompatTextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", AppCompatTextView.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", AppCompatTextView.class);
    target.tvXiangmuKaikuang = Utils.findRequiredViewAsType(source, R.id.tv_xiangmu_kaikuang, "field 'tvXiangmuKaikuang'", AppCompatTextView.class);
    target.tvJingyingquyu = Utils.findRequiredViewAsType(source, R.id.tv_jingyingquyu, "field 'tvJingyingquyu'", AppCompatTextView.class);
    target.tvChooseNashuiren = Utils.findRequiredViewAsType(source, R.id.tv_choose_nashuiren, "field 'tvChooseNashuiren'", AppCompatTextView.class);
    target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", AppCompatTextView.class);
    target.tvQitayaoqi8u = Utils.findRequiredViewAsType(source, R.id.tv_qitayaoqi8u, "field 'tvQitayaoqi8u'", AppCompatTextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", AppCompatTextView.class);
    target.tvDeviceGuide = Utils.findRequiredViewAsType(source, R.id.tv_device_guide, "field 'tvDeviceGuide'", AppCompatTextView.class);
    target.btnNeedState = Utils.findRequiredViewAsType(source, R.id.btn_need_state, "field 'btnNeedState'", AppCompatButton.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edXyJiage = Utils.findRequiredViewAsType(source, R.id.ed_xy_jiage, "field 'edXyJiage'", AppCompatEditText.class);
    target.btnLookJjDetails = Utils.findRequiredViewAsType(source, R.id.btn_look_jj_details, "field 'btnLookJjDetails'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity sees null rather than the old
    // views.
    target.crosheTabBarLayout = null;
    target.tvNeedCode = null;
    target.tvProjectName = null;
    target.tvSuohsu = null;
    target.tvProjectType = null;
    target.tvEndTime = null;
    target.tvLookNum = null;
    target.tvXiangmuKaikuang = null;
    target.tvJingyingquyu = null;
    target.tvChooseNashuiren = null;
    target.tvFapiao = null;
    target.tvQitayaoqi8u = null;
    target.tvDeviceName = null;
    target.tvDeviceGuide = null;
    target.btnNeedState = null;
    target.tvDeviceNum = null;
    target.recyclerView = null;
    target.edXyJiage = null;
    target.btnLookJjDetails = null;
  }
}
