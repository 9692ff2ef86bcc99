/*
 * Looks up every view that PerfectinformationActivity uses by its layout ID, stores each one in
 * the matching activity field, and sets all of those fields back to null on unbind. The
 * constructor does every lookup at once, so it must run after the activity's content view is set.
 * unbind may run once after that; a second call throws.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class PerfectinformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and a null value is how
   * unbind tells that the bindings were already cleared.
   */
  private PerfectinformationActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window content.
   * Calling this before the layout is inflated makes the first required lookup throw.
   */
  @UiThread
  public PerfectinformationActivity_ViewBinding(PerfectinformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same field assignments can run against any view tree that
   * holds these IDs.
   */
  @UiThread
  public PerfectinformationActivity_ViewBinding(PerfectinformationActivity target, View source) {
    this.target = target;

    // Every lookup is required. If the ID is missing from source, or the view is not of the given
    // class, Butter Knife throws IllegalStateException, and the quoted description names the field
    // in the message. Fields assigned before a failing lookup stay set on the activity.
    target.crosheTabBarLayout = Utils.findRequiredViewAsType(source, R.id.crosheTabBarLayout, "field 'crosheTabBarLayout'", CrosheTabBarLayout.class);
    target.boxTrue = Utils.findRequiredViewAsType(source, R.id.box_true, "field 'boxTrue'", AppCompatCheckBox.class);
    target.boxFalse = Utils.findRequiredViewAsType(source, R.id.box_false, "field 'boxFalse'", AppCompatCheckBox.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", AppCompatTextView.class);
    target.tvAskPaper = Utils.findRequiredViewAsType(source, R.id.tv_ask_paper, "field 'tvAskPaper'", AppCompatTextView.class);
    target.tvAskFapiao = Utils.findRequiredViewAsType(source, R.id.tv_ask_fapiao, "field 'tvAskFapiao'", AppCompatTextView.class);
    target.edRealName = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'edRealName'", AppCompatEditText.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", AppCompatEditText.class);
    target.edEamil = Utils.findRequiredViewAsType(source, R.id.ed_eamil, "field 'edEamil'", AppCompatEditText.class);
    target.edIdnum = Utils.findRequiredViewAsType(source, R.id.ed_idnum, "field 'edIdnum'", AppCompatEditText.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'edCompanyName'", AppCompatEditText.class);
    target.edLegal = Utils.findRequiredViewAsType(source, R.id.ed_legal, "field 'edLegal'", AppCompatEditText.class);
    target.edCompanyCode = Utils.findRequiredViewAsType(source, R.id.ed_company_code, "field 'edCompanyCode'", AppCompatEditText.class);
    target.edCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ed_company_address, "field 'edCompanyAddress'", AppCompatEditText.class);
    target.ivZhizhao = Utils.findRequiredViewAsType(source, R.id.iv_zhizhao, "field 'ivZhizhao'", AppCompatImageView.class);
    target.ivIdzheng = Utils.findRequiredViewAsType(source, R.id.iv_idzheng, "field 'ivIdzheng'", AppCompatImageView.class);
    target.ivIdback = Utils.findRequiredViewAsType(source, R.id.iv_idback, "field 'ivIdback'", AppCompatImageView.class);
    target.edContactMobile = Utils.findRequiredViewAsType(source, R.id.ed_contact_mobile, "field 'edContactMobile'", AppCompatEditText.class);
    target.edChangeSeason = Utils.findRequiredViewAsType(source, R.id.ed_change_season, "field 'edChangeSeason'", AppCompatEditText.class);
    target.edContactEmail = Utils.findRequiredViewAsType(source, R.id.ed_contact_email, "field 'edContactEmail'", AppCompatEditText.class);
    target.ivChangeImages = Utils.findRequiredViewAsType(source, R.id.iv_change_images, "field 'ivChangeImages'", AppCompatImageView.class);
    target.lineChange = Utils.findRequiredViewAsType(source, R.id.line_change, "field 'lineChange'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing, so a repeated call finds
    // null and throws instead of clearing twice.
    PerfectinformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds the view tree. After unbind
    // these fields are null, so the activity must not use them.
    target.crosheTabBarLayout = null;
    target.boxTrue = null;
    target.boxFalse = null;
    target.btnSubmit = null;
    target.tvChooseAddress = null;
    target.tvAskPaper = null;
    target.tvAskFapiao = null;
    target.edRealName = null;
    target.edMobile = null;
    target.edEamil = null;
    target.edIdnum = null;
    target.edCompanyName = null;
    target.edLegal = null;
    target.edCompanyCode = null;
    target.edCompanyAddress = null;
    target.ivZhizhao = null;
    target.ivIdzheng = null;
    target.ivIdback = null;
    target.edContactMobile = null;
    target.edChangeSeason = null;
    target.edContactEmail = null;
    target.ivChangeImages = null;
    target.lineChange = null;
  }
}
