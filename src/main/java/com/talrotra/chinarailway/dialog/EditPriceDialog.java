/*
 * Shows a centered, non-cancellable dialog with a price field and passes the typed text to a
 * listener when the sure button is pressed. initView must run before showDialog, which does
 * nothing while the dialog is null.
 */
package com.talrotra.chinarailway.dialog;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;

import com.talrotra.chinarailway.R;

public class EditPriceDialog {

    private Context mContext;
    private BaseDialog dialog;
    private OnClickListener mOnItemClickListener = null;
    private int mWidth;

    public interface OnClickListener {
        void onItemClick(String s);
    }

    public EditPriceDialog(Context context) {
        mContext = context;
    }

    @SuppressLint("WrongConstant")
    public void initView(int mScreenWidth) {
        // The width is nine tenths of the given screen width, dividing first: 1080 gives 108 * 9 =
        // 972, and 1085 also gives 972.
        mWidth = mScreenWidth / 10 * 9;
        dialog = new BaseDialog(mContext);
        View view = dialog.createView(mContext, R.layout.dialog_edit_price);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        window.setWindowAnimations(R.style.pop_animation);
        window.setLayout(mWidth, ActionBar.LayoutParams.WRAP_CONTENT);

        AppCompatEditText ed_price = view.findViewById(R.id.ed_price);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dissDialog());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dissDialog());
        // Sure sends the raw text, which may be empty, and leaves the dialog open. Only cancel and
        // the close icon dismiss it, since back presses and outside taps cannot cancel it.
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(ed_price.getText().toString());
            }
        });
    }

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
