/*
 * Binds order rows: the order name, order number, needed type, address, total price, status text,
 * deadline and review buttons. Four child views are registered as child clicks, so the owner's
 * listener can tell view, delete, write-review and view-review taps apart. Review-button
 * visibility is set from go_commet first and then overridden by status.
 */
package com.talrotra.chinarailway.main.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.MineZuliEntity;

import java.util.List;

public class MineChuZuOrderListAdater extends BaseQuickAdapter<MineZuliEntity.DataBean, BaseViewHolder> {
    private boolean chuZu;

    public MineChuZuOrderListAdater(int layoutResId, @Nullable List<MineZuliEntity.DataBean> data) {
        super(layoutResId, data);
    }

    public void setIsChuZu(boolean isChuZu) {
        this.chuZu = isChuZu;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineZuliEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getOrder_name());
        helper.setText(R.id.tv_order_code, "订单编号:" + item.getOrder_no());
        helper.setText(R.id.tv_devices_type, item.getNeed_type()+"");
        helper.setText(R.id.tv_order_address, "订单地址:" + item.getLocation_detail() + "");
        helper.setText(R.id.tv_order_money, item.getOrder_total_price() + "");

        // A null or empty status text shows a placeholder meaning none, so the row never keeps the
        // previous row's status.
        if(TextUtils.isEmpty(item.getStatus_text())){
            helper.setText(R.id.tv_need_status, "无" );
        }else {
            helper.setText(R.id.tv_need_status, item.getStatus_text()+"" );

        }
        // go_commet drives the review buttons: "2" shows the view-review button only, "1" shows the
        // write-review button only, and "0" hides both. Any other value leaves the buttons as the
        // recycled row had them.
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
        helper.setText(R.id.tv_time, "截止时间:" + item.getCreatetime() + "");
        helper.addOnClickListener(R.id.btn_look);
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.btn_sure);
        helper.addOnClickListener(R.id.btn_look_pj);

        // This check runs after the go_commet branch, so status "3" hides the write-review button
        // even when go_commet is "1"; for example, go_commet "1" with status "3" shows neither
        // review button.
        if(item.getStatus().equals("3")){
            helper.setVisible(R.id.btn_sure,false);
        }
    }
}
