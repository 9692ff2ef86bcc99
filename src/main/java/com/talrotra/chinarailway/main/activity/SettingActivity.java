/*
 * Settings screen with entries for editing the profile, changing the password, reading the privacy
 * policy and logging out. Each time the screen resumes, two requests refresh the profile status
 * and the privacy text into fields. The click handlers set up in configViews read those fields.
 * Logout only posts an UnloginEvent after the user confirms.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.dialog.AlertDialogUtil;
import com.talrotra.chinarailway.event.UnloginEvent;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.line_message)
    LinearLayoutCompat lineMessage;
    @BindView(R.id.line_update_pwd)
    LinearLayoutCompat lineUpdatePwd;
    @BindView(R.id.line_check_update)
    LinearLayoutCompat lineCheckUpdate;
    @BindView(R.id.btnUnLogin)
    AppCompatButton btnUnLogin;
    @BindView(R.id.line_yinsi)
    LinearLayoutCompat lineYinsi;
    /**
     * False while the profile's status text equals 未完善资料, true for any other status. It starts
     * false, so before the reply arrives the profile entry opens titled 完善资料.
     */
    private boolean iswanshan = false;
    /**
     * Privacy text from the server, which stays null until the first successful reply.
     */
    private String data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initToolBar() {

    }

    /**
     * 获取信息
     */
    @SuppressLint("CheckResult")
    private void getPersonalData() {
        // Requests run on an IO thread and update the fields on the main thread; non-200 codes
        // show the server message and errors are only logged.
        Api.getInstanceGson().getPersonData(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        if (entity.getData().getUser().getStatus_text().equals("未完善资料")) {
                            iswanshan = false;
                        } else {
                            iswanshan = true;
                        }

                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> Log.d("TAG", "", e));

        // The text returned for this key becomes the content of the privacy page.
        Api.getInstanceGson().xieyi("detail_appyszc")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        data = entity.getData();
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume keeps iswanshan and data current whenever the user returns
        // from another screen.
        getPersonalData();
    }

    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("系统设置");
    }

    @Override
    public void configViews() {
        lineMessage.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The profile screen receives its title under the key "title", chosen by the current
            // status.
            if (iswanshan) {
                bundle.putString("title", "修改资料");
            } else {
                bundle.putString("title", "完善资料");
            }
            ActivityUtils.startActivityForBundleData(SettingActivity.this, PerfectinformationActivity.class, bundle);
        });
        lineUpdatePwd.setOnClickListener(view -> ActivityUtils.startActivity(SettingActivity.this, UpdatePassWordActivity.class));
        lineYinsi.setOnClickListener(view -> {
            // Taps do nothing until the privacy text has arrived.
            if (data == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("content", data);
            bundle.putString("title", "隐私政策");
            ActivityUtils.startActivityForBundleData(SettingActivity.this, ArticleDetailsActivity.class, bundle);
        });
        // Only the confirm callback posts UnloginEvent on the default EventBus, and cancelling
        // does nothing; the logout itself is left to whoever subscribes to that event.
        btnUnLogin.setOnClickListener(view -> new AlertDialogUtil().show(this, "提示", "是否确认退出？",
                confirmed -> {
                    EventBus.getDefault().post(new UnloginEvent());
                },
                cancelled -> {
                }));
    }


    @Override
    protected void setupActivityComponent() {

    }
}
