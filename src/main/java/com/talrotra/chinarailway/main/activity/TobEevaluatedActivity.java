/*
 * Shows the user's evaluation list, titled in initToolBar. initDatas gives the RecyclerView a
 * vertical layout and then fetches the list once through getIinitData. A 200 response builds a
 * PingjiaOrderListAdater over the returned items, and tapping a row opens PingjiaDetailsActivity
 * for that row's order. Any other code shows the server's message, and a failed request is only
 * logged.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.PingJiaEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.PingjiaOrderListAdater;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @packgename:com.talrotra.chinarailway.main.activity
 * @类名: TobEevaluatedActivity<br>
 * @描述: 评价列表<br>
 */
public class TobEevaluatedActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tob_eevaluated;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        //标题
        crosheTabBarLayout.setTitle("评价列表");
    }

    @Override
    public void configViews() {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        // The layout manager is set before the request starts, so the adapter that the response
        // sets later has a layout to draw with.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        getIinitData();
    }

    /**
     * 获取数据
     */
    private void getIinitData() {
        // The request sends the fixed arguments "1" and "10" plus the stored token. subscribeOn
        // puts the whole chain on an io thread wherever it is placed, and observeOn runs both
        // callbacks on the main thread, which the adapter and toast calls need.
        Api.getInstanceGson().getporderevaluatelist("1", "10", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        // The click listener below indexes this same list by position, so a tapped
                        // row and its order id always come from one response.
                        final List<PingJiaEntity.DataBean> data = entity.getData();
                        //订单列表
                        PingjiaOrderListAdater adater = new PingjiaOrderListAdater(R.layout.item_order_pingjia_view, data);
                        recyclerView.setAdapter(adater);
                        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                // The id becomes a String through + "" and goes under the key
                                // "order_id" for PingjiaDetailsActivity to read.
                                bundle.putString("order_id", data.get(position).getOrder_id() + "");
                                ActivityUtils.startActivityForBundleData(TobEevaluatedActivity.this, PingjiaDetailsActivity.class, bundle);

                            }
                        });
                    } else {
                        //提示
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> {
                    // Errors are logged at debug level only: the user sees no message and the
                    // RecyclerView is left without an adapter.
                    Log.d("TAG", "", e);
                });

    }


}
