/*
 * Lets a user reset a password. The code label asks the server to text a code to the typed mobile
 * number and, if that succeeds, starts a 60-second countdown that refuses further requests while
 * it runs. The confirm button checks that the number, code and new password are all non-empty
 * before submitting them. Both network calls run on the io scheduler and deliver results on the
 * main thread, where a response code of 200 counts as success and any other code shows the
 * server's message. ForgetPwsswrodActivity_ViewBinding assigns the view fields.
 */
package com.talrotra.chinarailway.home.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwsswrodActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.ed_mobile)
    AppCompatEditText edMobile;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ed_verification_code)
    AppCompatEditText edVerificationCode;
    @BindView(R.id.tv_getverificationcode)
    AppCompatTextView tvGetverificationcode;
    @BindView(R.id.ed_setting_pwd)
    AppCompatEditText edSettingPwd;
    @BindView(R.id.iv_show)
    AppCompatCheckBox ivOpen;
    @BindView(R.id.btn_sure)
    AppCompatButton btnSure;
    /**
     * True from the first onTick until onFinish; the code label's handler reads it to refuse a new
     * request while the countdown runs.
     */
    private boolean runningDownTimer;


    /**
     * Runs 60000 ms with a tick every 1000 ms, and the label shows whole seconds left. For
     * example, 42500 ms remaining shows 42 because the long division truncates.
     */
    CountDownTimer downTimer=new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningDownTimer=true;
            tvGetverificationcode.setText((millisUntilFinished/1000)+"秒后重发");
        }

        @Override
        public void onFinish() {
            // Clearing the flag here is what lets the code label send a request again once the
            // countdown ends.
            runningDownTimer=false;
            tvGetverificationcode.setText("重新发送");
        }
    };


    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("忘记密码");
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwsswrod;
    }

    @Override
    public void configViews() {

        edMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the icon's layout space, so the field does not
                // shift as the icon appears and disappears.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        ivClear.setOnClickListener(view->{
            // Setting empty text fires afterTextChanged above, which hides this icon again.
            edMobile.setText("");
        });

        // The checks run in the order mobile, code, password, and only the first empty field is
        // reported before the handler returns.
        btnSure.setOnClickListener(view->{
           String mobile= edMobile.getText().toString();
            String verificationCode= edVerificationCode.getText().toString();
            String pwd=edSettingPwd.getText().toString();
            if (TextUtils.isEmpty(mobile)){
                ToastUtils.showLong("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(verificationCode)){
                ToastUtils.showLong("请输入验证码");
                return;
            }
            if (TextUtils.isEmpty(pwd)){
                ToastUtils.showLong("密码不能为空");
                return;
            }
            // pwd is passed for both of the last two parameters, so no separate confirmation field
            // is read from the form.
            Api.getInstanceGson().forgetPwd(mobile,verificationCode,pwd,pwd)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(bean->{
                        // The screen closes only on 200; with any other code the entered values
                        // stay in place for correction.
                        if (bean.getCode()==200){
                            ToastUtils.showLong("修改成功");
                            finish();
                        }else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    },throwable -> {
                        // Network or parsing failures are only logged, so the user sees no message
                        // in that case.
                        Log.d("TAG","",throwable);
                    });
        });
        ivOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // When checked, the password shows as plain text; when unchecked, it is masked
                // again.
                if(isChecked){
                    edSettingPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    edSettingPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
        tvGetverificationcode.setOnClickListener(view->{
            String mobile= edMobile.getText().toString();
            if (TextUtils.isEmpty(mobile)){
                ToastUtils.showLong("请输入手机号");
                return;
            }
            // Returns silently during the countdown; the empty-number check comes first, so an
            // empty field still gets its prompt.
            if (runningDownTimer) return;
            Api.getInstanceGson().forgetsendsms(mobile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(bean->{
                        if (bean.getCode()==200){
                            // The countdown starts only after the server accepts the request; the
                            // "sending" text set next is soon replaced by the tick text.
                            downTimer.start();
                            tvGetverificationcode.setText("正在发送");
                        }else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    },throwable -> {
                        Log.d("TAG","",throwable);
                    });
        });
    }

    @Override
    public void initDatas() {

    }
}
