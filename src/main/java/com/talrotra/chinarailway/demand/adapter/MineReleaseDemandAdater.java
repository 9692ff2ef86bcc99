/*
 * Shows the demands the user has released: each row gets the title, deadline, demand number, a
 * status label and the device type. In this list code 9 reads 待发布, and no label is set for code 0.
 */
package com.talrotra.chinarailway.demand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.NeedListEntity;

import java.util.List;

public class MineReleaseDemandAdater extends BaseQuickAdapter<NeedListEntity.DataBean, BaseViewHolder> {
    public MineReleaseDemandAdater(int layoutResId, @Nullable List<NeedListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_end_time, "截止时间：" + item.getCuttime());
        helper.setText(R.id.tv_code, "需求编号" + item.getNeed_no());

        // Status is parsed from a string, so a non-numeric value throws while the row binds. Code
        // 0 and codes above 9 match no case and leave tv_need_state with whatever text the row
        // last had.
        switch (Integer.parseInt(item.getStatus())) {
            case 1:
                helper.setText(R.id.tv_need_state, "响应中");

                break;

            case 2:
                helper.setText(R.id.tv_need_state, "竞价中");

                break;

            case 3:
                helper.setText(R.id.tv_need_state, "已截止");

                break;

            case 4:
                helper.setText(R.id.tv_need_state, "已成交");

                break;
            case 5:
                helper.setText(R.id.tv_need_state, "部分成交");

                break;
            case 6:
                helper.setText(R.id.tv_need_state, "已关闭");

                break;

            case 7:
                helper.setText(R.id.tv_need_state, "已取消");
                break;

            case 8:
                helper.setText(R.id.tv_need_state, "下单中");

                break;
            case 9://待发布
                helper.setText(R.id.tv_need_state, "待发布");

                break;

        }

        // The "" prefix turns a null need type into the text null instead of passing null to
        // setText.
        helper.setText(R.id.tv_devices_type, ""+item.getNeed_type());


    }
}
