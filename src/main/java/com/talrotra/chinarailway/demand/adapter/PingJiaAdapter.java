/*
 * Star-rating rows for the second group of evaluation criteria. The title, a star bar set from the
 * item's score and the matching selection label are shown. A drag rounds the mark to a whole score
 * kept in the item, then the row is rebound so its label follows.
 */
package com.talrotra.chinarailway.demand.adapter;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.PjCZEntity;

import java.util.List;

import ratingstar.yueleng.com.freedomstar_master.Star;

public class PingJiaAdapter extends BaseQuickAdapter<PjCZEntity.DataBean.PingBean, BaseViewHolder> {

    public PingJiaAdapter(int layoutResId, @Nullable List<PjCZEntity.DataBean.PingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PjCZEntity.DataBean.PingBean item) {

        helper.setText(R.id.tv_title, item.getTitle()).addOnClickListener(R.id.star);

        // The selection pairs hold the label at index 0 and the value string at index 1. A pair
        // whose parsed value equals the score sets tv_state, with later matches overwriting
        // earlier ones. For example, score 4 shows the label paired with "4", and with no match
        // the old text remains.
        List<List<String>> lists = item.getSelection();
        for (int i = 0; i < lists.size(); i++) {
            List<String> strings = lists.get(i);
            //判断状态
            if (Float.parseFloat(strings.get(1)) == item.getXj()) {
                helper.setText(R.id.tv_state, strings.get(0));
            }
        }


        Star star = helper.getView(R.id.star);
        star.setMark(item.getXj());
        star.setStarChangeLister(new Star.OnStarChangeListener() {
            @Override
            public void onStarChange(Float mark) {
                //星级向上取整
                if (mark > 0 && mark <= 1) {
                    item.setXj(1);
                } else if (mark > 1 && mark <= 2) {
                    item.setXj(2);
                } else if (mark > 2 && mark <= 3) {
                    item.setXj(3);
                } else if (mark > 3 && mark <= 4) {
                    item.setXj(4);
                } else if (mark > 4 && mark <= 5) {
                    item.setXj(5);
                }


                // 延迟一点时间再刷新
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(helper.getLayoutPosition());
                    }
                });
            }
        });

    }
}
