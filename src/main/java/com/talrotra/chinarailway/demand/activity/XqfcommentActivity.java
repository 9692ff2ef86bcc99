/*
 * Lets the user rate an order on a list of criteria and submit the ratings. initDatas() attaches a
 * PingJiaAdapter to alldata, then asks the server (type index) for the criteria; on a 200 reply it
 * appends them and refreshes the list. The submit button sends each item's getXj() value in list
 * order, together with the order_id passed in the launching intent, as a type add request to the
 * same endpoint. A 200 reply to the submission posts a refreshLayoutEvent on the default EventBus
 * and closes the screen. Any non-200 reply shows the server's message.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.adapter.PingJiaAdapter;
import com.talrotra.chinarailway.entity.PjCZEntity;
import com.talrotra.chinarailway.event.refreshLayoutEvent;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import ratingstar.yueleng.com.freedomstar_master.Star;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 需求方评论
 */
public class XqfcommentActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    /**
     * Passed to the adapter when it is created, so the addAll in the fetch callback changes the
     * adapter's data directly and only needs notifyDataSetChanged().
     */
    private List<PjCZEntity.DataBean.PingBean> alldata=new ArrayList<>();

    private PingJiaAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_xqfcomment;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("评论");
        // Created before the request is sent; until the reply arrives the list is empty, and a
        // submit would send an empty evaluate_data.
        adapter = new PingJiaAdapter(R.layout.item_pingjia_view, alldata);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //获取评分内容数据
        Map<String ,Object>map=new HashMap<>();
        map.put("type","index");

        map.put("app_login_token", FastData.getToken());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Api.getInstanceGson().getStarText(body).enqueue(new Callback<PjCZEntity>() {
            @Override
            public void onResponse(Call<PjCZEntity> call, Response<PjCZEntity> response) {
                // A null body ends the callback quietly and the list stays empty.
                if (response.body() == null) return;
                PjCZEntity pjCZEntity = response.body();
                if (pjCZEntity.getCode()==200){
                    PjCZEntity.DataBean data = pjCZEntity.getData();
                    List<PjCZEntity.DataBean.PingBean> ping = data.getPing();
                    data.getHuping();
                    alldata.addAll(ping);
                    adapter.notifyDataSetChanged();

                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Star star = view.findViewById(R.id.star);
                            star.getMark();
                        }
                    });
                }else {
                    ToastUtils.showShort(pjCZEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<PjCZEntity> call, Throwable t) {

            }
        });
    }

    @Override
    public void configViews() {
        btnSubmit.setOnClickListener(v->{
            // Ratings are read from the adapter's data, the same objects the rows show, so
            // whatever getXj() holds on each item at click time is what gets sent.
            List<PjCZEntity.DataBean.PingBean> data = adapter.getData();
            List<String>values=new ArrayList<>();
            // Example: three criteria with getXj() values 5, 4 and 3 give evaluate_data
            // ["5","4","3"]; prefixing with an empty string makes each entry a string whatever the
            // field's type.
            for (int i = 0; i < data.size(); i++) {
                values.add(""+data.get(i).getXj());
            }
            Map<String ,Object>map=new HashMap<>();
            map.put("type","add");
            // The order id comes only from the launching intent's order_id string extra.
            map.put("order_id",getIntent().getStringExtra("order_id"));
            map.put("evaluate_data",values);
            map.put("app_login_token", FastData.getToken());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            Api.getInstanceGson().getStarText(body).enqueue(new Callback<PjCZEntity>() {
                @Override
                public void onResponse(Call<PjCZEntity> call, Response<PjCZEntity> response) {
                    if (response.body() == null) return;
                    PjCZEntity pjCZEntity = response.body();
                    if (pjCZEntity.getCode()==200){
                        ToastUtils.showShort(pjCZEntity.getMsg());
                        // The event is posted before finish() so subscribers listening for
                        // refreshLayoutEvent can refresh their data.
                        EventBus.getDefault().post(new refreshLayoutEvent());
                        finish();
                    }else {
                        ToastUtils.showShort(pjCZEntity.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<PjCZEntity> call, Throwable t) {

                }
            });
        });

    }

    @Override
    protected void setupActivityComponent() {

    }
}
