/*
 * Binds each message to a row showing its title, creation time and description. The details button
 * is registered as a child click, so the owner's BaseQuickAdapter item-child-click listener
 * receives taps on it.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.MessageEntity;

import java.util.List;

public class MessageListAdater extends BaseQuickAdapter<MessageEntity.DataBean, BaseViewHolder> {


    public MessageListAdater(int layoutResId, @Nullable List<MessageEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreatetime());
        helper.setText(R.id.tvdesc, item.getDesc());

        helper.addOnClickListener(R.id.btn_details);


    }
}
