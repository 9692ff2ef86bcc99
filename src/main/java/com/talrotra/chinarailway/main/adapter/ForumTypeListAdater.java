/*
 * Shows forum categories one per row, each row holding only the entry's title in the tv_text view
 * of the layout the caller supplies. The adapter registers no child-click ids.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.ForumTypeEntity;

import java.util.List;

public class ForumTypeListAdater extends BaseQuickAdapter<ForumTypeEntity.DataBean, BaseViewHolder> {


    public ForumTypeListAdater(int layoutResId, @Nullable List<ForumTypeEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumTypeEntity.DataBean item) {
        helper.setText(R.id.tv_text,item.getTitle());


    }
}
