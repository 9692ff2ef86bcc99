package com.talrotra.chinarailway.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrotra.chinarailway.R;

/**
 * Chained dialog with an optional title, message and two buttons (layout layout_alertdialog_view).
 * builder() creates it once; each use starts with setGone(), sets what it shows and ends with
 * show(). A button closes the dialog, then runs its listener if there is one. With no button set,
 * show() offers "确定", which only closes it.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private View editText;
    private TextView btnNeg;
    private TextView btnPos;
    private boolean showNeg, showPos;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_alertdialog_view, null);
        txtTitle = view.findViewById(R.id.dialog_title);
        txtMsg = view.findViewById(R.id.dialog_content);
        editText = view.findViewById(R.id.dialog_edittext);
        btnNeg = view.findViewById(R.id.dialog_cancel);
        btnPos = view.findViewById(R.id.dialog_sure);
        editText.setVisibility(View.GONE);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setGone();
        return this;
    }

    /**
     * Hides the title, the message and both buttons, and makes the dialog cancelable again.
     */
    public AlertDialog setGone() {
        showNeg = showPos = false;
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        dialog.setCancelable(true);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        showNeg = true;
        setButton(btnNeg, text, listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        showPos = true;
        setButton(btnPos, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public void show() {
        if (!showNeg && !showPos) {
            setPositiveButton("确定", null);
        }
        dialog.show();
        // 75% of the screen width, set once the window is live.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        dialog.getWindow().setAttributes(params);
    }
}
