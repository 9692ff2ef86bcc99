/*
 * Shows a deal count and a list of deals, both filled from one network request made in initDatas.
 * The request's Disposable is kept in a field so that onDestroy can cancel it. The response
 * handler runs on the main thread, where it writes the total into tvTotal and installs a fresh
 * adapter on the recycler view. A response whose code is not 200 shows the server's message in a
 * toast instead.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.NewDealEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.NewDealListAdater;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * description:最新交易列表
 */
public class NewdealActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_total)
    AppCompatTextView tvTotal;
    /**
     * Holds the list request. It is assigned in initDatas and disposed in onDestroy, so initDatas
     * must have run before the activity is destroyed.
     */
    private Disposable disposable;

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("最新交易列表");
    }

    @Override
    public void configViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newdeal;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {

        // The vertical layout manager is set before any adapter exists, so the list can lay out as
        // soon as the response installs one.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Sends one request with the fixed arguments "1" and "10" plus the stored token.
        // subscribeOn moves the call to the io thread, and observeOn brings the result back to the
        // main thread so it can touch views. Network or parse errors are only logged, and the user
        // sees nothing. Leaving the screen disposes the request (onDestroy).
        disposable = Api.getInstanceGson()
                .newDealList("1","10",FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        .subscribe(entity->{
            // Only code 200 counts as success. Any other code takes the toast branch, which leaves
            // the list without an adapter and the total text unchanged.
            if(entity.getCode()==200){
                int total= entity.getData().getTotal();
                tvTotal.setText("总成交数："+total);
                // Each successful response builds a new adapter over the returned list, replacing
                // whatever was shown rather than appending to it.
                List<NewDealEntity.DataBean.ListBean> list=entity.getData().getList();
                NewDealListAdater adater = new NewDealListAdater(R.layout.item_new_deal_list_view, list);
                recyclerView.setAdapter(adater);
            }else{
                ToastUtils.showLong(entity.getMsg());
            }
        },e-> Log.d("TAG", "",e));

    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so a response that arrives late is dropped instead of
        // reaching the views of a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent() {

    }
}
