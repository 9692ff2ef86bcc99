package com.talrotra.chinarailway.main.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.main.fragment.ChuZulieFragment;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import java.util.ArrayList;
import java.util.List;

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
    private List<Fragment> fragments = new ArrayList<>();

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
        for (int i = 0; i < mTitle.length; i++) {
            fragments.add(ChuZulieFragment.newInstance(mTitle[i]));
            tablayout.addTab(tablayout.newTab().setText(mTitle[i]));
        }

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
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tablayout.getTabAt(position).select();
            }
        });
    }

    @Override
    public void configViews() {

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
