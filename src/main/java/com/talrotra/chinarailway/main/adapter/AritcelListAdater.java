package com.talrotra.chinarailway.main.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.ArticelListEntity;

import java.util.List;

/**
 * @packgename:com.talrotra.chinarailway.main.adapter
 * @类名: AritcelListAdater<br>
 * @描述: 文章列表<br>
 */
public class AritcelListAdater extends BaseQuickAdapter<ArticelListEntity.DataBean, BaseViewHolder> {
    public AritcelListAdater(int layoutResId, @Nullable List<ArticelListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticelListEntity.DataBean item) {
      
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getDesc());
        helper.setText(R.id.look_mum, "  " + item.getRead_num());
        helper.setText(R.id.tv_time, "  " + item.getPublishtime());
        // The cover is first fetched as a drawable; once it is ready, that drawable is loaded into
        // iv_bg of this holder.
        Glide.with(mContext).load(item.getList_image()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Glide.with(mContext).load(resource).into((ImageView) helper.getView(R.id.iv_bg));
            }
        });

    }
}
