/*
 * Lets the user pick devices from the bid results for the order number passed in as the "sdn"
 * intent extra, then creates an order from the picks. initDatas posts sdn and the login token as
 * JSON, and on success fills a two-column grid whose taps toggle each item's isSelect flag. The
 * submit button reads those flags from the adapter, posts the chosen entries with type
 * "create_order", and opens MineZulieOrderActivity on success. adater and data are set only by the
 * first callback and are read by the submit handler, which does nothing until they exist.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.adapter.ChooseDevicesSubmitOrderAdater;
import com.talrotra.chinarailway.entity.BjToolsEntity;
import com.talrotra.chinarailway.entity.JingJiaChooseDevicesEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChooseDevicesActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ChooseDevicesSubmitOrderAdater adater;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Set from the load response. Submit checks only that it is non-null, as a sign that the load
     * succeeded.
     */
    private JingJiaChooseDevicesEntity.DataBean data;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("选择设备");
        // Gson turns this map into a JSON object with the keys sdn and app_login_token, sent as
        // the UTF-8 JSON request body.
        Map map = new HashMap<>();
        map.put("sdn", getIntent().getStringExtra("sdn"));
        map.put("app_login_token", FastData.getToken());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // enqueue runs the call in the background, so the grid stays without an adapter until the
        // response arrives.
        Api.getInstanceGson().getBjToosl(requestBody).enqueue(new Callback<JingJiaChooseDevicesEntity>() {
            @Override
            public void onResponse(Call<JingJiaChooseDevicesEntity> call, Response<JingJiaChooseDevicesEntity> response) {
                // The adapter and its listeners are created only on code 200. On any other code,
                // or an HTTP error with no body, the list stays empty and submit does nothing.
                if (response.body() != null && response.body().getCode() == 200) {
                    data = response.body().getData();
                    // The click handlers below flip isSelect on the items of this list and pass it
                    // back with setNewData, so the adapter's data read at submit carries the
                    // flags.
                    List<JingJiaChooseDevicesEntity.DataBean.BidResultBean> bid_result = data.getBid_result();
                    adater = new ChooseDevicesSubmitOrderAdater(R.layout.item_choose_jijia_devices_view, bid_result);
                    recyclerView.setLayoutManager(new GridLayoutManager(ChooseDevicesActivity.this, 2));
                    recyclerView.setAdapter(adater);
                    // A tap on the whole item toggles its selection, so tapping an unchecked item
                    // twice leaves it unchecked.
                    adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (bid_result.get(position).isSelect()) {
                                bid_result.get(position).setSelect(false);
                            } else {
                                bid_result.get(position).setSelect(true);
                            }
                            adapter.setNewData(bid_result);
                            adapter.notifyDataSetChanged();
                        }
                    });
                    // A tap on the box view toggles the same flag as a tap on the item. Other
                    // child views are ignored.
                    adater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.box:
                                    if (bid_result.get(position).isSelect()) {
                                        bid_result.get(position).setSelect(false);
                                    } else {
                                        bid_result.get(position).setSelect(true);
                                    }
                                    adapter.setNewData(bid_result);
                                    adapter.notifyDataSetChanged();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }

            // A network failure leaves the grid empty and shows no message.
            @Override
            public void onFailure(Call<JingJiaChooseDevicesEntity> call, Throwable t) {

            }
        });
    }

    @Override
    public void configViews() {
        // Builds one map per selected item. With three items of which the second and third are
        // selected, storedata gets two entries and size ends at 2.
        btnSubmit.setOnClickListener((view) -> {
            List<Map<String, String>> storedata = new ArrayList<>();
            int size = 0;
            // No adapter means the load has not succeeded, so the tap is ignored.
            if (adater == null) {
                return;
            }
            List<JingJiaChooseDevicesEntity.DataBean.BidResultBean> data = adater.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    Map<String, String> entry = new HashMap<>();
                    entry.put("webuser_id", data.get(i).getWebuser_id());
                    // Only the id of the first tool of each selected item is sent as tools_data.
                    entry.put("tools_data", data.get(i).getTool_data().get(0).getId());
                    storedata.add(entry);
                    size++;
                }
            }
            // With nothing selected, a toast is shown and no request is sent.
            if (size <= 0) {
                ToastUtils.showShort("请优先选择设备");
                return;
            }

            if (this.data == null) {
                return;
            }

                // Gson writes storedata as a JSON array of objects with webuser_id and tools_data,
                // next to sdn, type and the login token.
                Map<String, Object> map = new HashMap<>();
                map.put("sdn", getIntent().getStringExtra("sdn"));
                map.put("type", "create_order");
                map.put("storedata", storedata);
                map.put("app_login_token", FastData.getToken());
                Gson gson = new Gson();
                String json = gson.toJson(map);
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                Api.getInstanceGson().creteOrder(requestBody).enqueue(new Callback<BjToolsEntity>() {
                    @Override
                    public void onResponse(Call<BjToolsEntity> call, Response<BjToolsEntity> response) {
                        // On code 200 the user moves to MineZulieOrderActivity. Other codes, HTTP
                        // errors with no body and failures show nothing.
                        if (response.body() != null && response.body().getCode() == 200) {
                            ToastUtils.showShort("创建成功");
                            ActivityUtils.startActivity(ChooseDevicesActivity.this, MineZulieOrderActivity.class);
                        }
                    }

                    @Override
                    public void onFailure(Call<BjToolsEntity> call, Throwable t) {

                    }
                });


        });
    }

    @Override
    public int getLayoutId() {
        // Layout that supplies the crosheTabBarLayout, recyclerView and btn_submit views bound
        // below.
        return R.layout.activity_choose_devices;
    }
}
