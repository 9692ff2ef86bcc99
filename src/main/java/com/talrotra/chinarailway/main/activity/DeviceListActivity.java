package com.talrotra.chinarailway.main.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.main.fragment.DeviceListFragment;
import com.talrotra.chinarailway.main.pageadapter.CroshePageFragmentAdapter;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;

/**
 * 我的库房: the user's devices, one DeviceListFragment per device status under status tabs, and
 * "添加设备" in the title bar to add a device.
 */
public class DeviceListActivity extends BaseActivity {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.tv_add_device)
    AppCompatTextView tvAddDevice;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * The titles DeviceListFragment maps to its status codes. Index i names both tab i and page i.
     */
    private String[] mTitle = {"全部", "店铺", "仓库", "租用", "维护", "保养中", "租用结束待归还", "拉黑"};

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("我的库房");
    }

    @Override
    public void initDatas() {
        CroshePageFragmentAdapter adapter = new CroshePageFragmentAdapter(getSupportFragmentManager());
        for (String title : mTitle) {
            adapter.getFragments().add(DeviceListFragment.newInstance(title));
            tablayout.addTab(tablayout.newTab().setText(title));
        }
        viewPager.setAdapter(adapter);
        // Tab selection moves the pager, and a page change moves the tab.
        tablayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tablayout));
    }

    @Override
    public void configViews() {
        // A device added there posts DeviesListEvent, which makes the lists reload.
        tvAddDevice.setOnClickListener(view -> ActivityUtils.startActivity(this, AddDeviceActivity.class));
    }
}
