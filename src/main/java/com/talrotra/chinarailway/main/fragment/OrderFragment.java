package com.talrotra.chinarailway.main.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.main.pageadapter.CroshePageFragmentAdapter;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * The orders tab of the home screen: one ChildOrderFragment per order status, under status tabs.
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.order_tablayout)
    TabLayout tablayout;
    @BindView(R.id.order_viewPager)
    ViewPager viewPager;

    /**
     * The titles ChildOrderFragment maps to its status codes 0 to 5. Index i names both tab i and
     * page i.
     */
    private String[] mTitle = {"全部", "待签署", "租赁中", "已完成", "待评价", "已取消"};

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        crosheTabBarLayout.setTitle("订单");
        // The pages are children of this fragment, so they live in its child fragment manager.
        CroshePageFragmentAdapter adapter = new CroshePageFragmentAdapter(getChildFragmentManager());
        for (String title : mTitle) {
            adapter.getFragments().add(ChildOrderFragment.newInstance(title));
            tablayout.addTab(tablayout.newTab().setText(title));
        }
        viewPager.setAdapter(adapter);
    }

    @Override
    public void configViews() {
        // Tab selection moves the pager, and a page change moves the tab.
        tablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
    }

    @Override
    protected void lazyLoad() {

    }
}
