/*
 * Fills one row per tool in a store's details. The row shows title, city, status text,
 * specification, lease price and the first image, loaded by Glide as a bitmap. BaseQuickAdapter
 * calls convert for each bound row, so every field is rewritten whenever a row is reused.
 */
package com.talrotra.chinarailway.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.StoreDetailsEntity;

import java.util.List;

public class StoreDetailsDevicesAdapter extends BaseQuickAdapter<StoreDetailsEntity.DataBean.ToolBean, BaseViewHolder> {
    public StoreDetailsDevicesAdapter(int layoutResId, @Nullable List<StoreDetailsEntity.DataBean.ToolBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreDetailsEntity.DataBean.ToolBean bean) {

        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_address, bean.getLocation_city());
        helper.setText(R.id.tv_state1, bean.getStatus_text());

        // The 规格: label is added here, so the layout needs no fixed prefix; a norms value of 2m
        // shows as 规格:2m.
        helper.setText(R.id.tv_services, "规格:" + bean.getNorms());
        helper.setText(R.id.tv_price, bean.getLease_price());

        // Only the first image is shown. With an empty list, ivsrc is cleared of the picture a
        // recycled row still shows or loads.
        if (bean.getImages().size() > 0) {
            // getImages() must return a list, because its size is read before any image is loaded.
            Glide.with(mContext)
                    .asBitmap()
                    .load(bean.getImages().get(0))
                    .into((ImageView) helper.getView(R.id.ivsrc));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.ivsrc));
        }


    }


}
