/*
 * Handles the change-password screen, whose logic sits in the submit button's click handler wired
 * in configViews. The handler reads the three fields, stops with a toast at the first empty one,
 * and otherwise passes all three values with the stored token to updatePwd. A 200 code shows a
 * success toast and closes the screen. Any other code shows the server's message.
 */
package com.talrotra.chinarailway.main.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Change-password screen; the submit button checks that all three fields are filled, then sends the
 * change to the server, which checks the old password.
 */
public class UpdatePassWordActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.ed_old_pwd)
    AppCompatEditText edOldPwd;
    @BindView(R.id.ed_pwd)
    AppCompatEditText edPwd;
    @BindView(R.id.ed_sure_pwd)
    AppCompatEditText edSurePwd;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pass_word;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

        crosheTabBarLayout.setTitle("修改密码");
    }

    @Override
    public void configViews() {
        btnSubmit.setOnClickListener(view -> {
            // The values are read on each tap, so the request carries whatever the fields hold at
            // that moment.
            String yuanPwd = edOldPwd.getText().toString();
            String newPwd = edPwd.getText().toString();
            String surPwd = edSurePwd.getText().toString();
            // The checks run in field order: old, then new, then confirmation. With several fields
            // empty, the toast names only the first of them.
            if (TextUtils.isEmpty(yuanPwd)) {
                ToastUtils.showLong("请输入原密码");
                return;
            }
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtils.showLong("请设置新密码");
                return;
            }
            if (TextUtils.isEmpty(surPwd)) {
                ToastUtils.showLong("请再次输入新密码");
                return;
            }
            // The confirmation value goes to the server as its own argument beside the new
            // password. The request runs on an io thread and its result is handled on the main
            // thread.
            Api.getInstanceGson().updatePwd(yuanPwd, newPwd, surPwd, FastData.getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(bean -> {
                        if (bean.getCode() == 200) {
                            ToastUtils.showLong("修改成功");
                            // finish runs only on a 200 code, so after any other result the typed
                            // values stay in place for another try.
                            finish();
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }, throwable -> Log.d("TAG", "", throwable));
        });

    }

    @Override
    public void initDatas() {

    }


}
