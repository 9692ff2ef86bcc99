/*
 * Shows the demands the user has responded to. Each item wraps the demand it answered in a nested
 * need-detail object, and every field shown (title, deadline, number, status, device type) is read
 * from that inner object. The status labels match the released-demand list, including 待发布 for code
 * 9.
 */
package com.talrotra.chinarailway.demand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.XiangyingListEntity;

import java.util.List;

public class MineXingyingDemandAdater extends BaseQuickAdapter<XiangyingListEntity.DataBean, BaseViewHolder> {
    public MineXingyingDemandAdater(int layoutResId, @Nullable List<XiangyingListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiangyingListEntity.DataBean item) {

        // Every item must carry its need detail; if it is null, the first getter call below
        // throws.
        XiangyingListEntity.DataBean.NeeddetailBean needDetail = item.getNeeddetail();
        helper.setText(R.id.tv_title, needDetail.getName());
        helper.setText(R.id.tv_end_time, "截止时间：" + needDetail.getCuttime());
        helper.setText(R.id.tv_code, "需求编号" + needDetail.getNeed_no());

        // The string status is parsed here, so non-numeric text throws while the row binds. Code 0
        // and codes above 9 leave tv_need_state unchanged from the row's earlier binding.
        switch (Integer.parseInt(needDetail.getStatus())) {
            case 1:
                helper.setText(R.id.tv_need_state, "响应中");

                break;

            case 2:
                helper.setText(R.id.tv_need_state, "竞价中");

                break;

            case 3:
                helper.setText(R.id.tv_need_state, "已截止");

                break;

            case 4:
                helper.setText(R.id.tv_need_state, "已成交");

                break;
            case 5:
                helper.setText(R.id.tv_need_state, "部分成交");

                break;
            case 6:
                helper.setText(R.id.tv_need_state, "已关闭");

                break;

            case 7:
                helper.setText(R.id.tv_need_state, "已取消");
                break;

            case 8:
                helper.setText(R.id.tv_need_state, "下单中");

                break;
            case 9://待发布
                helper.setText(R.id.tv_need_state, "待发布");

                break;

        }

        helper.setText(R.id.tv_devices_type, ""+needDetail.getNeed_type());


    }
}
