/*
 * Rating screen for an order. initDatas fetches a list of rating items from the server and shows
 * them in a RecyclerView through PingJia2Adapter, and the submit button sends each item's getXj
 * value together with the order id back to the server. Both requests post a JSON body to
 * getStarText and are told apart by the type key, index or add. The list alldata is shared between
 * the adapter and the fetch callback.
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
import com.talrotra.chinarailway.demand.adapter.PingJia2Adapter;
import com.talrotra.chinarailway.entity.PjCZEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ratingstar.yueleng.com.freedomstar_master.Star;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HpcommentActivity extends BaseActivity {
    /**
     * Backing list handed to the adapter; the fetch appends to it rather than replacing it.
     */
    private List<PjCZEntity.DataBean.HupingBean> alldata = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PingJia2Adapter adapter;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;

    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("评论");
        // The adapter is built on the empty list before the request starts, so it already exists
        // when the response arrives and when submit is clicked.
        adapter = new PingJia2Adapter(R.layout.item_pingjia_view, alldata);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Map<String, Object> map = new HashMap<>();
        map.put("type", "index");
        map.put("app_login_token", FastData.getToken());
        // The map becomes a JSON object holding type index and the login token, sent with a UTF-8
        // JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));

        Call<PjCZEntity> call = Api.getInstanceGson().getStarText(requestBody);
        // enqueue runs the call off the main thread; on Android, Retrofit delivers these callbacks
        // on the main thread, which the adapter updates below depend on.
        call.enqueue(new Callback<PjCZEntity>() {
            @Override
            public void onResponse(Call<PjCZEntity> call, Response<PjCZEntity> response) {
                // A response without a parsed body, such as an HTTP error, is dropped with no
                // message.
                if (response.body() == null) return;
                PjCZEntity body = response.body();
                // Only code 200 fills the list; any other code shows the server's msg as a toast.
                if (body.getCode() == 200) {
                    List<PjCZEntity.DataBean.HupingBean> huping = body.getData().getHuping();
                    // Appends to whatever alldata already holds, then notifyDataSetChanged redraws
                    // every row.
                    alldata.addAll(huping);
                    adapter.notifyDataSetChanged();
                    // The child-click listener is attached only after a successful load; it finds
                    // the Star view inside the clicked child and reads its mark.
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            Star star = view.findViewById(R.id.star);
                            star.getMark();
                        }
                    });
                } else {
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(Call<PjCZEntity> call, Throwable t) {

            }
        });
    }


    @Override
    public void configViews() {
        // Reads the adapter's items when the button is clicked, so initDatas must already have
        // created the adapter.
        btnSubmit.setOnClickListener(v -> {
            List<PjCZEntity.DataBean.HupingBean> data = adapter.getData();
            List<String> list = new ArrayList<>();
            // Each item's getXj becomes a string in list order; for example, values 5 and 3 give
            // ["5","3"].
            for (int i = 0; i < data.size(); i++) {
                list.add(data.get(i).getXj() + "");
            }
            Map<String, Object> map = new HashMap<>();
            map.put("type", "add");
            // order_id comes from the launching intent's string extra of the same name.
            map.put("order_id",getIntent().getStringExtra("order_id"));
            map.put("evaluate_data", list);
            map.put("app_login_token", FastData.getToken());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new Gson().toJson(map));

            Call<PjCZEntity> call = Api.getInstanceGson().getStarText(requestBody);
            call.enqueue(new Callback<PjCZEntity>() {
                @Override
                public void onResponse(Call<PjCZEntity> call, Response<PjCZEntity> response) {
                    if (response.body() == null) return;
                    PjCZEntity body = response.body();
                    // On code 200 the server message is shown and the screen closes; otherwise it
                    // stays open showing the message.
                    if (body.getCode() == 200) {
                        ToastUtils.showShort(body.getMsg());
                        finish();
                    } else {
                        ToastUtils.showShort(body.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<PjCZEntity> call, Throwable t) {

                }
            });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xqfcomment;
    }

    /**
     * The title is set in initDatas instead, so this stays empty.
     */
    @Override
    public void initToolBar() {

    }

    @Override
    protected void setupActivityComponent() {

    }
}
