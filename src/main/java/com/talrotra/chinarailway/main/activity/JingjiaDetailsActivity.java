/*
 * Shows one bid, identified by the "sdn" extra of the starting intent, and lets the user make an
 * offer on it. getinitData fetches the details into data and bid, then fills the prices, the
 * action button, the bid list and the countdown. It runs at start, on restart and after an offer
 * succeeds. The action button either opens ChooseDevicesActivity for the same sdn or shows
 * EditPriceDialog, whose entered price is posted with bjAgain. initDatas must run before
 * configViews, because configViews installs a listener on the dialog that initDatas creates.
 */
package com.talrotra.chinarailway.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.adapter.JingJiaAdater;
import com.talrotra.chinarailway.dialog.EditPriceDialog;
import com.talrotra.chinarailway.entity.BaseEntity;
import com.talrotra.chinarailway.entity.JingJiaDetilsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.titles.DownLinearLayoutView;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.RoundLinearLayout;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JingjiaDetailsActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.down_layout)
    DownLinearLayoutView downLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_price)
    AppCompatButton btnPrice;
    @BindView(R.id.tv_zd_price)
    AppCompatTextView tvZdPrice;
    @BindView(R.id.tv_mine_price)
    AppCompatTextView tvMinePrice;
    @BindView(R.id.tv_rule)
    AppCompatTextView tvRule;
    @BindView(R.id.line_js)
    RoundLinearLayout lineJs;
    /**
     * Created once in initDatas and reused for every offer. configViews calls into it, so it must
     * not be reached before initDatas has run.
     */
    private EditPriceDialog priceDialog;
    /**
     * Null until the first successful load, and both click handlers return early while it is null.
     * Each reload replaces it.
     */
    private JingJiaDetilsEntity.DataBean data;
    private JingJiaDetilsEntity.DataBean.BidBean bid;
    private long long_time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jingjia_details;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void configViews() {

        // The rules page shows the bid description from the most recently loaded details; before
        // any have loaded the tap does nothing.
        crosheTabBarLayout.findViewById(R.id.tv_rule).setOnClickListener(v -> {
            if (data == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("title", "竞价规则");
            bundle.putString("content", data.getBiddesc());
            ActivityUtils.startActivityForBundleData(JingjiaDetailsActivity.this, ArticleDetailsActivity.class, bundle);
        });

        // The display is read once here. Its width is passed to the dialog's initView on every
        // tap, before either branch runs.
        Display display = getWindowManager().getDefaultDisplay();

        btnPrice.setOnClickListener(v -> {
            if (data == null) return;
            priceDialog.initView(display.getWidth());
            if (TextUtils.isEmpty(data.getIs_mybid() + "")) return;
            // When is_mybid is 1, the tap forwards the same sdn to ChooseDevicesActivity instead
            // of opening the dialog.
            if (data.getIs_mybid() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("sdn", getIntent().getStringExtra("sdn"));
                ActivityUtils.startActivityForBundleData(this, ChooseDevicesActivity.class, bundle);
            } else {
                priceDialog.showDialog();
            }
        });
        priceDialog.setOnItemClickListener(new EditPriceDialog.OnClickListener() {
            @Override
            public void onItemClick(String price) {
                // An empty price only shows a toast and keeps the dialog open; nothing is sent.
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showShort("请输入您的报价");
                    return;
                }
                // The body is the JSON of this map, e.g. {"sdn":…, "price":"150",
                // "app_login_token":…}. Key order follows the HashMap and is not fixed, and the
                // price is sent as the text typed.
                Map<String, String> maps = new HashMap<>();
                maps.put("sdn", getIntent().getStringExtra("sdn"));
                maps.put("price", price);
                maps.put("app_login_token", FastData.getToken());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(maps));
                Api.getInstanceGson().bjAgain(body)
                        .enqueue(new Callback<BaseEntity>() {
                            @Override
                            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                                // A reply with no body, or one that arrives after the screen is
                                // destroyed, is dropped, so no view or dialog is touched.
                                if (response.body() == null || isDestroyed()) return;
                                // Only code 200 closes the dialog and reloads the details, so the
                                // prices and button reflect the new offer. Other codes and network
                                // failures leave the dialog open with no message.
                                if (response.body().getCode() == 200) {
                                    ToastUtils.showShort(response.body().getData());
                                    priceDialog.dissDialog();
                                    getinitData();
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseEntity> call, Throwable t) {

                            }
                        });
            }
        });

    }

    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("竞价详情");
        // configViews depends on the dialog created here.
        priceDialog = new EditPriceDialog(this);
        getinitData();
    }

    /**
     * Reloads each time the screen returns from being stopped, e.g. coming back from the rules
     * page or the device list, so the prices and status are current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getinitData();
    }

    /**
     * The countdown stops whenever the screen pauses. onResume does not start it again; only a
     * later getinitData call re-inits it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        downLayout.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Posts the sdn and login token as JSON to lookJjDetails. A missing body, a code other than
     * 200 or a failure leaves the screen as it was.
     */
    private void getinitData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("sdn", getIntent().getStringExtra("sdn"));
        maps.put("app_login_token", FastData.getToken());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(maps));
        Api.getInstanceGson().lookJjDetails(body)
                .enqueue(new Callback<JingJiaDetilsEntity>() {
                    @Override
                    public void onResponse(Call<JingJiaDetilsEntity> call, Response<JingJiaDetilsEntity> response) {
                        // A reply after the screen has closed has no views left to fill.
                        if (response.body() == null || isDestroyed()) return;
                        if (response.body().getCode() == 200) {
                            data = response.body().getData();
                            bid = data.getBid();
                            Calendar c = Calendar.getInstance();
                            tvMinePrice.setText("¥ " + data.getMy_price());
                            tvZdPrice.setText("¥ " + data.getNow_price());

                            // When is_mybid is 1, only the label changes. Otherwise bid status "2"
                            // keeps the offer label, and any other status shows status_text on a
                            // restyled, disabled button.
                            if (data.getIs_mybid() == 1) {
                                btnPrice.setText("查看已报价设备");
                            } else {
                                btnPrice.setText("我要报价");
                                if (!bid.getStatus().equals("2")) {
                                    btnPrice.setText(bid.getStatus_text());
                                    btnPrice.setTextColor(getResources().getColor(R.color.textColor));
                                    btnPrice.setBackground(getResources().getDrawable(R.drawable.btn_regiter_bg));
                                    btnPrice.setEnabled(false);
                                }
                            }
                            // Status "2" shows the countdown view and hides lineJs; every other
                            // status does the reverse.
                            if (bid.getStatus().equals("2")) {
                                lineJs.setVisibility(View.GONE);
                                downLayout.setVisibility(View.VISIBLE);
                            } else {
                                lineJs.setVisibility(View.VISIBLE);
                                downLayout.setVisibility(View.GONE);
                            }

                            // A new adapter and layout manager are set on each load, so the list
                            // shows exactly the biddetail of the latest reply.
                            JingJiaAdater adapter = new JingJiaAdater(R.layout.item_jing_jia_view, data.getBiddetail());
                            recyclerView.setLayoutManager(new LinearLayoutManager(JingjiaDetailsActivity.this));
                            recyclerView.setAdapter(adapter);
                            Date d = null;
                            try {
                                // end_time must match yyyy-MM-dd HH:mm. If it does not, the stack
                                // trace is printed and the countdown is left as it was, while the
                                // rest of the screen is already filled.
                                d = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(bid.getEnd_time());
                                c.setTime(d);
                                Calendar c2 = Calendar.getInstance();
                                Date date = c2.getTime();
                                // The countdown is given the end time minus now, in milliseconds.
                                // For example, an end 90 minutes ahead gives 5,400,000, and an end
                                // already past gives a negative value.
                                downLayout.init(c.getTimeInMillis() - date.getTime(), new DownLinearLayoutView.CouponDownInterface() {
                                    @Override
                                    public void runText(long time) {
                                        long_time = time;
                                    }

                                    @Override
                                    public void runDown() {

                                    }
                                });
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JingJiaDetilsEntity> call, Throwable t) {

                    }
                });
    }


}
