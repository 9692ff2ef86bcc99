/*
 * Renders each store-type tag string as one text cell; HomeListAdater passes at most two tags per
 * store.
 */
package com.talrotra.chinarailway.main.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;

import java.util.List;

public class HomeTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder>{



    public HomeTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null or empty tag hides the title. The else branch makes it visible again because a
        // recycled cell may have been hidden by an earlier empty tag.
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.tv_title,false);

        } else {
            helper.setText(R.id.tv_title,item);
            helper.setVisible(R.id.tv_title,true);
        }


    }
}
