/*
 * Wraps Dialog in the CustomDialog style and lets callers inflate a layout into it, returning the
 * inflated view so they can find and wire its child views.
 */
package com.talrotra.chinarailway.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talrotra.chinarailway.R;

/**
 * 自定义对话框
 */

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /**
     * @param context 上下文对象
     * @param layout  自定义布局
     */
    public View createView(Context context, int layout) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layout, null);
        setContentView(view);
        return view;
    }
}
