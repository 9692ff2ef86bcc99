/*
 * Shows the bidding screen title. When the tvMinejiangjia text is tapped, it shows a prompt dialog
 * with a single confirm button. The dialog is built once in initDatas and reused on every tap.
 */
package com.talrotra.chinarailway.main.activity;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.utils.AlertDialog;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class PriceCompetitionActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    /**
     * Built in initDatas. The click listener set in configViews relies on this already existing
     * when a tap arrives.
     */
    private AlertDialog myDialog;

    @BindView(R.id.tv_searchjingjia)
    AppCompatTextView tvSearchjingjia;
    @BindView(R.id.tv_minejiangjia)
    AppCompatTextView tvMinejiangjia;


    @Override
    public int getLayoutId() {
        return R.layout.activity_price_competition;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("竞价管理");
    }

    @Override
    public void initDatas() {
        myDialog = new AlertDialog(this).builder();


    }

    @Override
    public void configViews() {
        // Each tap sets the title, message and button on the same dialog object again before
        // showing it, so repeated taps reuse one instance.
        tvMinejiangjia.setOnClickListener(view -> {
            myDialog
                    .setGone()
                    .setTitle("提示")
                    .setMsg("请到电脑端官网操作 ")
                    .setPositiveButton("确定", null)
                    .show();
        });

    }

    @Override
    protected void setupActivityComponent() {

    }
}
