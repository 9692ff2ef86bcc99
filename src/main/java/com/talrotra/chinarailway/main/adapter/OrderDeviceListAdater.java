/*
 * Binds each line item of an order's details. The device number (1-based), total price and tool
 * name come from the line itself, while the third-level class, norms, in-date and quantity come
 * from its nested noodtool object. The setters can be chained because each BaseViewHolder setText
 * returns the holder.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.OrderDetailsEntity;

import java.util.List;

public class OrderDeviceListAdater extends BaseQuickAdapter<OrderDetailsEntity.DataBean.DetailBean, BaseViewHolder> {


    public OrderDeviceListAdater(int layoutResId, @Nullable List<OrderDetailsEntity.DataBean.DetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsEntity.DataBean.DetailBean item) {
        int layoutPosition = helper.getLayoutPosition();
        // noodtool must be non-null, because every nested field below is read from it.
        OrderDetailsEntity.DataBean.DetailBean.NoodtoolBean noodtool = item.getNoodtool();

        helper.setText(R.id.tv_device_sort,"设备" + (layoutPosition + 1))
                .setText(R.id.tv_price,item.getTotal_price())
                .setText(R.id.tv_device_name,item.getTools_name())
                .setText(R.id.tv_device_type,noodtool.getToolsclass_id_third())
                .setText(R.id.tv_device_guide,noodtool.getTools_norms())
                .setText(R.id.tv_inTime,noodtool.getIndate())
                .setText(R.id.tv_device_num,""+noodtool.getNumber());





    }
}
