/*
 * Binds each recent deal to a row: the name, company, address and need type as plain text, and the
 * price inside a total-price label with a yuan suffix, so a price of 500 reads as 成交总价:500元.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.NewDealEntity;

import java.util.List;

public class NewDealListAdater extends BaseQuickAdapter<NewDealEntity.DataBean.ListBean, BaseViewHolder> {


    public NewDealListAdater(int layoutResId, @Nullable List<NewDealEntity.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDealEntity.DataBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_xiangying_num,item.getCompany());
        helper.setText(R.id.tv_address,item.getAddress());
        helper.setText(R.id.tv_type,item.getNeed_type());
        helper.setText(R.id.tv_money,"成交总价:"+item.getPrice()+"元");


    }
}
