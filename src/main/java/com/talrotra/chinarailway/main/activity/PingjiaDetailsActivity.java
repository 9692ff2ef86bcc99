/*
 * Shows the evaluation details for one order. initDatas sets the title and requests the evaluation
 * for the order ID passed in the launching intent. On success it fills two non-scrolling vertical
 * lists from the two arrays in the response. The request runs on an io thread and its result is
 * handled on the main thread, where views may be touched. The other lifecycle hooks do nothing
 * here.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.adapter.PingJiaDetailsAdapter1;
import com.talrotra.chinarailway.demand.adapter.PingJiaDetailsAdapter2;
import com.talrotra.chinarailway.entity.PingJiaDetailsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PingjiaDetailsActivity extends BaseActivity {


    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pingjia_details;
    }

    @Override
    public void initToolBar() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("评价详情");
        // Sends the literal key "index_id", the intent's "order_id" extra and the stored token.
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        Api.getInstanceGson()
                .lookorderevaluateinfo("index_id", getIntent().getStringExtra("order_id"), FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    // Only code 200 counts as success. Any other code shows the server's message
                    // in a long toast and leaves both lists without adapters.
                    if (entity.getCode() == 200) {
                        PingJiaDetailsEntity.DataBean.EvaluatejsonArrBean evaluatejson_arr = entity.getData().getEvaluatejson_arr();
                        List<PingJiaDetailsEntity.DataBean.EvaluatejsonArrBean.HupingBean> huping = evaluatejson_arr.getHuping();
                        List<PingJiaDetailsEntity.DataBean.EvaluatejsonArrBean.PingBean> ping = evaluatejson_arr.getPing();
                        // Inside the lambda, this is the activity and serves as the Context.
                        // Vertical scrolling is switched off for both lists, and new layout
                        // managers are created on every successful response.
                        recyclerView.setLayoutManager(new LinearLayoutManager(this){
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        recyclerView2.setLayoutManager(new LinearLayoutManager(this){
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        // The huping list goes to recyclerView2 and the ping list goes to
                        // recyclerView; both adapters use the same item layout.
                        PingJiaDetailsAdapter1 hupingAdapter = new PingJiaDetailsAdapter1(R.layout.item_pingjia_view, huping);
                        recyclerView2.setAdapter(hupingAdapter);
                        PingJiaDetailsAdapter2 pingAdapter = new PingJiaDetailsAdapter2(R.layout.item_pingjia_view, ping);
                        recyclerView.setAdapter(pingAdapter);
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> {
                    // Errors that reach the subscriber are only logged, so the screen keeps its
                    // title and shows no list content.
                    Log.d("TAG", "", e);
                });

    }

    @Override
    public void configViews() {

    }

    @Override
    protected void setupActivityComponent() {

    }
}
