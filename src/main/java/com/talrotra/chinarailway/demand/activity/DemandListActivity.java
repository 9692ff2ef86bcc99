/*
 * Shows the user's demands as seven swipeable pages, one DemandFragment per status title, plus a
 * button that opens the publish screen. initDatas builds the fragments and matching TabLayout tabs
 * from the same title array, then sets up a MagicIndicator title strip and the ViewPager adapter.
 * ViewPagerHelper ties the strip to the pager, tapping a title switches pages, and a page listener
 * keeps the TabLayout selection in step with the pager. All three stay on the same index as long
 * as their lists keep one order.
 */
package com.talrotra.chinarailway.demand.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.fragment.DemandFragment;
import com.talrotra.chinarailway.titles.ColorFlipPagerTitleView;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DemandListActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_demand)
    AppCompatTextView tvDemand;
    @BindView(R.id.magic_indicator7)
    MagicIndicator magicIndicator7;
    //tab标签
    private String[] mTitle = {"全部", "未发布", "响应中", "已截止", "已成交", "已关闭", "已取消"};
    /**
     * Filled in title order during initDatas and handed to MyAdapter, which uses this same list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Fixed-size list view over mTitle that supplies the indicator's titles. It must match
     * fragments in length and order, since both are indexed by page.
     */
    private List<String> mDataList = Arrays.asList(mTitle);


    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("我的需求列表");
        crosheTabBarLayout.setTitleColor(getResources().getColor(R.color.textColor));
    }

    @Override
    public void initDatas() {
        // Index i gives tab i, fragment i and indicator title i. Reordering one of them without
        // the others would show a page under the wrong title.
        for (int i = 0; i < mTitle.length; i++) { //添加Fragment并设置标题
            fragments.add(DemandFragment.newInstance(mTitle[i]));
            tablayout.addTab(tablayout.newTab().setText(mTitle[i]));
        }
        initMagicIndicator();
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // true makes ViewPager draw pages in reverse order, so the page moving off to the left is
        // drawn over the shrinking page to its right.
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for an index beyond the tab count. The pager and the tabs
                // are both built from the seven titles, so every selected page has a tab.
                tablayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void initMagicIndicator() {
        magicIndicator7.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 自定义锚点
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new ColorFlipPagerTitleView(context);
                pagerTitleView.setText(mDataList.get(index));
                pagerTitleView.setTextSize(17);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.bule_corlor));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the line a fixed width of 30dp instead of the title's width.
                // The height, width and radius are converted from dp to pixels for the current
                // screen.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's leading edge accelerates and its trailing edge decelerates, so during
                // a swipe it stretches and then catches up.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.bule_corlor));
                return indicator;
            }
        });
        magicIndicator7.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator7, viewPager);
    }

    class DepthPageTransformer implements ViewPager.PageTransformer {
        /**
         * The smallest scale a page reaches as it moves fully off to the right.
         */
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            // position is the page's offset from the centre in page widths: 0 is centred, -1 is
            // one page left and 1 is one page right.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                // Resets translation and scale, because the view may still carry values set by the
                // right-hand branch.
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
                // For position 0.5: alpha is 1 − 0.5 = 0.5, the translation is −0.5 × width, which
                // cancels the slide so the page stays in place, and the scale is 0.75 + 0.25 × 0.5
                // = 0.875. At position 1 the scale reaches MIN_SCALE.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_demand_list;
    }

    @Override
    public void configViews() {
        tvDemand.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The "publish" extra is the only data passed to PublishDemandActivity from here.
            bundle.putString("publish", "publish");
            ActivityUtils.startActivityForBundleData(this, PublishDemandActivity.class, bundle);
        });
    }

    public class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> mfragmentList;

        public MyAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            // Keeps a reference to the caller's list, not a copy.
            mfragmentList = fragmentList;//赋值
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
