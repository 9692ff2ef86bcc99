/*
 * Binds each configuration menu item to a row showing its title, with its icon loaded by Glide
 * from the item's icon URL.
 */
package com.talrotra.chinarailway.main.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.ConfigEntity;

import java.util.List;

public class MineItemListAdater extends BaseQuickAdapter<ConfigEntity.DataBean.MyDataBean, BaseViewHolder> {


    public MineItemListAdater(int layoutResId, @Nullable List<ConfigEntity.DataBean.MyDataBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, ConfigEntity.DataBean.MyDataBean item) {
        helper.setText(R.id.tv,item.getTitle());
        // The iv view must be an AppCompatImageView, or the cast throws ClassCastException.
        Glide.with(mContext).load(item.getIcon()).into((AppCompatImageView) helper.getView(R.id.iv));

    }
}
