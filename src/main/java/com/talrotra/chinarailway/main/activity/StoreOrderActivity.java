/*
 * Order-management screen with five tabs over a swiping pager, one list fragment per tab.
 * initDatas builds a fragment and a tab for each title in the same order, so tab index and page
 * index match. It then wires tab selection to the pager and page selection back to the tabs, so
 * either control drives the other. Pages change with a depth effect from DepthPageTransformer.
 */
package com.talrotra.chinarailway.main.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.main.fragment.StoreOrderFragment;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    /**
     * Each title is both a tab label and the argument passed to its fragment; adding a title adds
     * one tab and one page.
     */
    private String[] mTitle = {"全部", "响应中", "已截止", "已结束","已关闭"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order;
    }

    @Override
    public void initToolBar() {

        crosheTabBarLayout.setTitle("订单管理");
    }

    @Override
    public void initDatas() {
        for (int i = 0; i < mTitle.length; i++) {
            // Fragment and tab share the same index; the two listeners below rely on this to map
            // positions.
            fragments.add(StoreOrderFragment.newInstance(mTitle[i]));
            tablayout.addTab(tablayout.newTab().setText(mTitle[i]));
        }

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
        // true reverses the drawing order, so the page at the lower index is drawn above the one
        // coming in from the right, which the transformer fades and shrinks underneath it.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step when the user swipes instead of tapping a tab.
                tablayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void configViews() {

    }


    /**
     * Serves pages from the list passed to the constructor; the page count is that list's size.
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

    /**
     * The left page slides out normally while the right page stays in place, fading and shrinking,
     * which gives the depth effect.
     */
    class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                // Values are reset because the same page view may have been faded and scaled by
                // the branch below on an earlier frame.
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                // Example: at position 0.5 the page is half transparent, moved back by half its
                // width to cancel the slide, and scaled to 0.75 + 0.25 × 0.5 = 0.875.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }

    }
}
