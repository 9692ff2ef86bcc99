/*
 * Renders one store row: name, address and star text, logo, up to two store types in a nested
 * grid, and a star widget that only displays. Each bind creates a new HomeTypeAdapter and
 * GridLayoutManager for the row's inner RecyclerView, replacing what a recycled row held.
 * storestar feeds both the text and the widget's mark, so it must be a numeric string.
 */
package com.talrotra.chinarailway.main.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.HomeStoreListEntity;

import java.util.ArrayList;
import java.util.List;

import ratingstar.yueleng.com.freedomstar_master.Star;

public class StoreListAdater extends BaseQuickAdapter<HomeStoreListEntity.DataBean, BaseViewHolder> {
    public StoreListAdater(int layoutResId, @Nullable List<HomeStoreListEntity.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeStoreListEntity.DataBean bean) {
        helper.setText(R.id.tv_title, bean.getName());
        helper.setText(R.id.tv_address, "地址：" + bean.getHome_city());
        helper.setText(R.id.tv_star, "星级：" + bean.getStorestar() + "星");


        // Loading into the view itself cancels the request a recycled row still had for its
        // previous store.
        Glide.with(mContext)
                .asBitmap()
                .load(bean.getLogo_image())
                .into((ImageView) helper.getView(R.id.ivsrc));

        // 最多显示前两个类型
        List<String> storetype = bean.getStoretype();
        List<String> typelist = new ArrayList<>();
        // For example, five types give the first two, one type gives just that one, and an empty
        // list gives an empty inner grid.
        if (storetype.size() <= 2) {
            typelist.addAll(storetype);
        } else {
            for (int i = 0; i < 2; i++) {
                typelist.add(storetype.get(i));
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.type_recyclerView);
        HomeTypeAdapter myAdapter = new HomeTypeAdapter(R.layout.item_home_type_view, typelist);
        // Two columns match the cap of two types, so both sit side by side.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);


        Star star = helper.getView(R.id.star);
        // Float.parseFloat turns 4 into 4.0, but it throws NumberFormatException on an empty or
        // non-numeric string and NullPointerException on null.
        star.setMark(Float.parseFloat(bean.getStorestar()));
        // 只展示星级，拦截触摸
        star.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes down, move and up events, so the widget never receives
                // them and its mark cannot change.
                return true;
            }
        });


    }


}
