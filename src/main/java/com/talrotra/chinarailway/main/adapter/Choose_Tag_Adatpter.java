/*
 * Shows forum tag items as text rows, coloured when isChoose is true, and reports taps by row
 * position. Each row uses this adapter as its click listener, and the bound position is kept in
 * the row's tag. onClick hands that position to the listener set through setOnItemClickListener.
 * SetDate supplies the list and getList returns that same list.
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
import com.talrotra.chinarailway.entity.ForumTagListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @packgename:com.talrotra.chinarailway.main.adapter
 * @类名: Choose_Tag_Adatpter<br>
 */
public class Choose_Tag_Adatpter  extends RecyclerView.Adapter<Choose_Tag_Adatpter.MyHolder> implements View.OnClickListener {

    private int width;
    private List<ForumTagListEntity.DataBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;

    public Choose_Tag_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, not a copy, and does not notify, so notifyDataSetChanged
     * has to follow for the rows to redraw.
     */
    public void SetDate(List<ForumTagListEntity.DataBean> dates_) {
        list = dates_;

    }

    public List<ForumTagListEntity.DataBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        holder.itemView.setTag(position);
        // Both colours are set explicitly so that a recycled row drops the colour of the tag it
        // showed before.
        if (list.get(position).isChoose()){
            holder.title.setTextColor(context.getResources().getColor(R.color.statusbarColor));
        }else {
            holder.title.setTextColor(context.getResources().getColor(R.color.textColor));

        }
        holder.title.setText(list.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView title;
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set do nothing. The position comes from the Integer tag
        // written in onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(Choose_Tag_Adatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * position is an index into getList as it stood at the row's last bind.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
