/*
 * A PopupWindow built from a context that adds no behaviour of its own.
 */
package com.talrotra.chinarailway.utils;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * A drop-down popup window.
 */
public class MyPopWindow extends PopupWindow {

    public MyPopWindow(Context context) {
        super(context);
    }
}
