package com.talrotra.chinarailway;

import butterknife.BindView;

import com.talrotra.chinarailway.base.BaseActivity;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * An earlier form of the home screen: only the bottom tab strip its binding fills. Nothing starts
 * it; HomeActivity is the home screen.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.pageBottomTabLayout)
    PageNavigationView pageBottomTabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {

    }

    @Override
    protected void setupActivityComponent() {

    }
}
