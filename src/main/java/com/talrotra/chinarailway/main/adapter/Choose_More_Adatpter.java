/*
 * Lists area items as text rows, colouring the chosen ones, and reports taps by row position. The
 * adapter is the click listener of every row: onBindViewHolder stores the position in the row's
 * tag, and onClick reads it back for the registered OnItemClickListener. SetDate supplies the list
 * and getList returns that same list.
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
import com.talrotra.chinarailway.entity.AreaEntity;

import java.util.ArrayList;
import java.util.List;

public class Choose_More_Adatpter extends RecyclerView.Adapter<Choose_More_Adatpter.MyHolder> implements View.OnClickListener {

    private int width;
    private List<AreaEntity.DataBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;

    public Choose_More_Adatpter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and does not notify the RecyclerView, so the caller has to
     * notify before changes appear. A null list makes getItemCount throw NullPointerException.
     */
    public void SetDate(List<AreaEntity.DataBean> dates_) {
        list = dates_;
    }

    public List<AreaEntity.DataBean> getList() {
        return list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_view, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This adapter is the one listener shared by every row, and rows are told apart only by
        // their tag.
        view.setOnClickListener(this);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // The tag is reset on every bind, so a reused row reports its current position and not the
        // one it was created for.
        holder.itemView.setTag(position);
        if (list.get(position).isIschoose()){
            holder.title.setTextColor(context.getResources().getColor(R.color.statusbarColor));
        }else {
            holder.title.setTextColor(context.getResources().getColor(R.color.textColor));

        }
        holder.title.setText(list.get(position).getName());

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
        // Taps are ignored until a listener is set. Otherwise the Integer tag from the last bind
        // is unboxed into the position.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(Choose_More_Adatpter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


}
