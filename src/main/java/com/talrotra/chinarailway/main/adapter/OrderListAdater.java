/*
 * Binds each order to a row: a state label chosen from the status code, the order number, amount,
 * response count, address, deadline, tool name and device count.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.OrderListEntity;

import java.util.List;

public class OrderListAdater extends BaseQuickAdapter<OrderListEntity.DataBean, BaseViewHolder> {


    public OrderListAdater(int layoutResId, @Nullable List<OrderListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity.DataBean item) {
        // Status "1" to "5" map to awaiting signature, leasing, completed, awaiting review and
        // cancelled. Any other code leaves the state text the recycled row last had.
        if(item.getStatus().equals("1")){
            helper.setText(R.id.tv_state,"待签署");
        }else if(item.getStatus().equals("2")){
            helper.setText(R.id.tv_state,"租赁中");
        }else if(item.getStatus().equals("3")){
            helper.setText(R.id.tv_state,"已完成");
        }else if(item.getStatus().equals("4")){
            helper.setText(R.id.tv_state,"待评价");
        }else if(item.getStatus().equals("5")){
            helper.setText(R.id.tv_state,"已取消");
        }
        helper.setText(R.id.tv_order_code,"需求编号："+item.getOrder_no());
        helper.setText(R.id.tv_money,"金额："+item.getOrder_total_price());
        // total_num fills both the response count and the device count; for example, 3 reads as 3
        // responses here and as 3 units below.
        helper.setText(R.id.tv_num,"共有:"+item.getTotal_num()+"家响应");
        helper.setText(R.id.tv_address,""+item.getLocation_detail());
        helper.setText(R.id.tv_end_time,item.getCreatetime()+"截止");
        helper.setText(R.id.tv_device_name,""+item.getTools_name());
        helper.setText(R.id.tv_device_num,item.getTotal_num()+"台");

    }
}
