/*
 * Lists the store bar entries from a store's details, writing each entry's name into tv_text of
 * the given layout. BaseQuickAdapter calls convert for each bound item.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.StoreDetailsEntity;

import java.util.List;

public class StoreBarAdapter extends BaseQuickAdapter<StoreDetailsEntity.DataBean.StorebarBean, BaseViewHolder> {
    public StoreBarAdapter(int layoutResId, @Nullable List<StoreDetailsEntity.DataBean.StorebarBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreDetailsEntity.DataBean.StorebarBean bean) {
        holder.setText(R.id.tv_text,bean.getName());
    }


}
