/*
 * Binds DeviceListEntity items into rows with title, price, city and count labels, edit and delete
 * buttons, and the first of the item's images.
 */
package com.talrotra.chinarailway.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.DeviceListEntity;

import java.util.List;

/**
 * @packgename:com.talrotra.chinarailway.main.adapter
 * @类名: DevicesListAdater <br>
 * @描述: 设备适配器<br>
 */
public class DevicesListAdater  extends BaseQuickAdapter<DeviceListEntity.DataBean, BaseViewHolder> {
    public DevicesListAdater(int layoutResId, @Nullable List<DeviceListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceListEntity.DataBean item) {
      holder.setText(R.id.tv_title,item.getTitle());
      // Each label is rebuilt on every bind from a fixed prefix followed by the item's value.
      holder.setText(R.id.tv_price,"价格"+item.getLease_price());
        holder.setText(R.id.tv_address,"地址："+item.getLocation_city());
        // tv_edit and tv_delete are both registered as child-click views, so the host's item-child
        // click listener receives taps on either and tells them apart by the clicked view's id.
        holder.setText(R.id.tv_num,"数量"+item.getNeed_people()).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_delete);
      // Shows only the first image; a device without images shows none.
      Glide.with(mContext).load(item.getImages().isEmpty() ? null : item.getImages().get(0)).into((ImageView) holder.getView(R.id.ivsrc));
    }
}
