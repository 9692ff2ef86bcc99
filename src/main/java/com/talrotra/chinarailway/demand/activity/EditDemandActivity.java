/*
 * Screen that titles its toolbar for editing a demand and inflates activity_publish_demand; view
 * setup, data loading and component setup are left empty.
 */
package com.talrotra.chinarailway.demand.activity;

import butterknife.BindView;

import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

public class EditDemandActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @Override
    public void initToolBar() {
        // Relies on crosheTabBarLayout having been set by EditDemandActivity_ViewBinding before
        // this runs.
        crosheTabBarLayout.setTitle("修改需求");
    }

    @Override
    public void configViews() {

    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_demand;
    }

    @Override
    public void initDatas() {
    }
}
