/*
 * Lists forum read categories by writing each entry's title into tv_text. BaseQuickAdapter
 * inflates the given layout and calls convert once per bound item, so that layout must contain
 * tv_text.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.ReadSortEntity;

import java.util.List;

public class SendForumChooseTypeAdater extends BaseQuickAdapter<ReadSortEntity.DataBean.ReadListBean, BaseViewHolder> {
    public SendForumChooseTypeAdater(int layoutResId, @Nullable List<ReadSortEntity.DataBean.ReadListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReadSortEntity.DataBean.ReadListBean bean) {
        holder.setText(R.id.tv_text, bean.getTitle());

    }


}
