package com.talrotra.chinarailway.main.pageadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.ImageItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of images (server URLs or local paths) followed by an "add" cell while fewer than
 * maxImgCount are shown. A tap on an image reports the image's view and index, a tap on its delete
 * icon reports the iv_del view and the index, and a tap on the add cell reports position -1.
 */
public class ImagePickerAdapter2 extends RecyclerView.Adapter<ImagePickerAdapter2.SelectedPicViewHolder> {

    private final Context mContext;
    private final int maxImgCount;
    private ArrayList<ImageItemEntity> images = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter2(Context mContext, List<ImageItemEntity> data, int maxImgCount) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a copy of the list; later changes to it show after the next setImages.
     */
    public void setImages(List<ImageItemEntity> data) {
        images = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * The images only, without the add cell, as an ArrayList.
     */
    public List<ImageItemEntity> getImages() {
        return new ArrayList<>(images);
    }

    @Override
    public int getItemCount() {
        return images.size() < maxImgCount ? images.size() + 1 : images.size();
    }

    @NonNull
    @Override
    public SelectedPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPicViewHolder holder, int position) {
        if (position < images.size()) {
            holder.ivDel.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(images.get(position).getPath()).into(holder.ivImg);
        } else {
            holder.ivDel.setVisibility(View.GONE);
            Glide.with(mContext).clear(holder.ivImg);
            holder.ivImg.setImageResource(android.R.drawable.ic_menu_add);
        }
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, index < images.size() ? index : -1);
            }
        });
        holder.ivDel.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION && index < images.size()) {
                listener.onItemClick(v, index);
            }
        });
    }

    static class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImg;
        final ImageView ivDel;

        SelectedPicViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }
}
