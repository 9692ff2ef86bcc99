/*
 * Shows one tab of the user's orders, filtered by a status taken from the tab title, with pull to
 * refresh and paging at ten items a page. The adapter wraps alldata, and refresh, lazyLoad and
 * every response change that list and notify. pagenum is the page the next request asks for. The
 * adapter is created in initDatas, and configViews, lazyLoad and the responses all use it, so
 * initDatas must run first.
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
import com.talrotra.chinarailway.entity.OrderListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.OrderDetailsActivity;
import com.talrotra.chinarailway.main.adapter.OrderListAdater;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChildOrderFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String mTitle;

    private OrderListAdater adapter;
    /**
     * Status code sent with each request: 0 for 全部, and 1 to 5 for the other titles matched in
     * lazyLoad.
     */
    private int stutas = 0;
    private int pagenum = 1;

    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned.
     */
    List<OrderListEntity.DataBean> alldata = new ArrayList<>();

    /**
     * The title is the only input lazyLoad uses to pick the status; a title outside its six
     * strings leaves the status at 0.
     */
    public static ChildOrderFragment newInstance(String title) {

        ChildOrderFragment fragment = new ChildOrderFragment();
        fragment.mTitle = title;
        return fragment;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Wraps alldata, so responses change that list in place and notify.
        adapter = new OrderListAdater(R.layout.item_order_list_view, alldata);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void attachView() {

    }


    @Override
    public void configViews() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list empties at once, and finishRefresh stops the spinner before the request
                // returns, not when page 1 arrives.
                alldata.clear();
                adapter.notifyDataSetChanged();
                pagenum = 1;
                refreshLayout.finishRefresh();
                getInitData(stutas);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number advances before the request, and a failed request steps it
                // back.
                pagenum++;
                // The loading indicator stops immediately; new rows appear only when the response
                // arrives.
                refreshLayout.finishLoadMore();
                getInitData(stutas);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // A tab shown again starts from page 1 with an empty list, as a pull to refresh does.
        alldata.clear();
        adapter.notifyDataSetChanged();
        pagenum = 1;

        // For example, 待签署 gives status 1 and 已取消 gives 5. mTitle must be set through newInstance,
        // or equals throws NullPointerException.
        if (mTitle.equals("全部")) {
            stutas = 0;
        } else if (mTitle.equals("待签署")) {
            stutas = 1;
        } else if (mTitle.equals("租赁中")) {
            stutas = 2;
        } else if (mTitle.equals("已完成")) {
            stutas = 3;
        } else if (mTitle.equals("待评价")) {
            stutas = 4;
        } else if (mTitle.equals("已取消")) {
            stutas = 5;
        }


        getInitData(stutas);
    }


    private void getInitData(int status) {
        // Page, size and status go as strings; pagenum 3 on the 租赁中 tab sends 3, 10 and 2. The
        // request runs on the io scheduler and results arrive on the main thread, where views may
        // be touched.
        Api.getInstanceGson().getOrderList("" + pagenum, "" + 10, FastData.getToken(), status + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        List<OrderListEntity.DataBean> mlist = entity.getData();
                        // An empty page tells the layout that no more data exists, which stops
                        // further load-more pulls; pagenum keeps its advanced value.
                        if (mlist.size() > 0) {
                            alldata.addAll(mlist);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // Clicks look up alldata by the clicked position.
                        adapter.notifyDataSetChanged();
                        // The listener is set again after each successful response; it reads
                        // alldata only when a row is clicked, so it always sees the current list.
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", alldata.get(position).getId());

                                ActivityUtils.startActivityForBundleData(getActivity(),
                                        OrderDetailsActivity.class, bundle);
                            }
                        });
                        // The empty view is set only when the whole list is still empty after a
                        // successful response, such as page 1 returning nothing.
                        if (alldata.size() == 0) {
                            adapter.setEmptyView(R.layout.emtity_data_view, recyclerView);
                        }
                    } else {
                        // Stepping back means the next pull asks for the failed page again; for
                        // example, a failing page 3 leaves pagenum at 2, and the next pull
                        // requests 3. Page 1 is never lowered.
                        if (pagenum > 1) pagenum--;
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> {
                    if (pagenum > 1) pagenum--;
                    // A transport error is only logged, with no toast, unlike a non-200 code.
                    Log.d("TAG", "", e);
                });

    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_child_order;
    }
}
