/*
 * Shows one order's details. initDatas sets up a vertical list that does not scroll on its own,
 * then requests the order by the "id" intent extra and the stored token, and fills the text views
 * and the device list from the reply. The view fields are filled in through their BindView ids, so
 * they must be bound before initToolBar and initDatas use them. The request's subscription is kept
 * in a field so onDestroy can dispose it. A reply whose code is not 200 only shows its message,
 * and a failed call is only logged.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.OrderDetailsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.OrderDeviceListAdater;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.tv_order_code)
    AppCompatTextView tvOrderCode;
    @BindView(R.id.tv_suoshu)
    AppCompatTextView tvSuoshu;
    @BindView(R.id.tv_use_address)
    AppCompatTextView tvUseAddress;
    @BindView(R.id.tv_details_address)
    AppCompatTextView tvDetailsAddress;
    @BindView(R.id.tv_sure_time)
    AppCompatTextView tvSureTime;
    @BindView(R.id.tv_project_type)
    AppCompatTextView tvProjectType;
    @BindView(R.id.tv_contact_name)
    AppCompatTextView tvContactName;
    @BindView(R.id.tv_contact_mobile)
    AppCompatTextView tvContactMobile;
    @BindView(R.id.tv_area)
    AppCompatTextView tvArea;
    @BindView(R.id.tv_ask_legal_type)
    AppCompatTextView tvAskLegalType;
    @BindView(R.id.tv_ask_paper)
    AppCompatTextView tvAskPaper;
    @BindView(R.id.tv_ask_extra)
    AppCompatTextView tvAskExtra;
    @BindView(R.id.tv_order_status)
    AppCompatTextView tvOrderStatus;
    /**
     * Subscription of the order request, set in initDatas and disposed in onDestroy.
     */
    private Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void setupActivityComponent() {
    }


    @Override
    public void configViews() {

    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("订单详情");
    }

    /**
     * WrongConstant is suppressed because setOrientation below is given the OrientationHelper
     * constant instead of the LinearLayoutManager one.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        // Vertical scrolling is switched off on this manager, so the list does not handle vertical
        // scroll gestures itself.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
//  设置RecyclerView的布局管理器
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);


        // A missing "id" extra becomes the literal string "null" through the concatenation, so a
        // request still goes out. The network call runs on io and the reply is handled on the main
        // thread, which the view updates need. Leaving the screen disposes it (onDestroy).
        disposable = Api.getInstanceGson().orderDetail(getIntent().getStringExtra("id")+"", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<OrderDetailsEntity>() {
                    @Override
                    public void accept(OrderDetailsEntity entity) throws Exception {
                        // Only code 200 counts as success. Any other code leaves every field with
                        // its layout text and shows the server's message in a long toast.
                        if (entity.getCode() == 200){
                            OrderDetailsEntity.DataBean data = entity.getData();
                            tvOrderCode.setText(entity.getData().getOrder_no());
                            tvSuoshu.setText(data.getCompany());
                            tvUseAddress.setText(data.getLocation_city());
                            tvDetailsAddress.setText(data.getLocation_detail());
                            tvSureTime.setText(data.getCreatetime());
                            tvProjectType.setText( data.getNeed_type() );
                            tvContactName.setText(data.getContact_name() );
                            tvContactMobile.setText(data.getContact_mobile() );
                            tvAskPaper.setText(data.getAsk_paper() );
                            tvAskLegalType.setText(data.getAsk_legal_type() );
                            tvAskExtra.setText(data.getAsk_extra() );
                            tvArea.setText(data.getAsk_tools_city() );
                            tvOrderStatus.setText(data.getStatus_text());
                            // A new adapter is built from the reply's detail list on each
                            // successful reply and replaces whatever adapter the list had.
                            List<OrderDetailsEntity.DataBean.DetailBean> detail = data.getDetail();
                            OrderDeviceListAdater adater = new OrderDeviceListAdater(R.layout.item_order_device_list_view, detail);
                            recyclerView.setAdapter(adater);
                        }else {
                            ToastUtils.showLong(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is logged at debug level with tag "TAG" and an empty message;
                        // the user gets no feedback and the screen keeps its layout text.
                        Log.d("TAG", "", throwable);
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy cancels a pending request, so its callbacks do not run
        // against the destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
