/*
 * Signs the user in. On tap it checks the fields and the agreement box, calls the login API,
 * stores the returned token through FastData and replaces itself with HomeActivity. At start it
 * fetches the agreement text and the privacy text in two independent requests. The two text links
 * open ArticleDetailsActivity with that text once it has arrived, and the other links go to
 * registration and password recovery.
 */
package com.talrotra.chinarailway.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.home.activity.ForgetPwsswrodActivity;
import com.talrotra.chinarailway.home.activity.RegisterActivity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.crosheTabBar)
    CrosheTabBarLayout crosheTabBar;
    @BindView(R.id.ed_nickname)
    AppCompatEditText edNickname;
    @BindView(R.id.ed_pwd)
    AppCompatEditText edPwd;
    @BindView(R.id.iv_show)
    AppCompatCheckBox ivShow;
    @BindView(R.id.tv_forgetpwd)
    AppCompatTextView tvForgetpwd;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.tv_register)
    AppCompatTextView tvRegister;
    @BindView(R.id.btn_register)
    AppCompatButton btnRegister;
    @BindView(R.id.tv_yinsi)
    AppCompatTextView tvYinsi;
    @BindView(R.id.tv_xieyi)
    AppCompatTextView tvXieyi;
    @BindView(R.id.box_agree)
    AppCompatCheckBox boxAgree;
    /**
     * Both texts stay null until their request returns code 200. The link handlers treat null as
     * not loaded and ignore the tap.
     */
    String strxieyi;
    String stryinsi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void configViews() {
        // Opens the agreement page with strxieyi as its content, once that has arrived.
        tvXieyi.setOnClickListener(v -> {
            if (strxieyi == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("title", "注册协议");
            bundle.putString("content", strxieyi);
            ActivityUtils.startActivityForBundleData(LoginActivity.this, ArticleDetailsActivity.class, bundle);
        });
        // Works like the agreement link but uses stryinsi. If that fetch fails, this link does
        // nothing for the life of the screen.
        tvYinsi.setOnClickListener(v -> {
            if (stryinsi == null) return;
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            bundle.putString("content", stryinsi);
            ActivityUtils.startActivityForBundleData(LoginActivity.this, ArticleDetailsActivity.class, bundle);
        });

        btnRegister.setOnClickListener(v -> ActivityUtils.startActivity(this, RegisterActivity.class));

        tvForgetpwd.setOnClickListener(v -> ActivityUtils.startActivity(LoginActivity.this, ForgetPwsswrodActivity.class));

        // Checked shows the password as plain text; unchecked masks it again.
        ivShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });


        btnLogin.setOnClickListener(v -> {
            String edphone = edNickname.getText().toString();
            String edpwd = edPwd.getText().toString();
            // An empty account or password, or an unticked agreement, stops here with a toast, and
            // no request is sent.
            if (TextUtils.isEmpty(edphone)) {
                ToastUtils.showLong("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(edpwd)) {
                ToastUtils.showLong("请输入密码");
                return;
            }
            if (!boxAgree.isChecked()) {
                ToastUtils.showLong("请先阅读并同意用户协议");
                return;
            }

            // The account and password are sent as typed, without trimming. The call runs on the
            // io scheduler and its result is observed on the main thread, so the toasts and
            // activity start below run on the UI thread.
            Api.getInstanceGson().login(edphone, edpwd)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(it -> {
                        // On code 200 the token in data is stored before HomeActivity starts.
                        // finish() then removes this screen, so Back does not return to it. Any
                        // other code shows the server's msg.
                        if (it.getCode() == 200) {
                            FastData.setToken(it.getData());
                            ActivityUtils.startActivity(LoginActivity.this, HomeActivity.class);
                            finish();
                        } else {
                            ToastUtils.showLong(it.getMsg());
                        }
                    }, it -> {
                        // Network or parsing errors end up here: they are logged under "TAG" and a
                        // network toast is shown. The button stays usable for another try.
                        Log.d("TAG", "", it);
                        ToastUtils.showLong("登录失败，请检查网络");
                    });
        });

    }

    @Override
    public void initDatas() {
        crosheTabBar.setTitle("登陆");
        // The agreement text comes from its own endpoint. A non-200 code shows msg in a toast, and
        // a thrown error is only logged.
        Api.getInstanceGson().register_agreement()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        strxieyi = bean.getData();
                    } else {
                        ToastUtils.showLong(bean.getMsg());
                    }
                }, throwable -> Log.d("TAG", "", throwable));
        // The privacy text comes from xieyi with the key "detail_appyszc". Its result is handled
        // the same way as the agreement's.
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
    protected void setupActivityComponent() {

    }

}
