/*
 * Shows one lease order fetched from the server, lets the user record when its device came back,
 * and lets them complete the order. initDatas requests the order by the "order_id" extra on an IO
 * thread and fills the views on the main thread. Only the first detail row is displayed, and its
 * id is kept in details_id. configViews wires a date picker that writes into tvGuihuanTime, a
 * return button that sends order id, details_id and that date text, and a completion button; both
 * requests close the screen on success. details_id stays null until a load succeeds with at least
 * one detail row.
 */
package com.talrotra.chinarailway.main.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.addapp.pickers.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.OrderDetailsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.ImageAdater;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Detail screen for one lease order, read from the "order_id" and "title" intent extras. When the
 * row allows it, the user can pick a return date and mark the device returned, or complete the
 * order.
 */
public class MineZulinOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tv_order_code)
    AppCompatTextView tvOrderCode;
    @BindView(R.id.tv_order_state)
    AppCompatTextView tvOrderState;
    @BindView(R.id.tv_order_create_time)
    AppCompatTextView tvOrderCreateTime;
    @BindView(R.id.tv_device_name)
    AppCompatTextView tvDeviceName;
    @BindView(R.id.device_recyclerview)
    RecyclerView deviceRecyclerview;
    @BindView(R.id.tv_device_type)
    AppCompatTextView tvDeviceType;
    @BindView(R.id.tv_device_guide)
    AppCompatTextView tvDeviceGuide;
    @BindView(R.id.tv_jinchang_time)
    AppCompatTextView tvJinchangTime;
    @BindView(R.id.tv_zulin_time)
    AppCompatTextView tvZulinTime;
    @BindView(R.id.tv_zulin_num)
    AppCompatTextView tvZulinNum;
    @BindView(R.id.tv_caozuo_peizhi)
    AppCompatTextView tvCaozuoPeizhi;
    @BindView(R.id.tv_shigong_baozhang)
    AppCompatTextView tvShigongBaozhang;
    @BindView(R.id.tv_zufang)
    AppCompatTextView tvZufang;
    @BindView(R.id.tv_zufanglianxiren)
    AppCompatTextView tvZufanglianxiren;
    @BindView(R.id.tv_zufanglianximobile)
    AppCompatTextView tvZufanglianximobile;
    @BindView(R.id.tv_shigongdizhi)
    AppCompatTextView tvShigongdizhi;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.line_is_back)
    LinearLayout lineIsBack;
    @BindView(R.id.tv_guihuan_time)
    AppCompatTextView tvGuihuanTime;
    @BindView(R.id.btn_guihuan)
    AppCompatButton btnGuihuan;
    /**
     * Id of the first detail row of the loaded order, as text; assigned only inside the successful
     * load and read by the return request.
     */
    String details_id;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_zulin_order_details;
    }
    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        // The toolbar title comes straight from the "title" intent extra.
        crosheTabBarLayout.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void initDatas() {
        // Appending "" turns a missing "order_id" extra into the text "null" instead of a null
        // reference, by Java string concatenation.
        Api.getInstanceGson().zulieorderdetails(getIntent().getStringExtra("order_id") + "", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    // Only code 200 fills the screen; any other code shows the server message and
                    // leaves every view as inflated.
                    if (entity.getCode() == 200) {
                        OrderDetailsEntity.DataBean data = entity.getData();
                        tvOrderState.setText(data.getStatus_text());
                        tvOrderCode.setText(data.getOrder_no());
                        tvOrderCreateTime.setText(data.getCreatetime());
                        tvZufang.setText(data.getCompany());
                        tvZufanglianxiren.setText(data.getContact_name());
                        tvZufanglianximobile.setText(data.getContact_mobile());
                        tvShigongdizhi.setText(data.getLocation_detail());
                        // The total price gets the yuan sign appended, so a value of 1200 shows as
                        // "1200元".
                        tvMoney.setText(data.getOrder_total_price() + "元");
                        // With an empty detail list the device section, image grid and return
                        // controls are left untouched and details_id is not set.
                        if (data.getDetail().size() > 0) {
                            List<OrderDetailsEntity.DataBean.DetailBean> detail = data.getDetail();
                            details_id=data.getDetail().get(0).getId()+"";
                            tvDeviceName.setText(detail.get(0).getTools_name());
                            List<String> tools_images = detail.get(0).getTools_images();

                            // Three columns with vertical scrolling turned off, so seven images
                            // lay out as three rows that do not scroll inside the grid.
                            GridLayoutManager manager = new GridLayoutManager(MineZulinOrderDetailsActivity.this, 3) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            manager.setOrientation(GridLayoutManager.VERTICAL);
                            deviceRecyclerview.setLayoutManager(manager);
                            ImageAdater adater = new ImageAdater(R.layout.list_item_image, tools_images);
                            deviceRecyclerview.setAdapter(adater);

                            OrderDetailsEntity.DataBean.DetailBean.NoodtoolBean noodtool = detail.get(0).getNoodtool();
                            tvDeviceType.setText(detail.get(0).getLeibie());
                            tvDeviceGuide.setText(noodtool.getTools_norms() + "");
                            tvJinchangTime.setText(noodtool.getIndate());
                            tvZulinTime.setText(noodtool.getLease_days() + "");
                            tvZulinNum.setText(noodtool.getNumber() + "");
                            // The operation-configuration field is hidden for every order.
                            tvCaozuoPeizhi.setVisibility(View.GONE);
                            tvShigongBaozhang.setText(detail.get(0).getSgbz());
                            // is_click_back sets the first visibility of the return row, but the
                            // branches below can override it: every path except "not mywebuser and
                            // not returned" sets it visible again.
                            if (data.getIs_click_back() == 1) {
                                lineIsBack.setVisibility(View.VISIBLE);
                            } else {
                                lineIsBack.setVisibility(View.GONE);
                            }
                            // For is_mywebuser 1 the return row is always shown; a returned device
                            // disables the button and the date field and shows back_time,
                            // otherwise both are enabled so a date can be picked.
                            if (data.getIs_mywebuser() == 1) {
                                if (detail.get(0).getIs_back() == 1) {
                                    lineIsBack.setVisibility(View.VISIBLE);

                                    btnGuihuan.setText("设备已归还");
                                    btnGuihuan.setEnabled(false);
                                    tvGuihuanTime.setText(detail.get(0).getBack_time());
                                    tvGuihuanTime.setEnabled(false);
                                    tvGuihuanTime.setTextColor(getResources().getColor(R.color.black));
                                    // Only this branch restyles the button after a return; the
                                    // non-mywebuser branch below keeps the default background.
                                    btnGuihuan.setBackgroundResource(R.drawable.btn_regiter_bg);
                                    btnGuihuan.setTextColor(getResources().getColor(R.color.textColor));
                                } else {
                                    lineIsBack.setVisibility(View.VISIBLE);
                                    btnGuihuan.setText("设备归还");
                                    btnGuihuan.setEnabled(true);
                                    tvGuihuanTime.setEnabled(true);
                                    tvGuihuanTime.setTextColor(getResources().getColor(R.color.black));
                                    tvGuihuanTime.setVisibility(View.VISIBLE);

                                }

                            } else {
                                // For other users a returned device gives the same locked state; a
                                // device not yet returned only gets the "not returned" label, with
                                // its enabled state left as the layout defines it.
                                if (detail.get(0).getIs_back() == 1) {
                                    lineIsBack.setVisibility(View.VISIBLE);
                                    btnGuihuan.setText("设备已归还");
                                    btnGuihuan.setEnabled(false);
                                    tvGuihuanTime.setText(detail.get(0).getBack_time());
                                    tvGuihuanTime.setEnabled(false);
                                    tvGuihuanTime.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    btnGuihuan.setText("设备未归还");

                                }


                            }



                        }

                        // order_button 1 leaves the submit button enabled with the complete-order
                        // label; any other value shows the status text and disables it.
                        if (data.getOrder_button() == 1) {
                            btnSubmit.setText("提交并完成订单");
                        } else {
                            {
                                btnSubmit.setText(data.getStatus_text());
                                btnSubmit.setEnabled(false);
                                btnSubmit.setBackgroundResource(R.drawable.btn_regiter_bg);
                                btnSubmit.setTextColor(getResources().getColor(R.color.black));
                            }

                        }
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> {
                    // Network or parsing failures are only logged; the screen stays as inflated,
                    // with no message to the user.
                    Log.d("TAG", "", e);
                });
    }

    @Override
    public void configViews() {
        // Tapping the date field opens a date picker starting at today's date, read in the GMT+8
        // zone.
        tvGuihuanTime.setOnClickListener(v -> {
            Time t = new Time("GMT+8");
            t.setToNow(); // 取得系统时间。
            int year = t.year;
            // Time.month counts from 0, so January (0) becomes 1 to match the picker's month
            // numbering.
            int month = t.month + 1;
            int monthDay = t.monthDay;
            DatePicker picker = new DatePicker(MineZulinOrderDetailsActivity.this);
            picker.setTopPadding(15);
            // Dates outside these start and end bounds cannot be selected.
            picker.setRangeStart(2016, 8, 29);//最小的可以选的范围
            picker.setRangeEnd(2111, 1, 11);
            picker.setSelectedItem(year, month, monthDay);
            picker.setWeightEnable(true);
            picker.setGravity(Gravity.BOTTOM);
            picker.setLineColor(Color.BLACK);

            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // The picked year, month and day strings are joined with dashes; this text is
                    // exactly what the return button sends as back_time.
                    tvGuihuanTime.setText(year + "-" + month + "-" + day);
                }
            });
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    // Moving the month or day wheel previews the combined date in the picker
                    // title; the year wheel does not update it.
                    picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }

                @Override
                public void onHourWheeled(int index, String hour) {

                }

                @Override
                public void onMinuteWheeled(int index, String minute) {
                }
            });
            picker.show();
        });
        btnGuihuan.setOnClickListener(v -> {
            // A return date must be chosen before the request is sent; it goes as back_time.
            if (TextUtils.isEmpty(tvGuihuanTime.getText().toString())) {
                ToastUtils.showLong("请选择设备归还日期");
                return;

            }
            // Sends the order id, the stored details_id and the chosen date text; on code 200 it
            // shows a success toast and closes the screen, otherwise it shows the server message
            // and stays.
            Api.getInstanceGson().orderToolsBack(getIntent().getStringExtra("order_id") + "", details_id,
                    tvGuihuanTime.getText().toString(), FastData.getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(entity -> {
                        if (entity.getCode() == 200) {
                            ToastUtils.showLong(("成功"));
                            finish();
                        } else {
                            ToastUtils.showLong(entity.getMsg());
                        }
                    }, e -> {
                        // Failures are only logged, so a failed return gives the user no feedback.
                        Log.d("TAG", "", e);
                    });
        });
        btnSubmit.setOnClickListener(v -> {
            // 提交并完成订单: confirms the lease complete, then closes like the return above.
            Api.getInstanceGson().leaseOrderComplete(getIntent().getStringExtra("order_id") + "", FastData.getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(entity -> {
                        // Success and failure both show the server message; only success closes
                        // the screen.
                        if (entity.getCode() == 200) {
                            ToastUtils.showLong(entity.getMsg());
                            finish();
                        } else {
                            ToastUtils.showLong(entity.getMsg());
                        }
                    }, e -> {
                        // As with the other requests, a failed call is logged and the screen stays
                        // open.
                        Log.d("TAG", "", e);
                    });
        });
    }
}
