package com.talrotra.chinarailway.main.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.StoreDetailsEntity;

import java.util.List;

/**
 * Device rows on the store details page. The row layout must provide tv_title, tv_address,
 * tv_state1, tv_services, tv_price and ivsrc.
 */
public class StoreDetailsDevicesAdapter extends BaseQuickAdapter<StoreDetailsEntity.DataBean.ToolBean, BaseViewHolder> {
    public StoreDetailsDevicesAdapter(int layoutResId, @Nullable List<StoreDetailsEntity.DataBean.ToolBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StoreDetailsEntity.DataBean.ToolBean bean) {

        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_address, bean.getLocation_city());
        helper.setText(R.id.tv_state1, bean.getStatus_text());

        helper.setText(R.id.tv_services, "规格:" + bean.getNorms());
        helper.setText(R.id.tv_price, bean.getLease_price());

        // Only the first image is shown. With an empty list, ivsrc is not touched by this bind.
        if (bean.getImages().size() > 0) {
            Glide.with(mContext)
                    .asBitmap()
                    .load((String) bean.getImages().get(0))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            // The decoded bitmap goes through a second Glide load into the row's
                            // image view.
                            Glide.with(mContext).load(resource).into((ImageView) helper.getView(R.id.ivsrc));
                        }
                    });
        }


    }


}
