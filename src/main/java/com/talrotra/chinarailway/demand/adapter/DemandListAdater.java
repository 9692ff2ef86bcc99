/*
 * Binds the demand list whose rows carry actions. Besides the title, deadline, number and type,
 * each row registers four tappable views (look, sure, edit, delete), and the status sets the
 * status label, the text and visibility of the sure button and the label's background. The list
 * given to the constructor is the adapter's data; no other state is kept.
 */
package com.talrotra.chinarailway.demand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.NeedListEntity;

import java.util.List;

public class DemandListAdater extends BaseQuickAdapter<NeedListEntity.DataBean, BaseViewHolder> {


    public DemandListAdater(int layoutResId, @Nullable List<NeedListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedListEntity.DataBean item) {
        helper.setText(R.id.tv_title,item.getName());//标题
        helper.setText(R.id.tv_end_time,"截止时间："+item.getCuttime());//截止时间
        helper.setText(R.id.tv_code,"需求编号"+item.getNeed_no());//需求编号
        helper.setText(R.id.tv_devices_type,item.getNeed_type());//设备类型
        // The four ids are reported to the adapter's child-click listener together with this row's
        // position, so one handler can tell which action was tapped by its view id.
        helper.addOnClickListener(R.id.btn_look).addOnClickListener(R.id.btn_sure).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_del);

        // Status must parse as an integer. Code 0 offers publishing, 1 offers terminating (both
        // show btn_sure again on a recycled row), and 2 to 9 hide btn_sure. Unlisted codes leave
        // the label and button untouched. The label has no background but for codes 3 and 4.
        helper.setBackgroundRes(R.id.tv_need_state,0);
        switch (Integer.parseInt(item.getStatus())){
            case 0:
                helper.setText(R.id.tv_need_state,"未发布");
                helper.setText(R.id.btn_sure,"发布需求");
                helper.setVisible(R.id.btn_sure,true);
                break;
            case 1:
                helper.setText(R.id.tv_need_state,"响应中");
                helper.setText(R.id.btn_sure,"终止需求");
                helper.setVisible(R.id.btn_sure,true);

                break;
            case 2:
                helper.setText(R.id.tv_need_state,"竞价中");
                helper.setVisible(R.id.btn_sure,false);
                break;

            case 3:
                helper.setText(R.id.tv_need_state,"已截止");
                // Codes 3 and 4 each use their own drawable. The button text is not reset in the
                // hidden cases because the button is not visible.
                helper.setBackgroundRes(R.id.tv_need_state,R.drawable.shape_left_top_bottom__left_bg_2);
                helper.setVisible(R.id.btn_sure,false);

                break;

            case 4:
                helper.setText(R.id.tv_need_state,"已成交");
                helper.setBackgroundRes(R.id.tv_need_state,R.drawable.shape_left_top_bottom__left_bg_3);
                helper.setVisible(R.id.btn_sure,false);


                break;
            case 5:

                helper.setText(R.id.tv_need_state,"部分成交");
                helper.setVisible(R.id.btn_sure,false);

                break;
            case 6:
                helper.setText(R.id.tv_need_state,"已关闭");
                helper.setVisible(R.id.btn_sure,false);

                break;
            case 7:

                helper.setText(R.id.tv_need_state,"已取消");
                helper.setVisible(R.id.btn_sure,false);
                break;
            case 8:

                helper.setText(R.id.tv_need_state,"下单中");
                helper.setVisible(R.id.btn_sure,false);
                break;
            case 9:

                helper.setText(R.id.tv_need_state,"内部匹配");
                helper.setVisible(R.id.btn_sure,false);

                break;

        }








    }
}
