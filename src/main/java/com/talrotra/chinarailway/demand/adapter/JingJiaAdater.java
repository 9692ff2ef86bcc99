/*
 * Lists the bid records of a bidding detail, one row per record, showing the bidder name, the
 * reduction amount, the current price and the time, each copied straight from the record. The
 * setters can be chained because each one returns the same view holder.
 */
package com.talrotra.chinarailway.demand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.JingJiaDetilsEntity;

import java.util.List;

public class JingJiaAdater extends BaseQuickAdapter<JingJiaDetilsEntity.DataBean.BiddetailBean, BaseViewHolder> {
    public JingJiaAdater(int layoutResId, @Nullable List<JingJiaDetilsEntity.DataBean.BiddetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JingJiaDetilsEntity.DataBean.BiddetailBean item) {


        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_jiang_e, item.getReduce_price())
                .setText(R.id.tv_dq_money, item.getOriginal_price())
                .setText(R.id.tv_time, item.getCreatetime());

    }
}
