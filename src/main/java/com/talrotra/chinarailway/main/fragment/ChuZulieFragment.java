/*
 * Shows one tab of orders from get_myorderlist, filtered by a status taken from the tab title,
 * with pull to refresh, paging at ten items a page and three buttons on each row. The adapter
 * wraps alldata, and refresh, lazyLoad, the event handler and each response change that list and
 * notify. lazyLoad registers the fragment with EventBus, and a refreshLayoutEvent later reloads
 * from page 1. The adapter comes from initDatas and is used by every other path, so initDatas must
 * run first.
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
import com.talrotra.chinarailway.demand.activity.XqfcommentActivity;
import com.talrotra.chinarailway.entity.MineZuliEntity;
import com.talrotra.chinarailway.event.refreshLayoutEvent;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.MineZulinOrderDetailsActivity;
import com.talrotra.chinarailway.main.activity.PingjiaDetailsActivity;
import com.talrotra.chinarailway.main.adapter.MineZulLinOrderListAdater;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChuZulieFragment extends BaseFragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String mTitle;

    private MineZulLinOrderListAdater adapter;
    private int stutas = 0;
    private int pagenum = 1;

    /**
     * The adapter holds this same list, so it is cleared and filled in place and never reassigned.
     */
    List<MineZuliEntity.DataBean> alldata = new ArrayList<>();

    /**
     * The title is what lazyLoad matches to a status; mTitle must be set here, or equals throws
     * NullPointerException.
     */
    public static ChuZulieFragment newInstance(String title) {

        ChuZulieFragment fragment = new ChuZulieFragment();
        fragment.mTitle = title;
        return fragment;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Row buttons and item clicks both look up alldata by position, so the list must match
        // what the adapter shows.
        adapter = new MineZulLinOrderListAdater(R.layout.item_minezulin_order_view, alldata);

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
        // The row buttons: details, rate the lessor (去评价) and view the rating (查看评价), each for
        // the row's order id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The bundle is built before the switch, so all three targets receive the same
                // order_id key; a view id with no case leaves it unused.
                bundle.putString("order_id", alldata.get(position).getId());
                switch (view.getId()) {
                    case R.id.btn_look:
                        ActivityUtils.startActivityForBundleData(getActivity(), MineZulinOrderDetailsActivity.class, bundle);
                        break;
                    case R.id.btn_sure:
                        ActivityUtils.startActivityForBundleData(getActivity(), XqfcommentActivity.class, bundle);
                        break;
                    case R.id.btn_look_pj:
                        ActivityUtils.startActivityForBundleData(getActivity(), PingjiaDetailsActivity.class, bundle);
                        break;
                }
            }
        });
        // One listener handles both directions; the loading and refreshing indicators stop before
        // the request returns.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // A failed request steps this back. An empty page changes neither the list nor
                // pagenum and does not mark the end of the data.
                pagenum++;
                getInitData(stutas);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Page 1 and an empty list give the same starting point as the event handler and
                // lazyLoad.
                pagenum = 1;
                alldata.clear();
                adapter.notifyDataSetChanged();
                getInitData(stutas);
            }
        });
    }

    /**
     * Posted by XqfcommentActivity once a rating is saved: reloads from the first page, so the rated
     * order shows its new state.
     */
    @Subscribe
    public void refreshLayoutEvent(refreshLayoutEvent event) {
        // With no thread mode given, EventBus runs this on the thread that posted the event.
        pagenum = 1;
        alldata.clear();
        adapter.notifyDataSetChanged();
        getInitData(stutas);
    }

    @Override
    protected void lazyLoad() {
        // Registering the same subscriber twice makes EventBus throw, so the check lets lazyLoad
        // run on every showing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Title to status: 全部 0, 租赁中 2, 已完成 3, 待评价 4, 已取消 5, the order codes the row
        // adapter and ChildOrderFragment use. Status 1 is never chosen, and an unknown title keeps
        // the previous value.
        if (mTitle.equals("全部")) {
            stutas = 0;
        } else if (mTitle.equals("租赁中")) {
            stutas = 2;
        } else if (mTitle.equals("已完成")) {
            stutas = 3;
        } else if (mTitle.equals("待评价")) {
            stutas = 4;
        } else if (mTitle.equals("已取消")) {
            stutas = 5;
        }


        // A tab shown again starts from page 1, as a pull to refresh does.
        pagenum = 1;
        // Sending the request before clearing still works: the response comes through the
        // main-thread scheduler, so it runs only after lazyLoad returns and the list is already
        // empty.
        getInitData(stutas);
        alldata.clear();
        adapter.notifyDataSetChanged();
    }


    private void getInitData(int status) {
        Api.getInstanceGson().get_myorderlist("" + pagenum, "" + 10, FastData.getToken(), status + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        List<MineZuliEntity.DataBean> mlist = entity.getData();
                        if (mlist.size() > 0) {
                            alldata.addAll(mlist);
                            adapter.notifyDataSetChanged();
                        }
                        // A tap on the row itself opens the same details screen as btn_look, with
                        // the same order_id key. The listener is set again on every successful
                        // response.
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id", alldata.get(position).getId());
                                ActivityUtils.startActivityForBundleData(getActivity(), MineZulinOrderDetailsActivity.class, bundle);
                            }
                        });
                    } else {
                        // For example, a failing page 3 leaves pagenum at 2, so the next pull asks
                        // for 3 again; page 1 is never lowered.
                        if (pagenum > 1) pagenum--;
                        ToastUtils.showLong(entity.getMsg());
                    }

                }, e -> {
                    if (pagenum > 1) pagenum--;
                    // A transport error is only logged, with no toast.
                    Log.d("TAG", "", e);
                });

    }


    @Override
    public int getLayoutResId() {
        // Uses the same layout as ChildOrderFragment, so both bind the same refreshLayout and
        // recyclerView ids.
        return R.layout.fragment_child_order;
    }
}
