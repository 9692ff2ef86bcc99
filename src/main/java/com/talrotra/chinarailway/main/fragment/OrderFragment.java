package com.talrotra.chinarailway.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import java.util.ArrayList;
import java.util.List;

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
    private List<Fragment> fragments = new ArrayList<>();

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
        fragments.clear();
        for (int i = 0; i < mTitle.length; i++) {
            fragments.add(ChildOrderFragment.newInstance(mTitle[i]));
            tablayout.addTab(tablayout.newTab().setText(mTitle[i]));
        }
    }

    @Override
    public void configViews() {
        // Tab selection moves the pager, and the page listener moves the tab back.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The pages are children of this fragment, so they live in its child fragment manager.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tablayout.getTabAt(position).select();
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Serves pages from the pre-built fragment list. The one-argument super constructor keeps
     * setUserVisibleHint calls, which start each page's lazy load.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> mfragmentList;

        public MyAdapter(FragmentManager fm, List<Fragment> mfragmentList) {
            super(fm);
            this.mfragmentList = mfragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return mfragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mfragmentList.size();
        }
    }
}
