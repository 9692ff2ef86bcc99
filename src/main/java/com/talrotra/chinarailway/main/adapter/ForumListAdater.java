/*
 * Binds each forum post to one row: author name, post time, title, comment count and view count go
 * into text views, and Glide loads the author's avatar URL into a circular image view. The caller
 * supplies the layout, so that layout must hold every view id used here.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.ForumEntity;
import com.talrotra.chinarailway.utils.CircleImageView;

import java.util.List;

public class ForumListAdater extends BaseQuickAdapter<ForumEntity.DataBean, BaseViewHolder> {


    public ForumListAdater(int layoutResId, @Nullable List<ForumEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumEntity.DataBean item) {
        helper.setText(R.id.tv_nickname,item.getUname());
        helper.setText(R.id.tv_time,item.getPosttime());
        helper.setText(R.id.tv_content,item.getTitle());
        // Appending an empty string turns the count into text whatever its type; an int passed
        // directly would go to the setText overload that takes a string resource id.
        helper.setText(R.id.tv_pinglun_num,item.getFs()+"");
        helper.setText(R.id.tv_look_num,item.getLooknum()+"");
        Glide.with(mContext).load(item.getU_img()).into((CircleImageView) helper.getView(R.id.iv_icon));


    }
}
