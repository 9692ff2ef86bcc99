/*
 * Screen where the user opens a store and edits its details. On start it fetches the category
 * list, from which it builds a bottom sheet of categories the user can toggle, and separately
 * fetches the saved store record, whose status chooses between the edit form and the open-store
 * panel. The sheet's confirm button writes the chosen titles into the category label, and the
 * submit button sends that label with the four text fields to the server. The open button asks the
 * server to open the store and then fetches the record again to redraw. Each request runs on the
 * io scheduler and delivers to the main thread, where a non-200 code shows the server message and
 * an error is only logged.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.StoreMessageEntity;
import com.talrotra.chinarailway.entity.StoreTypeListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.TypeAdater;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StoreMessageActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;

    @BindView(R.id.ed_name)
    AppCompatEditText edName;
    @BindView(R.id.ed_qiyejianjie)
    AppCompatEditText edQiyejianjie;
    @BindView(R.id.ed_qiyejieshao)
    AppCompatEditText edQiyejieshao;
    @BindView(R.id.ed_service_way)
    AppCompatEditText edServiceWay;
    @BindView(R.id.tv_shoose_type)
    AppCompatTextView tvChooseType;

    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    @BindView(R.id.line1)
    NestedScrollView line1;
    @BindView(R.id.btn_open)
    AppCompatButton btnOpen;


    @BindView(R.id.rel_bg)
    RelativeLayout relBg;

    /**
     * Created only by showSheetDialog once the category list arrives, so it stays null if that
     * request fails or returns a non-200 code.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Behavior of the sheet's parent container, kept so its peek height can be set.
     */
    private BottomSheetBehavior mDialogBehavior;
    /**
     * Comma-joined titles of the chosen categories. It is rebuilt from scratch each time the
     * sheet's confirm button is pressed, and the label is set from it.
     */
    private String strChoose = "";
    /**
     * Category list from the server; it must be set before showSheetDialog builds the adapter over
     * it. Each entry carries its own chosen flag, which the sheet toggles.
     */
    List<StoreTypeListEntity.DataBean> data;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_messag;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("店铺信息");
    }

    @Override
    public void initDatas() {
        // The category request and the store-info request are issued back to back and may finish
        // in either order; neither reads the other's result.
        Api.getInstanceGson().storeType(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((entity) -> {
                    if (entity.getCode() == 200) {
                        data = entity.getData();

                        // data is assigned first because the sheet's adapter is built from it.
                        showSheetDialog();
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, (Throwable e) -> {
                    Log.d("TAG", "", e);
                });

        getInits();
    }

    private void getInits() {
        // Also run again after a successful open request, so the panels follow the new status.
        Api.getInstanceGson().getStoreInfo("index",FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((entity) -> {
                    if (entity.getCode() == 200) {
                        // Only the status values 1, 2 and 3 change the views; any other value
                        // leaves both panels as they were.
                        if (entity.getData().getStatus().equals("1")) {
                            btnSubmit.setText("提交");
                            line1.setVisibility(View.GONE);
                            relBg.setVisibility(View.VISIBLE);
                        } else if (entity.getData().getStatus().equals("2")) {
                            // The form is filled with the saved values, so submitting without
                            // edits sends them again; the saved category text stays in the label
                            // until the sheet is confirmed.
                            StoreMessageEntity.DataBean data = entity.getData();
                            edName.setText(data.getName());
                            edQiyejianjie.setText(data.getDesc());
                            edQiyejieshao.setText(data.getIntroduce());
                            edServiceWay.setText(data.getService());
                            tvChooseType.setText(data.getStoretype());
                            line1.setVisibility(View.VISIBLE);
                            relBg.setVisibility(View.GONE);
                        } else if (entity.getData().getStatus().equals("3")) {
                            line1.setVisibility(View.GONE);
                            relBg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, (Throwable e) -> {
                    Log.d("TAG", "", e);
                });
    }

    /**
     * Builds the category sheet but does not show it; tapping the label shows it. Outside touches
     * and back presses cannot close it, and the confirm button is the one place that dismisses it.
     */
    @SuppressLint("WrongConstant")
    private void showSheetDialog() {
        final View dialogView = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        tvCancel.setText("确定");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        manager.setOrientation(OrientationHelper.VERTICAL);
//设置布局管理器
        recyclerView.setLayoutManager(manager);
        TypeAdater adater = new TypeAdater(R.layout.item_text_view, data);
        recyclerView.setAdapter(adater);
        // Confirm rebuilds the label from every entry's chosen flag. Example: with titles A and C
        // chosen the loop gives "A,C,", and the trailing comma is cut to leave "A,C"; with nothing
        // chosen the label is emptied, which the submit check then rejects.
        tvCancel.setOnClickListener((View v) -> {
            strChoose = "";
            List<StoreTypeListEntity.DataBean> data = adater.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isIschoose()) {
                    strChoose += data.get(i).getTitle() + ",";
                }
            }

            if (strChoose.contains(",")) {
                tvChooseType.setText(strChoose.substring(0, strChoose.length() - 1));
            } else {
                tvChooseType.setText("");
            }

            bottomSheetDialog.dismiss();
        });
        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is flipped on the entry object itself, so choices survive closing and
                // reopening the sheet; the list is then redrawn to show the change.
                StoreTypeListEntity.DataBean item = (StoreTypeListEntity.DataBean) adapter.getItem(position);
                if (item.isIschoose()) {
                    item.setIschoose(false);
                } else {
                    item.setIschoose(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        // The content view's parent is the sheet container the behavior belongs to, so this lookup
        // works only after setContentView.
        mDialogBehavior = BottomSheetBehavior.from((View) dialogView.getParent());

        // Half the screen height: on a 1920 px tall display the sheet first shows 960 px.
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    @Override
    public void configViews() {
        // bottomSheetDialog is created only after a code 200 category reply; until then the tap
        // does nothing.
        tvChooseType.setOnClickListener((View v) -> {
            if (bottomSheetDialog == null) return;
            bottomSheetDialog.show();
        });
        // Fields are checked in order and the handler stops at the first empty one with a toast,
        // so only one message shows at a time.
        btnSubmit.setOnClickListener(v -> {
            String name = edName.getText().toString();
            String desc = edQiyejianjie.getText().toString();
            String introduce = edQiyejieshao.getText().toString();
            String serviceWay = edServiceWay.getText().toString();
            String storeType = tvChooseType.getText().toString();

            if (TextUtils.isEmpty(name)) {
                ToastUtils.showLong("请输入店铺名称");
                return;
            }
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.showLong("请输入店铺简介");
                return;
            }
            if (TextUtils.isEmpty(introduce)) {
                ToastUtils.showLong("请输入店铺介绍");
                return;
            }
            if (TextUtils.isEmpty(serviceWay)) {
                ToastUtils.showLong("请输入店铺服务方式");
                return;
            }
            if (TextUtils.isEmpty(storeType)) {
                ToastUtils.showLong("请选择店铺经营类别");
                return;
            }

            // Sends the label text: the categories chosen in the sheet, or the saved ones.
            Api.getInstanceGson().openStore("edit", name, desc, introduce, serviceWay, storeType, FastData.getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((entity) -> {
                        // On success the screen closes; on failure it stays open with the input
                        // kept, so the user can retry.
                        if (entity.getCode() == 200) {
                            ToastUtils.showLong("店铺开通成功。");
                            finish();
                        } else {
                            ToastUtils.showLong(entity.getMsg());
                        }
                    }, (Throwable e) -> {
                        Log.d("TAG", "", e);
                    });
        });

        // Reads no form fields; it only asks the server to open the store and, on success, fetches
        // the record again to switch panels.
        btnOpen.setOnClickListener(v -> {
            Api.getInstanceGson().openShop("open",FastData.getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((entity) -> {
                        if (entity.getCode() == 200) {
                            ToastUtils.showShort("您已开通店铺,请提交店铺信息");
                            getInits();
                        } else {
                            ToastUtils.showLong(entity.getMsg());
                        }
                    }, (Throwable e) -> {
                        Log.d("TAG", "", e);
                    });
        });
    }

    /**
     * Full display height in pixels, used for the sheet's peek height.
     */
    private int getWindowHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
