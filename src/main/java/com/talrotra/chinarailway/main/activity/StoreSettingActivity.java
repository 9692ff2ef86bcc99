/*
 * Store-management menu: it sets the toolbar title and turns each of four text entries into a link
 * to another screen, with the management and comment entries both opening TobEevaluatedActivity.
 * It loads no data of its own.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class StoreSettingActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;

    @BindView(R.id.tv_store_message)
    AppCompatTextView tvStoreMessage;
    @BindView(R.id.tv_store_mangager)
    AppCompatTextView tvStoreMangager;
    @BindView(R.id.tv_store_order)
    AppCompatTextView tvStoreOrder;
    @BindView(R.id.tv_store_comment)
    AppCompatTextView tvStoreComment;
    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_setting;
    }

    @Override
    public void initToolBar() {

        crosheTabBarLayout.setTitle("店铺管理");
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // Each entry only starts its screen; this one leaves its result on the screen it opens.
        tvStoreMessage.setOnClickListener((View v) -> {
            ActivityUtils.startActivity(this, StoreMessageActivity.class);
        });

        tvStoreMangager.setOnClickListener((View v) -> {
            ActivityUtils.startActivity(this, TobEevaluatedActivity.class);
        });
        tvStoreComment.setOnClickListener((View v) -> {
            ActivityUtils.startActivity(this, TobEevaluatedActivity.class);
        });
        tvStoreOrder.setOnClickListener((View v) -> {
            ActivityUtils.startActivity(this, StoreOrderActivity.class);
        });
    }
}
