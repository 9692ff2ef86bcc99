/*
 * Shows the user's rental orders as a paged list with pull-to-refresh and load-more. initDatas
 * hands the adapter the alldata list and fetches page 1, and configViews adds the refresh
 * listeners and the row button handlers. Each fetch posts a JSON body with the current pagenum and
 * appends the returned rows to alldata, which the adapter displays directly. pagenum and alldata
 * are therefore shared state, and refresh resets them together. Row taps and buttons read orders
 * by position from alldata and open detail, comment or review screens with the order id in a
 * Bundle.
 */
package com.talrotra.chinarailway.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.activity.HpcommentActivity;
import com.talrotra.chinarailway.entity.MineZuliEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.MineChuZuOrderListAdater;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.Util;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChuZuOrderActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MineChuZuOrderListAdater adater;
    /**
     * 1-based page index sent as "page". Load-more increments it before fetching and refresh sets
     * it back to 1, so after two load-mores it is 3.
     */
    private int pagenum = 1;
    /**
     * Rows from the most recent response only; alldata accumulates across pages.
     */
    private List<MineZuliEntity.DataBean> data;
    private List<MineZuliEntity.DataBean> alldata;

    {
        // Built in an instance initializer so the list exists before initDatas passes it to the
        // adapter. It is only cleared and appended, never replaced, so the adapter's reference
        // stays the same list.
        alldata = new ArrayList<>();
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chu_zu_order;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("出租订单");
        adater = new MineChuZuOrderListAdater(R.layout.item_mine_chu_zu_view, alldata);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adater);
        adater.setIsChuZu(true);
        getInitData();
    }

    private void getInitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pagenum);
        map.put("limit", "10");
        map.put("status", "0");
        map.put("app_login_token", FastData.getToken());
        // Gson sends page as a number but limit and status as strings, e.g.
        // {"page":2,"limit":"10","status":"0","app_login_token":...}, with key order left to
        // HashMap.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Api.getInstanceGson().getOrderList(body).enqueue(new Callback<MineZuliEntity>() {
            @Override
            public void onResponse(Call<MineZuliEntity> call, Response<MineZuliEntity> response) {
                // Retrofit gives a null body for non-2xx replies; that leaves the list and empty
                // view as they are.
                if (response.body() == null) return;
                // A missing data array stops further load-more, even when the code is 200.
                if (response.body().getData() == null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (response.body().getCode() == 200) {
                    if (response.body().getData() != null) {
                        data = response.body().getData();
                        if (data.size() > 0) {
                            // Pages are appended, not replaced, so rows from earlier pages stay
                            // ahead of the new ones.
                            alldata.addAll(data);
                        }
                        adater.setNewData(alldata);
                        adater.notifyDataSetChanged();

                        if (data == null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The row-click listener is set again on each successful response. A tap
                        // opens the detail screen with the tapped order's id.
                        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "出租订单详情");
                                bundle.putString("order_id", alldata.get(position).getId() + "");
                                ActivityUtils.startActivityForBundleData(ChuZuOrderActivity.this, MineZulinOrderDetailsActivity.class, bundle);
                            }
                        });
                    }
                } else {
                    // Any code other than 200 shows the server message as a toast and adds no
                    // rows.
                    ToastUtils.showShort(response.body().getMsg());
                }
                // The empty placeholder appears only when nothing has loaded at all. A later page
                // that fails or comes back empty keeps the rows already shown.
                if (alldata.size() == 0) {
                    adater.setEmptyView(Util.getView(ChuZuOrderActivity.this, R.layout.emtity_data_view));
                }

            }

            @Override
            public void onFailure(Call<MineZuliEntity> call, Throwable t) {
                if (alldata.size() == 0) {
                    adater.setEmptyView(Util.getView(ChuZuOrderActivity.this, R.layout.emtity_data_view));
                }
            }
        });

    }

    @Override
    public void configViews() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request, so the call asks for the following
                // page. finishLoadMore runs at once, so the footer does not wait for the response.
                pagenum++;
                refreshLayout.finishLoadMore();
                getInitData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Clearing alldata and notifying empties the list on screen before page 1 is
                // requested again.
                alldata.clear();
                adater.notifyDataSetChanged();
                pagenum = 1;
                getInitData();
            }
        });

        adater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // rows is the adapter's list, which was handed alldata, so both are indexed by the
                // same position.
                List rows = adapter.getData();
                switch (view.getId()) {
                    case R.id.btn_look://查看
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "出租订单详情");
                        bundle.putString("order_id", alldata.get(position).getId() + "");
                        ActivityUtils.startActivityForBundleData(ChuZuOrderActivity.this, MineZulinOrderDetailsActivity.class, bundle);
                        break;
                    case R.id.btn_sure://评价
                        // go_commet must be a decimal integer string. Only the value 1 opens the
                        // comment screen, other numbers do nothing, and a non-numeric value makes
                        // parseInt throw.
                        if(Integer.parseInt(((MineZuliEntity.DataBean) rows.get(position)).getGo_commet())==1){
                            Bundle commentBundle = new Bundle();
                            commentBundle.putString("order_id", alldata.get(position).getId() + "");
                            ActivityUtils.startActivityForBundleData(ChuZuOrderActivity.this, HpcommentActivity.class, commentBundle);
                        }
                       break;
                    case R.id.btn_look_pj://查看评价
                        Bundle reviewBundle = new Bundle();
                        reviewBundle.putString("order_id", alldata.get(position).getId() + "");
                        ActivityUtils.startActivityForBundleData(ChuZuOrderActivity.this, PingjiaDetailsActivity.class, reviewBundle);
                        break;
                }
            }
        });
    }
}
