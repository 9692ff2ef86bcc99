/*
 * Builds the main screen. Four fragments go into a pager, and a bottom tab bar with four matching
 * items is linked to it, so tapping a tab shows the page at the same index. At start it requests
 * the location permission set in BaseConfig, and it only reacts when the user refuses. When the
 * screen is destroyed it stops the location service through the LocationUtils singleton.
 */
package com.talrotra.chinarailway.main.activity;

import android.graphics.Color;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.base.BaseConfig;
import com.talrotra.chinarailway.entity.LocationEntity;
import com.talrotra.chinarailway.main.fragment.HomeFragment;
import com.talrotra.chinarailway.main.fragment.MineFragment2;
import com.talrotra.chinarailway.main.fragment.OrderFragment;
import com.talrotra.chinarailway.main.fragment.publishFragment2;
import com.talrotra.chinarailway.main.pageadapter.CroshePageFragmentAdapter;
import com.talrotra.chinarailway.utils.LocationUtils;
import com.talrotra.chinarailway.views.CrosheViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseActivity {
    public static List<String> list = new ArrayList<>();

    @BindView(R.id.pageBottomTabLayout)
    PageNavigationView pageBottomTabLayout;

    @BindView(R.id.viewPager)
    CrosheViewPager viewPager;

    protected NavigationController mNavigationController;

    RxPermissions rxPermissions;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initToolBar() {


    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {

        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        rxPermissions = new RxPermissions(this);
        // Only a refusal matters here: it shows a toast asking the user to grant the permission by
        // hand. The rest of initDatas does not wait for the answer, so the pager and tabs are set
        // up either way.
        rxPermissions.request(BaseConfig.LOCATIONPERMISSION)
                .subscribe(granted -> {
                    if (!granted) {//不通过
                        ToastUtils.showShort("请手动授权才可使用哦！");
                    }
                });

        viewPager.setLocked(true);
        // There are four pages, so a limit of 4 keeps the other three within the retained range
        // from whichever page is shown.
        viewPager.setOffscreenPageLimit(4);
        // Fragments are added in page order: home 0, orders 1, publish 2, mine 3.
        // setupWithViewPager pairs each tab index with the page at the same index, so the tab
        // items below must keep this order and count.
        CroshePageFragmentAdapter pageFragmentAdapter = new CroshePageFragmentAdapter(getSupportFragmentManager());
        HomeFragment homeFragment = new HomeFragment();
        pageFragmentAdapter.getFragments().add(homeFragment);
        OrderFragment orderFragment = new OrderFragment();
        pageFragmentAdapter.getFragments().add(orderFragment);
        publishFragment2 publishFragment2 = new publishFragment2();
        pageFragmentAdapter.getFragments().add(publishFragment2);
        MineFragment2 mineFragment = new MineFragment2();
        pageFragmentAdapter.getFragments().add(mineFragment);

        PageNavigationView.MaterialBuilder builder = pageBottomTabLayout.material();
        builder.addItem(R.mipmap.tabbar_icon_home_normal, R.mipmap.tabbar_icon_home_selected, "首页");
        builder.addItem(R.mipmap.tabbar_icon_order_normal, R.mipmap.tabbar_icon_order_selected, "订单");
        builder.addItem(R.mipmap.tabbar_icon_release_normal, R.mipmap.tabbar_icon_release_selected, "发布");
        builder.addItem(R.mipmap.tabbar_icon_mine_normal, R.mipmap.tabbar_icon_mine_selected, "我的");
        // Tabs that are not selected are drawn in the grey #666666.
        mNavigationController = builder
                .setDefaultColor(Color.parseColor("#666666"))
                .build();

        mNavigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int oldcurrentindex) {
            }
        });

        // Linking the controller to the pager keeps the selected tab and the current page in step.
        mNavigationController.setupWithViewPager(viewPager);

        viewPager.setAdapter(pageFragmentAdapter);


    }

    @Override
    protected void setupActivityComponent() {

    }


    /**
     * The location service is stopped only after super.onDestroy() has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationUtils.getInstance().stopLocalService();
    }

    @Subscribe
    public void getAddress(LocationEntity entity){

    }

}
