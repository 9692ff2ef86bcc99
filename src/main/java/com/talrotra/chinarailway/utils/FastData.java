package com.talrotra.chinarailway.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrotra.chinarailway.MainApp;

/**
 * The login token, kept in SharedPreferences so it survives restarts.
 */
public class FastData {

    private static final String PREFS_NAME = "fast_data";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences prefs() {
        return MainApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The saved token, or "" when none is saved; never null.
     */
    public static String getToken() {
        String token = prefs().getString(KEY_TOKEN, "");
        return token == null ? "" : token;
    }

    /**
     * Saves the token; null is saved as "".
     */
    public static void setToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token == null ? "" : token).apply();
    }
}
