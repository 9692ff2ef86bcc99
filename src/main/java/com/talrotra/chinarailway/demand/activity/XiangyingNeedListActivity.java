/*
 * Loads the current user's response list from the server and shows it in a list whose items open a
 * details screen. initDatas() sets the title and posts one JSON request for page 1, with ten items
 * and the login token. On a 200 reply it appends the items to alldata and then builds an adapter
 * over that same list. Tapping an item passes that item's need id to DemandDetailsActivity under
 * the key needId. Non-200 replies show the server message as a toast.
 */
package com.talrotra.chinarailway.demand.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.adapter.MineXingyingDemandAdater;
import com.talrotra.chinarailway.entity.XiangyingListEntity;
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

public class XiangyingNeedListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    /**
     * Page number sent with the request and checked in the empty-data branch; nothing in this
     * class changes it from 1.
     */
    private int pagenum=1;
    /**
     * Backing list shared by reference with the adapter and read by the click handler, so a row
     * position indexes directly into it.
     */
    private List<XiangyingListEntity.DataBean> alldata=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiangying_need_list;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("我的响应");
        Map<String ,Object>map=new HashMap<>();
        map.put("page",pagenum);
        // The limit is sent as the string "10" while page goes as a number, so Gson writes them
        // into the JSON as "10" and 1.
        map.put("limit","10");
        map.put("type","myapplylist");
        map.put("app_login_token", FastData.getToken());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Api.getInstanceGson().getMineXyList(body).enqueue(new Callback<XiangyingListEntity>() {
            @Override
            public void onResponse(Call<XiangyingListEntity> call, Response<XiangyingListEntity> response) {
                // A null body, such as from a non-2xx reply that Retrofit does not convert, ends
                // the callback with no message shown.
                if (response.body() == null) return;
                XiangyingListEntity xiangyingListEntity = response.body();
                if (xiangyingListEntity.getCode()==200){
                    if (xiangyingListEntity.getData()!=null){
                        List<XiangyingListEntity.DataBean> data = xiangyingListEntity.getData();
                        if (data.size()>0)alldata.addAll(data);

                        // The adapter and layout manager are created inside the callback, so the
                        // list has no adapter until a 200 reply with non-null data arrives.
                        MineXingyingDemandAdater adater = new MineXingyingDemandAdater(R.layout.item_mine_release_need_view, alldata);
                        recyclerView.setLayoutManager(new LinearLayoutManager(XiangyingNeedListActivity.this));
                        recyclerView.setAdapter(adater);
                        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle=new Bundle();
                                // Appending an empty string turns the need id into text whatever
                                // its type, since it is put as a String extra.
                                bundle.putString("needId",alldata.get(position).getNeed_id()+"");
                                ActivityUtils.startActivityForBundleData(XiangyingNeedListActivity.this,DemandDetailsActivity.class,bundle);
                            }
                        });
                    }else {
                        if (pagenum==1){
                            alldata.clear();
                        }
                    }

                }else {
                   ToastUtils.showShort(xiangyingListEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<XiangyingListEntity> call, Throwable t) {

            }
        });
    }

    @Override
    public void configViews() {

    }

    @Override
    protected void setupActivityComponent() {

    }
}
