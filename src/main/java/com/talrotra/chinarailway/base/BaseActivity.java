package com.talrotra.chinarailway.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of every screen. onCreate sets the layout, binds its views, registers on EventBus the
 * screens that have @Subscribe methods, then runs the hooks in the order initToolBar, initDatas,
 * configViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initToolBar();

    public abstract void initDatas();

    public abstract void configViews();

    protected void setupActivityComponent() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The bindings look views up under the content view, so it must be set first.
        unbinder = ButterKnife.bind(this);
        mContext = this;
        // EventBus refuses a subscriber with no @Subscribe method, so only screens that have one
        // register. They stay registered until onDestroy, so events posted by a screen opened on
        // top still reach them.
        if (hasSubscribeMethods() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupActivityComponent();
        initToolBar();
        initDatas();
        configViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Asks to confirm: "确定" runs the listener, "取消" only closes the dialog.
     */
    public void showDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Looks for @Subscribe methods in this screen's classes, from its own class up to this one.
     */
    private boolean hasSubscribeMethods() {
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
