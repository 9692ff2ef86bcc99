package com.talrotra.chinarailway.main.pageadapter;

import android.content.Context;
import android.view.View;

import com.talrotra.chinarailway.entity.ImageItemEntity;

import java.util.List;

/**
 * Grid of images (server URLs or local paths) followed by an "add" cell while fewer than
 * maxImgCount are shown. A tap on an image reports the image's view and index, a tap on its delete
 * icon reports the iv_del view and the index, and a tap on the add cell reports position -1.
 */
public class ImagePickerAdapter2 extends ImageGridAdapter<ImageItemEntity> {

    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter2(Context mContext, List<ImageItemEntity> data, int maxImgCount) {
        super(mContext, data, maxImgCount, true);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    String pathOf(ImageItemEntity item) {
        return item.getPath();
    }

    @Override
    void report(View view, int position) {
        if (listener != null) listener.onItemClick(view, position);
    }
}
