package com.talrotra.chinarailway.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;

import java.util.List;

/**
 * Grid of images, one per URL. The row layout must provide the ImageView iv_img.
 */
public class ImageAdater extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdater(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        Glide.with(mContext).load(url).into((ImageView) helper.getView(R.id.iv_img));
    }
}
