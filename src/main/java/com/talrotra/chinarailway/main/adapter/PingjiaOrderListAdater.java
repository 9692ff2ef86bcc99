/*
 * Binds each review entry to a row showing the tool name, creation time and order number, plus the
 * first of its tool images.
 */
package com.talrotra.chinarailway.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.PingJiaEntity;

import java.util.List;

public class PingjiaOrderListAdater extends BaseQuickAdapter<PingJiaEntity.DataBean, BaseViewHolder> {


    public PingjiaOrderListAdater(int layoutResId, @Nullable List<PingJiaEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingJiaEntity.DataBean item) {
        helper.setText(R.id.tv_title,item.getTools_name());
        helper.setText(R.id.tv_time,item.getCreatetime());

        helper.setText(R.id.tv_order_code,item.getOrder_no());

        // Only the first tool image is shown; a review without tool images shows none.
        ImageView iv = helper.getView(R.id.ivsrc);
        List<String> toolsImages = item.getTools_images();

        // Passing null instead of skipping the load lets Glide clear an image the recycled row
        // still showed. A null or empty image list takes this path.
        Glide.with(mContext).load(toolsImages == null || toolsImages.isEmpty() ? null : toolsImages.get(0)).into(iv);

    }
}
