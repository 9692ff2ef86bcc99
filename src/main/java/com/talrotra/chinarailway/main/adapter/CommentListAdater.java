/*
 * Binds ForumDetailsEntity comments into rows showing the nickname, the Zannum value as text, the
 * content and the avatar image.
 */
package com.talrotra.chinarailway.main.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.ForumDetailsEntity;
import com.talrotra.chinarailway.utils.CircleImageView;

import java.util.List;

/**
 * @packgename:com.talrotra.chinarailway.main.adapter
 * @类名: CommentListAdater<br>
 * @描述: 评论列表<br>
 */
public class CommentListAdater extends BaseQuickAdapter<ForumDetailsEntity.DataBean.CommentBean, BaseViewHolder> {
    public CommentListAdater(int layoutResId, @Nullable List<ForumDetailsEntity.DataBean.CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ForumDetailsEntity.DataBean.CommentBean item) {
        holder.setText(R.id.tv_name,item.getNickname());
        holder.setText(R.id.tv_num,item.getZannum()+"");
        // addOnClickListener registers tv_hunfu for child clicks, so taps on it go to the
        // adapter's item-child click listener rather than its item click listener.
        holder.setText(R.id.tv_content,item.getContent()).addOnClickListener(R.id.tv_hunfu);

        // Glide loads the avatar into the CircleImageView with id iv_head. The cast fails if that
        // view has another type.
        Glide.with(mContext).load(item.getAvatar_image()).into((CircleImageView) holder.getView(R.id.iv_head));

    }
}
