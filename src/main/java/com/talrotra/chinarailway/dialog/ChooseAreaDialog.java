/*
 * Shows a bottom sheet of areas that the user switches on and off, then hands the names of the
 * chosen ones to a listener. initView builds the dialog, fills the list and wires the taps, and
 * showAreaDialog and dismissAreaDialog act only on the dialog it made. The selection lives in each
 * entry's ischoose flag, and the confirm button turns those flags into a list of names.
 */
package com.talrotra.chinarailway.dialog;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.main.adapter.Choose_More_Adatpter;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaDialog {

    private Context mContext;
    private BaseDialog dialog;
    private OnClickListener mOnItemClickListener = null;
    /**
     * Result list reused on every confirm: it is cleared and refilled each time, and the same
     * instance goes to the listener.
     */
    private List<String> chooseAreaList = new ArrayList<>();

    public interface OnClickListener {
        void onItemClick(List<String> list);
    }

    public ChooseAreaDialog(Context context) {
        mContext = context;
    }

    @SuppressLint("WrongConstant")
    public void initView(List<AreaEntity.DataBean> list) {
        // initView must run before showAreaDialog or dismissAreaDialog. Until then dialog is null and
        // both do nothing. Each call builds a new dialog.
        dialog = new BaseDialog(mContext);
        View view = dialog.createView(mContext, R.layout.base_pop_view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.pop_animation);
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        Choose_More_Adatpter adatpter = new Choose_More_Adatpter(mContext);
        recyclerView.setAdapter(adatpter);
        adatpter.SetDate(list);
        adatpter.notifyDataSetChanged();
        // Tapping a row flips that entry's ischoose flag in the adapter's own list and redraws;
        // nothing leaves the dialog until confirm.
        adatpter.setOnItemClickListener(new Choose_More_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<AreaEntity.DataBean> mList = adatpter.getList();
                if (mList.get(position).isIschoose()) {
                    mList.get(position).setIschoose(false);
                } else {
                    mList.get(position).setIschoose(true);
                }
                adatpter.SetDate(mList);
                adatpter.notifyDataSetChanged();
            }
        });

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // The cancel view is relabelled "确定" and acts as confirm. It collects names in list order,
        // so choosing rows 1 and 3 of 4 gives those two names, and the dialog stays open.
        tv_cancel.setText("确定");
        tv_cancel.setOnClickListener(v -> {
            chooseAreaList.clear();
            List<AreaEntity.DataBean> mList = adatpter.getList();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isIschoose()) {
                    chooseAreaList.add(mList.get(i).getName());
                }
            }

            // With no listener set, the names are still collected but no one receives them.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(chooseAreaList);
            }
        });
    }

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public void showAreaDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismissAreaDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
