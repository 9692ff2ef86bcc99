/*
 * Binds AreaEntity.DataBean items into rows that show the name, coloured by whether isIschoose is
 * set.
 */
package com.talrotra.chinarailway.main.adapter;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.AreaEntity;

import java.util.List;

/**
 * @packgename:com.talrotra.chinarailway.main.adapter
 * @类名: AreaAdater<br>
 */
public class AreaAdater extends BaseQuickAdapter<AreaEntity.DataBean, BaseViewHolder> {

    public AreaAdater(int layoutResId, @Nullable List<AreaEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, AreaEntity.DataBean item) {
        holder.setText(R.id.tv_text, item.getName());
        // Both branches set a colour because rows are reused: setting only the chosen colour would
        // leave it on a recycled row that now holds an unchosen item.
        if (item.isIschoose()){
            holder.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.statusbarColor));
        }else {
            holder.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.textColor));
            }

        // Logs the flag on every bind, so scrolling produces one log line per row shown.
        Log.i("TAG", "item===" + item.isIschoose());
    }
}
