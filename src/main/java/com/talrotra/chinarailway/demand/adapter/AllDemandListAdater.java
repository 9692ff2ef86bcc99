/*
 * Fills one list row per demand summary. For each visible position the list library calls convert,
 * which copies the title, deadline, demand number and device type into the row and turns the
 * numeric status into a Chinese status label. The adapter keeps no state of its own: the list
 * passed to the constructor is the data it shows.
 */
package com.talrotra.chinarailway.demand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.NeedListEntity;

import java.util.List;

public class AllDemandListAdater extends BaseQuickAdapter<NeedListEntity.DataBean, BaseViewHolder> {


    public AllDemandListAdater(int layoutResId, @Nullable List<NeedListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedListEntity.DataBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_end_time,"截止时间："+item.getCuttime());
        helper.setText(R.id.tv_code,"需求编号"+item.getNeed_no());
        helper.setText(R.id.tv_devices_type,item.getNeed_type());


        // Status arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException while the row binds. Codes outside 0 to 9 match no case and leave
        // tv_need_status as it was, which on a recycled row is the previous item's label.
        switch (Integer.parseInt(item.getStatus())){
            case 0:

                helper.setText(R.id.tv_need_status,"未发布");
                break;

            case 1:
                helper.setText(R.id.tv_need_status,"响应中");
                break;
            case 2:

                helper.setText(R.id.tv_need_status,"竞价中");
                break;
            case 3:
                helper.setText(R.id.tv_need_status,"已截止");
                break;
            case 4:
                helper.setText(R.id.tv_need_status,"已成交");
                break;


            case 5:
                helper.setText(R.id.tv_need_status,"部分成交");
                break;
            case 6:
                helper.setText(R.id.tv_need_status,"已关闭");
                break;
            case 7:
                helper.setText(R.id.tv_need_status,"已取消");
                break;
            case 8:
                helper.setText(R.id.tv_need_status,"下单中");
                break;
            case 9:
                helper.setText(R.id.tv_need_status,"内部匹配");
                break;
        }













    }
}
