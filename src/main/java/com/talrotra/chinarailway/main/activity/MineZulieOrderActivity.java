package com.talrotra.chinarailway.main.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.main.fragment.ChuZulieFragment;
import com.talrotra.chinarailway.main.pageadapter.CroshePageFragmentAdapter;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * 承租订单: the orders in which the user rents devices, one ChuZulieFragment per order status
 * under status tabs.
 */
public class MineZulieOrderActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The titles ChuZulieFragment maps to its status codes. Index i names both tab i and page i.
     */
    private String[] mTitle = {"全部", "租赁中", "待评价", "已完成", "已取消"};

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_zulie_order;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("承租订单");
    }

    @Override
    public void initDatas() {
        CroshePageFragmentAdapter adapter = new CroshePageFragmentAdapter(getSupportFragmentManager());
        for (String title : mTitle) {
            adapter.getFragments().add(ChuZulieFragment.newInstance(title));
            tablayout.addTab(tablayout.newTab().setText(title));
        }
        viewPager.setAdapter(adapter);
        // Tab selection moves the pager, and a page change moves the tab.
        tablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
    }

    @Override
    public void configViews() {

    }
}
