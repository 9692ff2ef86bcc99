/*
 * Connects each bound field of OrderDetailsActivity to its view. The constructor looks up every id
 * under a root view and casts it to the field's type, and unbind clears the fields again. The
 * target reference is the shared state: unbind empties it first, so a binding can be released only
 * once and a second call fails.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; null once unbind has run.
   */
  private OrderDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so a view anywhere in the activity's window
   * can be found.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given type,
    // and the quoted string names the field in that error. A layout lacking any of these sixteen
    // ids therefore fails here, at binding time, rather than later when the field is used.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", AppCompatButton.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", AppCompatTextView.class);
    target.tvSuoshu = Utils.findRequiredViewAsType(source, R.id.tv_suoshu, "field 'tvSuoshu'", AppCompatTextView.class);
    target.tvUseAddress = Utils.findRequiredViewAsType(source, R.id.tv_use_address, "field 'tvUseAddress'", AppCompatTextView.class);
    target.tvDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tvDetailsAddress'", AppCompatTextView.class);
    target.tvSureTime = Utils.findRequiredViewAsType(source, R.id.tv_sure_time, "field 'tvSureTime'", AppCompatTextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", AppCompatTextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", AppCompatTextView.class);
    target.tvContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile, "field 'tvContactMobile'", AppCompatTextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", AppCompatTextView.class);
    target.tvAskLegalType = Utils.findRequiredViewAsType(source, R.id.tv_ask_legal_type, "field 'tvAskLegalType'", AppCompatTextView.class);
    target.tvAskPaper = Utils.findRequiredViewAsType(source, R.id.tv_ask_paper, "field 'tvAskPaper'", AppCompatTextView.class);
    target.tvAskExtra = Utils.findRequiredViewAsType(source, R.id.tv_ask_extra, "field 'tvAskExtra'", AppCompatTextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared before the view references are released.
    OrderDetailsActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, and any later use of these
    // fields in the activity meets null.
    target.crosheTabBarLayout = null;
    target.recyclerView = null;
    target.btnLogin = null;
    target.tvOrderCode = null;
    target.tvSuoshu = null;
    target.tvUseAddress = null;
    target.tvDetailsAddress = null;
    target.tvSureTime = null;
    target.tvProjectType = null;
    target.tvContactName = null;
    target.tvContactMobile = null;
    target.tvArea = null;
    target.tvAskLegalType = null;
    target.tvAskPaper = null;
    target.tvAskExtra = null;
    target.tvOrderStatus = null;
  }
}
