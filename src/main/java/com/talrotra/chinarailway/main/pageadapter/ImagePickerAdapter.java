package com.talrotra.chinarailway.main.pageadapter;

import android.content.Context;
import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * Grid of picked images followed by an "add" cell while fewer than maxImgCount are shown. A tap
 * on an image reports its index; a tap on the add cell reports position -1.
 */
public class ImagePickerAdapter extends ImageGridAdapter<ImageItem> {

    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        super(mContext, data, maxImgCount, false);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    String pathOf(ImageItem item) {
        return item.path;
    }

    @Override
    void report(View view, int position) {
        if (listener != null) listener.onItemClick(view, position);
    }
}
