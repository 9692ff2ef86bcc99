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

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of images followed by an "add" cell while fewer than maxImgCount are shown. A tap on an
 * image reports its view and index, a tap on its delete icon (where shown) the iv_del view and the
 * index, and a tap on the add cell position -1. Subclasses say where an item's image is and whom
 * a tap is reported to.
 */
public abstract class ImageGridAdapter<T> extends RecyclerView.Adapter<ImageGridAdapter.SelectedPicViewHolder> {

    private final Context mContext;
    private final int maxImgCount;
    private final boolean deletable;
    private ArrayList<T> images = new ArrayList<>();

    ImageGridAdapter(Context mContext, List<T> data, int maxImgCount, boolean deletable) {
        this.mContext = mContext;
        this.maxImgCount = maxImgCount;
        this.deletable = deletable;
        setImages(data);
    }

    /** The local path or URL of the item's image. */
    abstract String pathOf(T item);

    /** Hands a tap to the listener, if one is set. */
    abstract void report(View view, int position);

    /**
     * Shows a copy of the list; later changes to it show after the next setImages.
     */
    public void setImages(List<T> data) {
        images = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * The images only, without the add cell, as an ArrayList.
     */
    public List<T> getImages() {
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
            holder.ivDel.setVisibility(deletable ? View.VISIBLE : View.GONE);
            Glide.with(mContext).load(pathOf(images.get(position))).into(holder.ivImg);
        } else {
            holder.ivDel.setVisibility(View.GONE);
            Glide.with(mContext).clear(holder.ivImg);
            holder.ivImg.setImageResource(android.R.drawable.ic_menu_add);
        }
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                report(v, index < images.size() ? index : -1);
            }
        });
        holder.ivDel.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < images.size()) {
                report(v, index);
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
