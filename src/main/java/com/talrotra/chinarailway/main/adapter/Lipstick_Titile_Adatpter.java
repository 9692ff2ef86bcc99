/*
 * Shows the names of store bar entries as equal-width cells and sends taps to one optional
 * listener along with the tapped position. Data starts as an empty list and SetDate replaces it
 * wholesale without notifying the adapter, so a caller that changes data after the first layout
 * must call a notify method itself.
 */
package com.talrotra.chinarailway.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.StoreDetailsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 口红切换title
 */

public class Lipstick_Titile_Adatpter extends RecyclerView.Adapter<Lipstick_Titile_Adatpter.MyHolder> implements View.OnClickListener {
    /**
     * Starts empty so getItemCount works before SetDate is called; SetDate keeps the caller's list
     * reference instead of copying it.
     */
    private List<StoreDetailsEntity.DataBean.StorebarBean> list;
    private int width;
    private Context context;

    public Lipstick_Titile_Adatpter(Context context, int width) {
        this.list = new ArrayList<>();
        this.context = context;
        this.width = width;
    }

    public void SetDate(List<StoreDetailsEntity.DataBean.StorebarBean> list) {
        this.list = list;
    }

    public List<StoreDetailsEntity.DataBean.StorebarBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_view,parent,false);

        // Each cell is a quarter of the given width, so four cells fill it; for example, width
        // 1080 gives cells 270 pixels wide.
        view.setLayoutParams(new ViewGroup.LayoutParams(width / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The adapter itself is the click listener for every cell, and it reads the position from
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The position is stored as a boxed Integer tag so onClick can tell which cell was tapped.
        // It is rewritten on every bind because holders are reused at other positions.
        holder.itemView.setTag(position);
        holder.title.setText(list.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks made before setOnItemClickListener is called are ignored.
        if(mOnItemClickListener !=null){
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    /**
     * 内部类MyHolder
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView title;


        public MyHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }


    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }


}
