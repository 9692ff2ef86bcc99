/*
 * Shows one row per bid result when devices are chosen for an order: the bidding store's name, the
 * first tool of the bid with its image, the last bid price and a checkbox. Taps on the enter-store
 * text and on the checkbox go to the adapter's child-click listener. The checkbox only mirrors
 * each item's select flag, so a selection survives rebinding only if the click handler stores it
 * in that flag.
 */
package com.talrotra.chinarailway.demand.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.JingJiaChooseDevicesEntity;

import java.util.List;

public class ChooseDevicesSubmitOrderAdater extends BaseQuickAdapter<JingJiaChooseDevicesEntity.DataBean.BidResultBean, BaseViewHolder> {


    public ChooseDevicesSubmitOrderAdater(int layoutResId, @Nullable List<JingJiaChooseDevicesEntity.DataBean.BidResultBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, JingJiaChooseDevicesEntity.DataBean.BidResultBean item) {

        helper.setText(R.id.tv_company_name,item.getStore().getName());
        // Only the first tool of the bid is shown, and its image list must hold at least one
        // entry, because get(0) is read from it.
        if(item.getTool_data().size()>0){
            helper.setText(R.id.tv_devices_name,""+item.getTool_data().get(0).getTitle());
            helper.setText(R.id.tv_devices_tooslnor,""+item.getTool_data().get(0).getTools_no());
            // Loaded into the row's own view, so a recycled row drops its older request;
            // RoundedCorners(30) rounds it with a 30-pixel radius.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
            Glide.with(mContext).asBitmap().load(item.getTool_data().get(0).getImages().get(0)).apply(options).into((ImageView) helper.getView(R.id.devices_icon));
        } else {
            // A bid without tools shows no device, not the one a recycled row last showed.
            helper.setText(R.id.tv_devices_name,"").setText(R.id.tv_devices_tooslnor,"");
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.devices_icon));
        }

        // The last-bid label is put in front of the price. Registering both child ids here means
        // their clicks arrive with this row's position.
        helper.setText(R.id.tv_moci_price,"末次喊价: ¥"+item.getEnd_price()).addOnClickListener(R.id.tv_enter_store).addOnClickListener(R.id.box);


        //        选中状态
        if (item.isSelect()) {
            helper.setChecked(R.id.box, true);
        } else {
            helper.setChecked(R.id.box, false);
        }
    }
}
