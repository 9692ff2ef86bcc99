/*
 * Lists each device requirement of a demand's detail page, one row per tool entry. It copies the
 * name, specification, count, entry date, maintenance fee, service years, oil, freight and extra
 * requirements into fixed text views. Nothing is computed: binding is one text assignment per
 * field.
 */
package com.talrotra.chinarailway.demand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.NeedDetails;

import java.util.List;

public class DemandDetailsDevicesAdater extends BaseQuickAdapter<NeedDetails.DataBean.NeedBean.ToolsdataBean, BaseViewHolder> {
    public DemandDetailsDevicesAdater(int layoutResId, @Nullable List<NeedDetails.DataBean.NeedBean.ToolsdataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedDetails.DataBean.NeedBean.ToolsdataBean item) {
        helper.setText(R.id.tv_device_name, item.getToolsclass_id());//设备名称
        // Putting "" in front turns a non-text value into its string form, so a null field shows
        // as the text null.
        helper.setText(R.id.tv_device_guide, "" + item.getTools_norms());  //设备规格
        // The count gets the unit 台 added, so a count of 3 shows as "3台".
        helper.setText(R.id.tv_device_num, item.getNumber() + "台"); //数量
        helper.setText(R.id.tv_enter_time, item.getIndate()); //进场时间
        helper.setText(R.id.tv_wxby_fang, "" + item.getWx_price()); //维修保养费
        helper.setText(R.id.tv_use_year, "" + item.getUser_year()); //使用年限
        helper.setText(R.id.tv_oil, item.getAsk_oli());  //所需油类
        helper.setText(R.id.tv_yunzafei, item.getInfeedesc()); //运杂费
        helper.setText(R.id.tv_zuoyuan_danjia, "" + item.getUserpeople_price());//作业员单价
        helper.setText(R.id.tv_ew_yq, item.getAsk_extra()); //额外要求

    }
}
