package com.talrotra.chinarailway.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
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
        // The cover is loaded into iv_bg of this holder; loading into the view itself cancels the
        // request a recycled row still had for its previous article.
        Glide.with(mContext).load(item.getList_image()).into((ImageView) helper.getView(R.id.iv_bg));

    }
}
