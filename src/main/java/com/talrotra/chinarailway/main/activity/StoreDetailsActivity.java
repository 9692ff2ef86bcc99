/*
 * Shows one supplier's page. It requests the store detail for the id passed in the launching
 * intent, then fills in the logo, name, description and a read-only star rating. It also lists the
 * store's tools, and tapping a row opens StoreDevicesDetailsActivity with that tool's id. The
 * request runs on the IO scheduler and its result arrives on the main thread, where every view is
 * updated. A non-200 code or an error leaves the laid-out views as they were.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.StoreDetailsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.StoreDetailsDevicesAdapter;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.RoundLinearLayout;
import com.talrotra.chinarailway.utils.Util;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ratingstar.yueleng.com.freedomstar_master.Star;

public class StoreDetailsActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

        // Title bar text for this screen, which reads "supplier details".
        crosheTabBarLayout.setTitle("供应商详情");
    }

    @SuppressLint({"CheckResult", "WrongConstant"})
    @Override
    public void initDatas() {
        // Sends the saved token and the string extra "storeid". subscribeOn moves the network call
        // to the IO thread, and observeOn delivers the entity on the main thread so the views
        // below can be touched.
        Api.getInstanceGson()
                .storeDetail(FastData.getToken(), getIntent().getStringExtra("storeid"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    // Only code 200 fills the page. Any other code shows the server's message in a
                    // long toast.
                    if (entity.getCode() == 200) {
                        StoreDetailsEntity.DataBean entityData = entity.getData();
                        StoreDetailsEntity.DataBean.StoreBean store = entityData.getStore();
                        // The logo is first decoded to a Bitmap. That bitmap is then handed to a
                        // second Glide request, bound to this activity, which places it in icon.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(store.getLogo_image())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        Glide.with(StoreDetailsActivity.this).load(resource).into(icon);
                                    }
                                });

                        tvTitle.setText(store.getName());
                        tvJianjie.setText(store.getDesc());

                        // The server's store star value becomes the rating view's mark.
                        star.setMark(Float.valueOf(store.getStorestar()));
                        // rating is display-only
                        star.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return true;
                            }
                        });

                        List<StoreDetailsEntity.DataBean.ToolBean> tool = entityData.getTool();

                        StoreDetailsDevicesAdapter storeDetailsDevicesAdapter = new StoreDetailsDevicesAdapter(R.layout.item_store_device_list_view, tool);
                        // Vertical scrolling is turned off in the layout manager, so the list
                        // never scrolls on its own.
                        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });

                        recyclerView.setAdapter(storeDetailsDevicesAdapter);
                        // With zero tools, the adapter shows the empty-data layout in place of
                        // rows.
                        if(tool.size()==0){
                            storeDetailsDevicesAdapter.setEmptyView(Util.getView(this,R.layout.emtity_data_view));
                        }
                        storeDetailsDevicesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                // The numeric tool id is turned into a string by concatenation,
                                // for example 42 becomes "42". StoreDevicesDetailsActivity reads
                                // it back with getStringExtra("id").
                                bundle.putString("id", tool.get(position).getId() + "");
                                ActivityUtils.startActivityForBundleData(StoreDetailsActivity.this, StoreDevicesDetailsActivity.class, bundle);
                            }
                        });

                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, (e) -> Log.d("TAG", "", e));
    }

    private void getStoreBarData(int id) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_details;
    }

    @Override
    public void configViews() {

    }

    @BindView(R.id.tv_jianjie)
    AppCompatTextView tvJianjie;
    @BindView(R.id.star)
    Star star;
    @BindView(R.id.line)
    RoundLinearLayout line;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
}
