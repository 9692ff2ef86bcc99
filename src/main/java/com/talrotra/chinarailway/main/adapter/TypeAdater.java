/*
 * Lists store types by title and colours the chosen one. A bean whose isIschoose flag is set gets
 * statusbarColor, and every other bean gets textColor. The selection lives in the beans, so moving
 * the highlight means changing the flags and notifying the adapter.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.StoreTypeListEntity;

import java.util.List;

public class TypeAdater extends BaseQuickAdapter<StoreTypeListEntity.DataBean, BaseViewHolder> {
    public TypeAdater(int layoutResId, @Nullable List<StoreTypeListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreTypeListEntity.DataBean bean) {
        holder.setText(R.id.tv_text, bean.getTitle());

        if (bean.isIschoose()) {
            //选中项高亮
            holder.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.statusbarColor));
        } else {
            // Both branches set a colour, so a recycled row never keeps the highlight of its
            // previous item.
            holder.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.textColor));
        }


    }


}
