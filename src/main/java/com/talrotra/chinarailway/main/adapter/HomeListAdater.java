/*
 * Fills each store row on the home list: the name, an address line built from the store's city, up
 * to two store-type tags in a nested two-column grid, the logo, and a star rating that cannot be
 * changed from the list. Each bind creates a fresh HomeTypeAdapter and GridLayoutManager for the
 * row's inner RecyclerView, so a recycled row never keeps the previous store's tags.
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

public class HomeListAdater extends BaseQuickAdapter<HomeStoreListEntity.DataBean, BaseViewHolder> {


    public HomeListAdater(int layoutResId, @Nullable List<HomeStoreListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStoreListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_address, "地址：" + item.getHome_city() + "");
        List<String> storetype = item.getStoretype();
        List<String> typelist = new ArrayList<>();
        // At most two tags are kept: types [A, B, C] show A and B, [A] shows A alone, and an empty
        // list leaves the grid empty. The list must be non-null because size() is called on it.
        if (storetype.size() <= 2) {
            typelist.addAll(storetype);
        } else {
            for (int i = 0; i < 2; i++) {
                typelist.add(storetype.get(i));
            }
        }
        RecyclerView type_recyclerView = helper.getView(R.id.type_recyclerView);
        HomeTypeAdapter homeTypeAdapter = new HomeTypeAdapter(R.layout.item_home_type_view, typelist);
        // Two columns match the two-tag cap, so both tags sit side by side on one line.
        type_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        type_recyclerView.setAdapter(homeTypeAdapter);

        // The logo is loaded as a Bitmap into ivsrc; loading into the view itself cancels the
        // request a recycled row still had for its previous store.
        Glide.with(mContext).asBitmap().load(item.getLogo_image()).into((ImageView) helper.getView(R.id.ivsrc));

        Star star = helper.getView(R.id.star);
        // The rating arrives as a string; a value that is not a valid float makes parseFloat throw
        // NumberFormatException while the row is bound.
        star.setMark(Float.parseFloat(item.getStorestar()));
        // Consume touches so the rating cannot be changed from the list
        star.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return true;
            }
        });



    }
}
