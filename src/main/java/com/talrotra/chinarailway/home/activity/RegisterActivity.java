/*
 * Registration screen. initDatas fetches the registration agreement and privacy policy texts into
 * strxieyi and stryinsi, and the two link labels open ArticleDetailsActivity with a title and the
 * stored text. The code label requests an SMS for the trimmed number and, if that succeeds, starts
 * a 60-second countdown. The register button checks the nickname, mobile, password, code and
 * agreement checkbox in that order before submitting. Network calls run on io and report on the
 * main thread, where a response code of 200 counts as success and any other code shows the
 * server's message.
 */
package com.talrotra.chinarailway.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.ArticleDetailsActivity;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_verification_code)
    EditText edVerificationCode;
    @BindView(R.id.tv_getverificationcode)
    AppCompatTextView tvGetverificationcode;
    @BindView(R.id.ed_setting_pwd)
    EditText edSettingPwd;
    @BindView(R.id.iv_show)
    AppCompatCheckBox ivShow;
    @BindView(R.id.box_agree)
    AppCompatCheckBox boxAgree;
    @BindView(R.id.btn_register)
    AppCompatButton btnRegister;
    @BindView(R.id.ed_nickname)
    EditText edNickName;

    @BindView(R.id.tv_xieyi)
    AppCompatTextView tvXieyi;
    @BindView(R.id.tv_yinsi)
    AppCompatTextView tvYinsi;
    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;
    /**
     * True from the first onTick until onFinish; the code label's handler reads it to refuse a new
     * request during the countdown.
     */
    private boolean runningDownTimer;

    /**
     * Counts down 60000 ms in 1000 ms ticks, greying the label while it counts and restoring the
     * accent colour at the end. For example, 59999 ms left shows 59.
     */
    CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningDownTimer = true;
            tvGetverificationcode.setText((millisUntilFinished / 1000) + "秒后重发");
            tvGetverificationcode.setTextColor(Color.parseColor("#cccccc"));

        }

        @Override
        public void onFinish() {
            runningDownTimer = false;
            tvGetverificationcode.setText("重新发送");
            tvGetverificationcode.setTextColor(Color.parseColor("#ff6653"));
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("注册");
    }

    /**
     * Both start as null and are filled asynchronously by initDatas; a link tapped before its
     * response arrives, or after a failed one, passes null as the content.
     */
    private String strxieyi;
    private String stryinsi;

    @Override
    public void initDatas() {
        // The two requests are independent and may finish in either order; each writes only its
        // own field and toasts its own error.
        Api.getInstanceGson().register_agreement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        strxieyi = bean.getData();
                    } else {
                        ToastUtils.showLong(bean.getMsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
        // The fixed key "detail_appyszc" selects which document xieyi returns for the privacy
        // link.
        Api.getInstanceGson().xieyi("detail_appyszc")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        stryinsi = bean.getData();
                    } else {
                        ToastUtils.showLong(bean.getMsg());
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }

    @Override
    public void configViews() {


        // Reads strxieyi at tap time, so it picks up whatever initDatas has stored by then.
        tvXieyi.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "注册协议");
            bundle.putString("content", strxieyi);
            ActivityUtils.startActivityForBundleData(this, ArticleDetailsActivity.class, bundle);
        });
        tvYinsi.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("content", stryinsi);
            ActivityUtils.startActivityForBundleData(this, ArticleDetailsActivity.class, bundle);
        });

        // Closes this screen, returning to whatever activity lies beneath it on the back stack.
        tvLogin.setOnClickListener(view -> finish());

        btnRegister.setOnClickListener(view -> {
            String mobile = edMobile.getText().toString();
            String nickname = edNickName.getText().toString();
            String pwd = edSettingPwd.getText().toString();
            String code = edVerificationCode.getText().toString();
            // Only the first empty or unchecked item is reported, in the order nickname, mobile,
            // password, code, agreement.
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils.showLong("请输入用户昵称");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showLong("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showLong("请设置密码");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong("验证码不能为空");
                return;
            }
            if (!boxAgree.isChecked()) {
                ToastUtils.showLong("请先阅读并同意用户协议");
                return;
            }

            // pwd fills both password parameters and the literal "true" goes as the fourth
            // argument. The mobile value here is untrimmed, unlike in the SMS handler below.
            Api.getInstanceGson().register(nickname, pwd, pwd, "true", code, mobile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(bean -> {
                        if (bean.getCode() == 200) {
                            ToastUtils.showLong("注册成功");
                            finish();
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }, throwable -> {
                        Log.d("TAG", "", throwable);
                    });

        });

        tvGetverificationcode.setOnClickListener(view -> {
            // Because of trim(), a number made only of spaces counts as empty and gets the prompt.
            String mobile = edMobile.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showLong("请输入手机号");
                return;
            }

            // Returns silently during the countdown, after the empty check so a missing number
            // still gets its prompt.
            if (runningDownTimer) return;
            Api.getInstanceGson().sendSms(mobile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(bean -> {
                        if (bean.getCode() == 200) {
                            // The countdown starts only after the server accepts the request; the
                            // "sending" text set next is replaced by the first tick.
                            downTimer.start();
                            tvGetverificationcode.setText("正在发送");
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }, throwable -> {
                        Log.d("TAG", "", throwable);
                    });
        });
    }

    @Override
    protected void setupActivityComponent() {

    }
}
