/*
 * Lets the user ask the server to open a warehouse. The submit button shows a confirmation dialog,
 * and only that dialog's confirm button sends the request with the stored token. The dialog is
 * built once in initToolBar and reused by the click handler set in configViews, so it must exist
 * before the button can be tapped. On code 200 a short toast is shown and the activity finishes;
 * any other code shows the server's message and the screen stays open.
 */
package com.talrotra.chinarailway.main.activity;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.AlertDialog;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description:开通仓库
 */
public class OpenCangkuActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    /**
     * Built once and shown again on every tap of the submit button.
     */
    private AlertDialog myDialog;

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("库房开通");
        myDialog=new AlertDialog(this).builder();
    }

    @Override
    public void configViews() {
        btnSubmit.setOnClickListener(view -> {
            // The cancel button gets a null listener, so only the confirm button leads to a
            // request.
            myDialog.setGone().setTitle("提示").setMsg("确定是否开通库房 ").setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request runs on the io thread and its result arrives on the main thread,
                    // where the toast and finish run. Errors are only logged.
                    Api.getInstanceGson().openCangKu(FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(entity->{
                                if(entity.getCode()==200){
                                    ToastUtils.showShort("您已开通仓库");
                                    // finish is reached only on success, so after a failure the
                                    // screen stays open and the user can try again.
                                    finish();
                                }else{
                                    ToastUtils.showLong(entity.getMsg());
                                }
                            },e-> Log.d("TAG","",e));
                }
            }).setCancelable(false).show();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_cangku;
    }

    @Override
    public void initDatas() {

    }

    @Override
    protected void setupActivityComponent() {

    }
}
