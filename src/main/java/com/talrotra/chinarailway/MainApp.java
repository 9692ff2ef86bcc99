package com.talrotra.chinarailway;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.talrotra.chinarailway.event.UnloginEvent;
import com.talrotra.chinarailway.main.activity.LoginActivity;
import com.talrotra.chinarailway.utils.FastData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The application: holds the session cookie Api sends, sets up utilcode, and returns to the login
 * screen whenever an UnloginEvent is posted (logout, or a server reply "请先登录").
 */
public class MainApp extends Application {

    /**
     * The first Set-Cookie value of the last response that had one, sent back as the Cookie
     * header of every request. Null until the server sets a cookie.
     */
    public static String cookie;

    /**
     * Repeats of UnloginEvent within this time of the last one handled belong to the same burst.
     */
    private static final long UNLOGIN_BURST_MS = 2000;

    private static MainApp instance;

    private long lastUnloginTime = -1;

    public static MainApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onTerminate();
    }

    /**
     * Clears the session and shows the login screen as the only screen. Every failing request
     * posts its own event, so the repeats of one burst (within UNLOGIN_BURST_MS, with the session
     * already cleared) are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnlogin(UnloginEvent event) {
        long now = SystemClock.elapsedRealtime();
        boolean sameBurst = lastUnloginTime >= 0 && now - lastUnloginTime < UNLOGIN_BURST_MS;
        if (sameBurst && TextUtils.isEmpty(FastData.getToken())) {
            return;
        }
        lastUnloginTime = now;
        FastData.setToken("");
        cookie = null;
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
