/*
 * Shows a titled menu screen with two text entries. configViews attaches their tap listeners, and
 * the response entry opens XiangyingNeedListActivity.
 */
package com.talrotra.chinarailway.demand.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class DemandActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tv_demand)
    AppCompatTextView tvDemand;
    @BindView(R.id.tv_response)
    AppCompatTextView tvResponse;


    @Override
    public int getLayoutId() {
        return R.layout.activity_demand;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("我的需求");
        // The title text color is read from the textColor color resource.
        crosheTabBarLayout.setTitleColor(getResources().getColor(R.color.textColor));
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initDatas() {
    }

    @Override
    public void configViews() {
        tvDemand.setOnClickListener(v -> {
        });
        tvResponse.setOnClickListener(v -> {
            ActivityUtils.startActivity(this, XiangyingNeedListActivity.class);
        });
    }

}
