/*
 * Shows a paged list of devices filtered by a status taken from the tab title, ten rows per
 * request, appended to one list that the adapter displays. lazyLoad, pull-to-refresh and the
 * DeviesListEvent handler all reset pagenum to 1, clear the list and call getInitData, while
 * load-more raises pagenum and fetches the next page. getInitData runs the request on an io thread
 * and handles the reply on the main thread: it appends rows, shows an empty view and sets the edit
 * and delete handlers for row buttons. configViews must run before lazyLoad or the event handler,
 * since both use the adapter it builds.
 */
package com.talrotra.chinarailway.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.entity.DeviceListEntity;
import com.talrotra.chinarailway.event.DeviesListEvent;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.EditDeviceActivity;
import com.talrotra.chinarailway.main.adapter.DevicesListAdater;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.AlertDialog;
import com.talrotra.chinarailway.utils.FastData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设备列表
 */
public class DeviceListFragment extends BaseFragment {

    /**
     * Tab title set by newInstance; lazyLoad calls equals on it, so it must be set before the tab
     * loads, and a title outside the mapped set leaves status unchanged.
     */
    private String mTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One-based page sent with each request; raised before a load-more fetch and stepped back when
     * that fetch fails.
     */
    private int pagenum = 1;
    /**
     * Starts at -1, the same value the all-devices title maps to.
     */
    private int status = -1;
    /**
     * Every row loaded so far, in page order. The adapter, built once in configViews, wraps this
     * list, so it is changed in place and the adapter notified.
     */
    List<DeviceListEntity.DataBean> alldata = new ArrayList<>();
    DevicesListAdater devicesListAdater;
    /**
     * Built once in initDatas and reused for every delete prompt.
     */
    AlertDialog myDialog;

    /**
     * The title goes straight onto the field rather than into the arguments Bundle.
     */
    public static DeviceListFragment newInstance(String title) {
        DeviceListFragment fragment = new DeviceListFragment();
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_device_list;
    }

    @Override
    public void attachView() {
    }

    @Override
    public void initDatas() {
        myDialog = new AlertDialog(getActivity()).builder();
    }

    @SuppressLint({"WrongConstant", "CheckResult"})
    @Override
    public void configViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Built once over alldata; later code changes that list in place and then notifies the
        // adapter.
        devicesListAdater = new DevicesListAdater(R.layout.item_device_list_view, alldata);
        recyclerView.setAdapter(devicesListAdater);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request returns, so it never waits on
                // the network.
                refreshLayout.finishRefresh();
                pagenum = 1;
                // Clearing and notifying before the fetch keeps the old rows from showing while
                // page 1 is requested.
                alldata.clear();
                devicesListAdater.notifyDataSetChanged();
                getInitData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // From page 1, a load-more asks for page 2; if that fails, getInitData steps it
                // back to 1.
                pagenum++;
                getInitData();
            }
        });
    }

    /**
     * Reloads from the first page, as a refresh does, so a device added elsewhere shows once among
     * the rows already held.
     */
    @Subscribe
    public void DeviesListEvent(DeviesListEvent event) {
        pagenum = 1;
        alldata.clear();
        devicesListAdater.notifyDataSetChanged();
        getInitData();
    }

    @Override
    protected void lazyLoad() {
        // A tab shown again starts from page 1 with an empty list, as a pull to refresh does.
        pagenum = 1;
        alldata.clear();
        devicesListAdater.notifyDataSetChanged();
        // lazyLoad can run each time the tab is shown, and EventBus throws when the same
        // subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);        //订阅
        }

        // Maps the tab title to the status sent to the server.
        if (mTitle.equals("全部")) {
            status=-1;
        } else if (mTitle.equals("店铺")) {
            status=1;
        } else if (mTitle.equals("仓库")) {
            status=2;
        } else if (mTitle.equals("租用")) {
            status=3;
        } else if (mTitle.equals("维护")) {
            status=4;
        } else if (mTitle.equals("保养中")) {
            status=5;
        } else if (mTitle.equals("租用结束待归还")) {
            status=6;
        } else if (mTitle.equals("拉黑")) {
            status=99;
        }

        getInitData();
    }

    @SuppressLint("CheckResult")
    private void getInitData() {
        // Arguments are sent as strings: for example page 3 with status -1 sends "3", "10", "-1".
        Api.getInstanceGson().getDeviceList(pagenum + "", "10", status + "", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(deviceListEntity -> {
                    if (deviceListEntity.getCode() == 200) {
                        // A null data field marks the end of the pages; an empty but non-null list
                        // adds nothing and does not set the no-more-data state.
                        if (deviceListEntity.getData() != null) {
                            alldata.addAll(deviceListEntity.getData());
                        } else {
                            refreshLayout.finishRefreshWithNoMoreData();
                        }

                        // The adapter wraps alldata, so position i in the click callback always
                        // indexes alldata.
                        devicesListAdater.notifyDataSetChanged();
                        Log.i("TAG", alldata.size() + "---------");
                        // Only an empty total list shows the empty view, for example a first page
                        // with no rows.
                        if (alldata.size() == 0) {
                            devicesListAdater.setEmptyView(View.inflate(getActivity(), R.layout.emtity_data_view, null));
                        }

                        // Set again after every successful page; the newest listener replaces the
                        // old one, and it reads alldata at click time.
                        devicesListAdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                                if(view.getId()==R.id.tv_edit) {
                                    Bundle bundle = new Bundle();
                                    // The device id is sent as a string under the key "deviceid".
                                    bundle.putString("deviceid", alldata.get(i).getId() + "");
                                    ActivityUtils.startActivityForBundleData(getActivity(), EditDeviceActivity.class, bundle);
                                }else if(view.getId()==R.id.tv_delete){
                                    // The shared dialog is filled again on each delete prompt.
                                    myDialog.setGone().setTitle("提示")
                                            .setMsg("确定要删除此设备?")
                                            .setNegativeButton("取消", null)
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    // The row is read from alldata when the confirm
                                                    // button is pressed, not when the dialog opens.
                                                    Api.getInstanceGson().delTools("delete",alldata.get(i).getId()+"",FastData.getToken())
                                                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(baseEntity -> {
                                                                if(baseEntity.getCode()==200){
                                                                    // autoRefresh fires the refresh listener, which
                                                                    // resets to page 1 and reloads, so the deleted row
                                                                    // goes away.
                                                                    refreshLayout.autoRefresh();
                                                                }else{
                                                                    ToastUtils.showLong(baseEntity.getMsg());
                                                                }
                                                    },throwable -> Log.d("TAG","",throwable));

                                                }
                                            }).show();

                                }
                            }
                        });

                    } else {
                        // A failed page is given back: if load-more raised pagenum to 3 and the
                        // server returns an error, it drops to 2, so the next load-more asks for 3
                        // again, while page 1 stays 1.
                        if (pagenum > 1) pagenum--;
                        ToastUtils.showLong(deviceListEntity.getMsg());
                    }
                }, throwable -> {
                    // Network errors are only logged, with the same page rollback as a server
                    // error.
                    if (pagenum > 1) pagenum--;
                    Log.d("TAG", "", throwable);
                });
    }

}
