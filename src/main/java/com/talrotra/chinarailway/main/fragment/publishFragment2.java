/*
 * Screen listing the current user's published rental requests, with a button to create a new one.
 * Each time the fragment resumes, it fetches the list from the server and rebuilds the
 * RecyclerView adapter, so requests added or edited in the launched activities appear on return.
 * Tapping an item opens EietDemandActivity with that item's id under the key needId.
 */
package com.talrotra.chinarailway.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.demand.activity.EietDemandActivity;
import com.talrotra.chinarailway.demand.activity.PublishDemandActivity;
import com.talrotra.chinarailway.demand.adapter.MineReleaseDemandAdater;
import com.talrotra.chinarailway.entity.NeedListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class publishFragment2 extends BaseFragment {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_create_need)
    AppCompatButton btnCreateNeed;
    /**
     * Page number sent with the list request. Nothing here changes it, so only page 1 with a page
     * size of 10 is loaded.
     */
    private int pageNum=1;

    public static publishFragment2 newInstance(String param1, String param2) {
        publishFragment2 fragment = new publishFragment2();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("发布求租");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading in onResume rather than in initDatas refreshes the list every time the user
        // comes back to this screen.
        getInitData();
    }
    /**
     * CheckResult is silenced because the Disposable returned by subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    private void getInitData() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the view updates in accept depend on. A failed request only logs the throwable
        // under the tag TAG.
        Api.getInstanceGson().mineReleaseNeedList(pageNum+"", "10", "userlist", "-1 ", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<NeedListEntity>() {
                    @Override
                    public void accept(NeedListEntity entity) throws Exception {
                        if (entity.getCode()==200){
                            List<NeedListEntity.DataBean> data = entity.getData();
                            // Every successful load replaces the previous adapter and layout
                            // manager with new ones built from this response's list.
                            MineReleaseDemandAdater adater = new MineReleaseDemandAdater(R.layout.item_mine_release_need_view, data);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            recyclerView.setAdapter(adater);
                            adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Bundle bundle = new Bundle();
                                    // position indexes the same data list the adapter was built
                                    // from, so the id belongs to the tapped item.
                                    bundle.putString("needId",data.get(position).getId());
                                    ActivityUtils.startActivityForBundleData(getActivity(), EietDemandActivity.class,bundle);

                                }
                            });
                        }else {
                            // Any code other than 200 shows the server's message as a long toast
                            // and leaves the current list unchanged.
                            ToastUtils.showLong(entity.getMsg());
                        }

                    }


                },e -> Log.d("TAG", "", e));
    }

    @Override
    public void configViews() {
        btnCreateNeed.setOnClickListener(view -> {
            ActivityUtils.startActivity(getActivity(), PublishDemandActivity.class);

        });
    }

    @Override
    public void attachView() {

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_publish_fragment2;
    }
    @Override
    protected void lazyLoad() {

    }
}
