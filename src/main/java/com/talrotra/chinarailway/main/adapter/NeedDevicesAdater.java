/*
 * Lists the devices entered for a request, one line each: a 1-based number, then the device's
 * three class levels and its norms.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.event.NeedDevicesEntity;

import java.util.List;

public class NeedDevicesAdater extends BaseQuickAdapter<NeedDevicesEntity, BaseViewHolder> {


    public NeedDevicesAdater(int layoutResId, @Nullable List<NeedDevicesEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedDevicesEntity item) {
        // The number is the holder position plus one, so the third row reads as device 3 whatever
        // its data.
        helper.setText(R.id.tv_device_name, "设备" + (helper.getPosition() + 1) + "  " + item.getToolsclass_id() + " " + item.getToolsclass_id_second() + "  " + item.getToolsclass_id_third() + "  " + item.getTools_norms());





    }
}
