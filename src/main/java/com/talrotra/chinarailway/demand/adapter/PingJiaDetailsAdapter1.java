/*
 * Shows saved mutual-evaluation answers read-only. Each row gets the criterion title, the chosen
 * label text and a star bar set from the stored star value. The star is registered as a
 * child-click target, while its touch listener blocks dragging.
 */
package com.talrotra.chinarailway.demand.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.PingJiaDetailsEntity;

import java.util.List;

import ratingstar.yueleng.com.freedomstar_master.Star;

public class PingJiaDetailsAdapter1 extends BaseQuickAdapter<PingJiaDetailsEntity.DataBean.EvaluatejsonArrBean.HupingBean, BaseViewHolder> {

    public PingJiaDetailsAdapter1(int layoutResId, @Nullable List<PingJiaDetailsEntity.DataBean.EvaluatejsonArrBean.HupingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PingJiaDetailsEntity.DataBean.EvaluatejsonArrBean.HupingBean item) {

        helper.setText(R.id.tv_title, item.getTitle())
                .addOnClickListener(R.id.star)
                .setText(R.id.tv_state, item.getWrite_selection());


        Star star = helper.getView(R.id.star);

        //设置不能滑动
        star.setMark(Float.parseFloat(item.getWrite_star()));
        star.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }
}
