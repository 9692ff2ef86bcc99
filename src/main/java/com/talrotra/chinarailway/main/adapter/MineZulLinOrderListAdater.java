/*
 * Binds rows for a second order list: the total price in the title slot, order number, needed
 * type, status, deal time and review buttons. The delete icon is registered as a child click but
 * is hidden on every bind. Review buttons follow go_commet first, and then status "3" hides the
 * write-review button.
 */
package com.talrotra.chinarailway.main.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.MineZuliEntity;

import java.util.List;

public class MineZulLinOrderListAdater extends BaseQuickAdapter<MineZuliEntity.DataBean, BaseViewHolder> {
    private boolean chuZu;

    public MineZulLinOrderListAdater(int layoutResId, @Nullable List<MineZuliEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public void setIsChuZu(boolean isChuZu) {
        this.chuZu = isChuZu;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineZuliEntity.DataBean item) {
        // The title view shows the order's total price, not its name.
        helper.setText(R.id.tv_title, item.getOrder_total_price());
        helper.setText(R.id.tv_order_code, "订单编号:" + item.getOrder_no());
        helper.setText(R.id.tv_devices_type, item.getNeed_type()+"");
        // A null or empty status text falls back to the "none" label after the status prefix, so
        // the row never keeps a recycled row's status.
        if (TextUtils.isEmpty(item.getStatus_text())) {
            helper.setText(R.id.tv_need_status, "需求状态:无");
        } else {
            helper.setText(R.id.tv_need_status, "需求状态:" + item.getStatus_text() + "");
        }

        helper.setText(R.id.tv_time, "成交时间:" + item.getCreatetime() + "");
        helper.addOnClickListener(R.id.btn_look);
        helper.addOnClickListener(R.id.btn_sure);
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.btn_look_pj);
        // iv_del is hidden on every bind, so no row in this list shows the delete icon.
        helper.setVisible(R.id.iv_del,false);

        // go_commet drives the review buttons: "2" shows the view-review button only, "1" shows the
        // write-review button only, and "0" hides both. Other values leave the recycled row's state.
        if(item.getGo_commet().equals("2")){
            helper.setVisible(R.id.btn_look_pj,true);
            helper.setVisible(R.id.btn_sure,false);
            helper.setText(R.id.btn_look_pj,"查看评价");
        }else if(item.getGo_commet().equals("1")){
            helper.setVisible(R.id.btn_look_pj,false);
            helper.setVisible(R.id.btn_sure,true);
            helper.setText(R.id.btn_sure,"去评价");
        }else if(item.getGo_commet().equals("0")){
            helper.setVisible(R.id.btn_look_pj,false);
            helper.setVisible(R.id.btn_sure,false);
        }

        // This check runs after the go_commet branch, so status "3" always hides the write-review
        // button; for example, go_commet "1" with status "3" shows neither review button.
        if(item.getStatus().equals("3")){
            helper.setVisible(R.id.btn_sure,false);
        }

    }
}
