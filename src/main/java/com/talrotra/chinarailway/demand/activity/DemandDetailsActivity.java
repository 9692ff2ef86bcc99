/*
 * Shows one demand fetched from the server by the "needId" intent extra and lets the user answer
 * it with a price. initDatas fills the text fields and the device list, then sets the state button
 * and the price field through a chain of checks in which later steps overwrite earlier ones. The
 * fetched data and need fields are shared with the click handlers in configViews, and those
 * handlers do nothing until a fetch has succeeded. Submitting a price posts it for the same needId
 * and, on success, moves on to XiangyingNeedListActivity.
 */
package com.talrotra.chinarailway.demand.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.adapter.DemandDetailsDevicesAdater;
import com.talrotra.chinarailway.entity.NeedDetails;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.JingjiaDetailsActivity;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DemandDetailsActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tv_need_code)
    AppCompatTextView tvNeedCode;
    @BindView(R.id.tv_project_name)
    AppCompatTextView tvProjectName;
    @BindView(R.id.tv_suohsu)
    AppCompatTextView tvSuohsu;
    @BindView(R.id.tv_project_type)
    AppCompatTextView tvProjectType;
    @BindView(R.id.tv_end_time)
    AppCompatTextView tvEndTime;
    @BindView(R.id.tv_look_num)
    AppCompatTextView tvLookNum;
    @BindView(R.id.tv_xiangmu_kaikuang)
    AppCompatTextView tvXiangmuKaikuang;
    @BindView(R.id.tv_jingyingquyu)
    AppCompatTextView tvJingyingquyu;
    @BindView(R.id.tv_choose_nashuiren)
    AppCompatTextView tvChooseNashuiren;
    @BindView(R.id.tv_fapiao)
    AppCompatTextView tvFapiao;
    @BindView(R.id.tv_qitayaoqi8u)
    AppCompatTextView tvQitayaoqi8u;
    @BindView(R.id.tv_device_name)
    AppCompatTextView tvDeviceName;
    @BindView(R.id.tv_device_guide)
    AppCompatTextView tvDeviceGuide;
    @BindView(R.id.btn_need_state)
    AppCompatButton btnNeedState;
    @BindView(R.id.tv_device_num)
    AppCompatTextView tvDeviceNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ed_xy_jiage)
    AppCompatEditText edXyJiage;
    @BindView(R.id.btn_look_jj_details)
    AppCompatButton btnLookJjDetails;
    /**
     * Holds the need from the last successful fetch. It is null until then, which keeps the
     * btnLookJjDetails tap from acting.
     */
    private NeedDetails.DataBean.NeedBean need;
    /**
     * Whole response payload; the respond button checks it for null before reading the status.
     */
    NeedDetails.DataBean data;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("需求详情");
        crosheTabBarLayout.setTitleColor(getResources().getColor(R.color.textColor));
    }

    @Override
    public void initDatas() {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the lambdas below may touch views directly. A failure only writes a log entry and leaves
        // the fields empty.
        Api.getInstanceGson()
                .needDetail(getIntent().getStringExtra("needId"), FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        needDetails -> {
                            // Only code 200 counts as success. Any other code shows the server's
                            // message as a toast and leaves data and need unchanged.
                            if (needDetails.getCode() == 200) {
                                data = needDetails.getData();
                                need = data.getNeed();
                                tvNeedCode.setText(need.getNeed_no());
                                tvProjectName.setText(need.getName());
                                tvSuohsu.setText(need.getCompany());
                                tvProjectType.setText(need.getNeed_type());
                                tvEndTime.setText(need.getCuttime());
                                tvXiangmuKaikuang.setText(need.getDesc());
                                tvJingyingquyu.setText(need.getAsk_tools_city());
                                tvChooseNashuiren.setText(need.getAsk_legal_type());
                                tvFapiao.setText(need.getAsk_paper());
                                tvQitayaoqi8u.setText(need.getAsk_extra());
                                // Each successful fetch builds a new adapter over the need's tools
                                // list and attaches it with a vertical linear layout.
                                DemandDetailsDevicesAdater mAdapter = new DemandDetailsDevicesAdater
                                        (R.layout.item_deman_details_device_list_view, need.getToolsdata());
                                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                recyclerView.setAdapter(mAdapter);


                                // First pass on the response state: an existing response relabels
                                // the button and hides the price field. The steps below may
                                // overwrite both.
                                if (need.getApplystatus().equals("1")) {
                                    btnNeedState.setText("已响应");
                                    edXyJiage.setVisibility(View.GONE);
                                } else {
                                    edXyJiage.setVisibility(View.VISIBLE);
                                }

                                // Status arrives as a string and is parsed here. Statuses 0, 3, 4,
                                // 6 and 7 each disable the button, hide the price field and grey
                                // the button out with a state label. Any other status, such as
                                // "1", leaves the button as set above, and "1" is also the only
                                // status the click handler acts on.
                                switch (Integer.parseInt(data.getNeed().getStatus())) {
                                    case 0:
                                        btnNeedState.setText("未发布");
                                        btnNeedState.setEnabled(false);
                                        edXyJiage.setVisibility(View.GONE);
                                        btnNeedState.setBackgroundResource(R.drawable.btn_regiter_bg);
                                        btnNeedState.setTextColor(getResources().getColor(R.color.black));
                                        break;
                                    case 3:
                                        btnNeedState.setText("已截止");
                                        btnNeedState.setEnabled(false);
                                        edXyJiage.setVisibility(View.GONE);
                                        btnNeedState.setBackgroundResource(R.drawable.btn_regiter_bg);
                                        btnNeedState.setTextColor(getResources().getColor(R.color.black));
                                        break;
                                    case 4:
                                        btnNeedState.setText("已成交");
                                        btnNeedState.setEnabled(false);
                                        edXyJiage.setVisibility(View.GONE);
                                        btnNeedState.setBackgroundResource(R.drawable.btn_regiter_bg);
                                        btnNeedState.setTextColor(getResources().getColor(R.color.black));
                                        break;
                                    case 6:
                                        btnNeedState.setText("已关闭");
                                        btnNeedState.setEnabled(false);
                                        edXyJiage.setVisibility(View.GONE);
                                        btnNeedState.setBackgroundResource(R.drawable.btn_regiter_bg);
                                        btnNeedState.setTextColor(getResources().getColor(R.color.black));
                                        break;
                                    case 7:
                                        btnNeedState.setText("已取消");
                                        btnNeedState.setEnabled(false);
                                        edXyJiage.setVisibility(View.GONE);
                                        btnNeedState.setBackgroundResource(R.drawable.btn_regiter_bg);
                                        btnNeedState.setTextColor(getResources().getColor(R.color.black));
                                        break;
                                }

                                // For the user's own demand, btnNeedState is hidden and disabled
                                // and btnLookJjDetails is shown. Otherwise btnNeedState is made
                                // visible, even if the switch above disabled it.
                                if (need.getIs_myneed().equals("1")) {
                                    btnLookJjDetails.setVisibility(View.VISIBLE);
                                    btnNeedState.setVisibility(View.GONE);
                                    edXyJiage.setVisibility(View.GONE);
                                    btnNeedState.setEnabled(false);
                                    btnNeedState.setText("已响应");
                                    btnNeedState.setBackgroundResource(R.drawable.btn_regiter_bg);
                                    btnNeedState.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    btnNeedState.setVisibility(View.VISIBLE);
                                }

                                // A bid limit of 0 disables the button with a no-eligibility label
                                // and hides the price field. This runs after the status switch, so
                                // it replaces any status label.
                                if (need.getBid_limit() == 0) {
                                    btnNeedState.setEnabled(false);
                                    btnNeedState.setText("您暂无资格响应此需求");
                                    btnNeedState.setBackgroundResource(R.drawable.btn_regiter_bg);
                                    btnNeedState.setTextColor(getResources().getColor(R.color.black));
                                    edXyJiage.setVisibility(View.GONE);
                                }

                                // This is the last check, so it decides the final state. With
                                // applystatus "1", btnNeedState is hidden and btnLookJjDetails is
                                // shown, whatever the checks above set; for example, status 3,
                                // is_myneed "0", bid_limit 0 and applystatus "1" still end with
                                // btnNeedState hidden. Only "0" hides btnLookJjDetails; any other
                                // value leaves it as the is_myneed step set it.
                                if (need.getApplystatus().equals("1")) {
                                    btnLookJjDetails.setVisibility(View.VISIBLE);
                                    btnNeedState.setEnabled(false);
                                    btnNeedState.setText("已响应");
                                    btnNeedState.setVisibility(View.GONE);
                                    btnNeedState.setBackgroundResource(R.drawable.btn_regiter_bg);
                                    btnNeedState.setTextColor(getResources().getColor(R.color.black));
                                } else if (need.getApplystatus().equals("0")) {
                                    btnLookJjDetails.setVisibility(View.GONE);
                                }


                            } else {
                                ToastUtils.showLong(needDetails.getMsg());
                            }
                        },
                        throwable -> {
                            // Network or parsing errors are only logged, and the user sees no
                            // message.
                            Log.d("TAG", "", throwable);
                        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_demand_details;
    }

    @Override
    public void configViews() {
        // Acts only after a successful fetch and only while the need status is "1". For any other
        // status the tap does nothing and shows no message.
        btnNeedState.setOnClickListener(view -> {
            if (data != null && data.getNeed().getStatus().equals("1")) {
                String jiage = edXyJiage.getText().toString();
                // Only an empty field is rejected; the text is sent to the server exactly as
                // typed.
                if (TextUtils.isEmpty(jiage)) {
                    ToastUtils.showShort("请输入您的响应价格");
                    return;
                }
                // Posts the price for the needId taken from the intent, together with the stored
                // token. The network work runs on IO and the result arrives on the main thread.
                Api.getInstanceGson()
                        .applyNeed(jiage, getIntent().getStringExtra("needId"), FastData.getToken())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                entity -> {
                                    if (entity.getCode() == 200) {
                                        ToastUtils.showLong("响应成功");
                                        // The screen is finished before XiangyingNeedListActivity
                                        // starts, so going back from there does not return to this
                                        // demand.
                                        finish();
                                        ActivityUtils.startActivity(this, XiangyingNeedListActivity.class);
                                    } else {
                                        // A non-200 code shows the server message and keeps the
                                        // screen open, so the price can be changed and sent again.
                                        ToastUtils.showLong(entity.getMsg());
                                    }

                                },
                                throwable -> {
                                    Log.d("TAG", "", throwable);
                                });
            }

        });

        btnLookJjDetails.setOnClickListener(view -> {
            // Ignored until a fetch has set need. Passes the need's bid_sdn under the "sdn" key.
            if (need != null) {
                Bundle bundle = new Bundle();
                bundle.putString("sdn", need.getBid_sdn());
                ActivityUtils.startActivityForBundleData(this, JingjiaDetailsActivity.class, bundle);
            }

        });
    }
}
