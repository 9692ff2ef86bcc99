/*
 * Binds AreaEntity.SonBean items into rows showing only the name text. Unlike AreaAdater it sets
 * no colour, so every row keeps the text colour from its layout.
 */
package com.talrotra.chinarailway.main.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.AreaEntity;

import java.util.List;

/**
 * @packgename:com.talrotra.chinarailway.main.adapter
 * @类名: ChiladAreaAdater<br>
 */
public class ChiladAreaAdater extends BaseQuickAdapter<AreaEntity.SonBean, BaseViewHolder> {
    public ChiladAreaAdater(int layoutResId, @Nullable List<AreaEntity.SonBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, AreaEntity.SonBean item) {
      // The text is replaced on each bind, so a recycled row never shows the previous item's name.
      holder.setText(R.id.tv_text,item.getName());
    }
}
