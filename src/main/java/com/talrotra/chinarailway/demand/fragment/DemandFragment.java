/*
 * Shows one tab of the user's own demand list, filtered by a status code chosen from the tab title
 * given to newInstance. lazyLoad turns the title into requestType, resets to page 1 and calls
 * getList. getList posts a JSON body to getNeedList and appends each returned page to alldata, the
 * list behind the adapter. Pull-to-refresh empties the list and reloads page 1, and load-more
 * raises pageNum. Once a page arrives, getList sets the row handlers: tapping a row opens details,
 * and the edit, delete, publish and view buttons open the editor, confirm and delete, publish, or
 * open details; a successful state change reloads through autoRefresh.
 */
package com.talrotra.chinarailway.demand.fragment;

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
import com.google.gson.Gson;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.demand.activity.DemandDetailsActivity;
import com.talrotra.chinarailway.demand.activity.EietDemandActivity;
import com.talrotra.chinarailway.demand.adapter.DemandListAdater;
import com.talrotra.chinarailway.entity.NeedListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.AlertDialog;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemandFragment extends BaseFragment {

    /**
     * Tab title from newInstance. lazyLoad calls equals on it, so it must be non-null by then, and
     * a title matching none of the listed labels leaves requestType as it was.
     */
    private String mTitle;
    /**
     * One-based page sent as "page". It is reset to 1 by refresh and lazyLoad, raised by
     * load-more, and lowered again when that page fails to load.
     */
    private int pageNum = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Every page fetched so far, in arrival order; the row positions the adapter reports index
     * into this list.
     */
    List<NeedListEntity.DataBean> alldata = new ArrayList<NeedListEntity.DataBean>();
    private DemandListAdater adapter;
    private AlertDialog myDialog;
    /**
     * Status filter sent as "status": -1 for the "全部" tab, otherwise the code matched in lazyLoad.
     */
    private int requestType = -1;

    public static DemandFragment newInstance(String title) {
        DemandFragment fragment = new DemandFragment();
        fragment.mTitle = title;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_demand;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        // Built once here and reused by every delete confirmation in the list.
        myDialog = new AlertDialog(getActivity()).builder();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts on alldata, which stays empty until the first page arrives.
        adapter = new DemandListAdater(R.layout.item_mine_release_need_view2, alldata);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void configViews() {

        // adapter exists only after initDatas, so that must run first for this tap handler to be
        // set; the handler that getList sets after a page loads replaces it and also passes the
        // row's needId.
        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ActivityUtils.startActivity(getActivity(), DemandDetailsActivity.class);
                }
            });
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh closes the header at once, before the reply comes. The list is
                // emptied and redrawn before page 1 is fetched, so rows from earlier pages do not
                // stay on screen.
                pageNum = 1;
                refreshlayout.finishRefresh();
                alldata.clear();
                adapter.notifyDataSetChanged();
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page: after pages 1 and 2 have loaded, this sends page 3.
                pageNum++;
                refreshlayout.finishLoadMore();
                getList();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Starts this tab from scratch: the list is emptied, the page is 1, and the status comes
        // from the title, e.g. "响应中" sends status 1.
        alldata.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        if (mTitle.equals("全部")) {
            requestType = -1;
        } else if (mTitle.equals("未发布")) {
            requestType = 0;
        } else if (mTitle.equals("响应中")) {
            requestType = 1;
        } else if (mTitle.equals("已截止")) {
            requestType = 3;
        } else if (mTitle.equals("已成交")) {
            requestType = 4;
        } else if (mTitle.equals("已关闭")) {
            requestType = 6;
        } else if (mTitle.equals("已取消")) {
            requestType = 7;
        }
        getList();
    }

    private void getList() {
        // The body is the Gson JSON of this map, e.g. page 2, limit "10" as a string, type
        // "userlist", the status code and the stored login token.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("limit", "10");
        map.put("type", "userlist");
        map.put("status", requestType);
        map.put("app_login_token", FastData.getToken());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new Gson()).toJson(map));
        Api.getInstanceGson().getNeedList(body).enqueue(new Callback<NeedListEntity>() {
            @Override
            public void onResponse(Call<NeedListEntity> call, Response<NeedListEntity> response) {
                // Retrofit gives a null body when the HTTP call did not succeed, which leads to
                // the else branch below.
                NeedListEntity listEntity = response.body();
                if (listEntity != null && listEntity.getCode() == 200) {
                    if (listEntity.getData() != null) {
                        List<NeedListEntity.DataBean> data = listEntity.getData();
                        // An empty page ends paging through finishRefreshWithNoMoreData, while the
                        // rows already in alldata stay.
                        if (data.size() > 0) {
                            alldata.addAll(data);
                        } else {
                            refreshLayout.finishRefreshWithNoMoreData();
                        }
                        // The adapter is handed the whole accumulated list, not just the new page.
                        adapter.setNewData(alldata);
                        adapter.notifyDataSetChanged();
                        // These handlers are set again after each successful page. They read
                        // alldata when tapped, so a position indexes the current accumulated list.
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("needId", "" + alldata.get(position).getId());
                                ActivityUtils.startActivityForBundleData(getActivity(), DemandDetailsActivity.class, bundle);
                            }
                        });

                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                if (view.getId() == R.id.tv_edit) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("needId", "" + alldata.get(position).getId());
                                    bundle.putString("publish", "publish");
                                    // Only the unpublished statuses "0" and "9" open the editor. Every
                                    // other status shows a toast instead.
                                    if (alldata.get(position).getStatus().equals("0") || alldata.get(position).getStatus().equals("9")) {
                                        ActivityUtils.startActivityForBundleData(getActivity(), EietDemandActivity.class, bundle);
                                    } else {
                                        ToastUtils.showLong("已发布的需求不可编辑哦。");
                                    }

                                } else if (view.getId() == R.id.tv_del) {
                                    // Deleting asks first. On confirm the id is sent with the
                                    // action "delete", and code 200 makes autoRefresh fire the
                                    // refresh listener above, which reloads from page 1.
                                    myDialog.setGone()
                                            .setTitle("提示")
                                            .setMsg("确定要删除此需求?")
                                            .setNegativeButton("取消", null)
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The request runs on the io scheduler and the
                                                    // result lambda on the main thread, where the view
                                                    // and toast calls belong; errors are only logged.
                                                    Api.getInstanceGson().changeNeedState("delete", alldata.get(position).getId(), FastData.getToken())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribeOn(Schedulers.io()).subscribe(entiy -> {
                                                        if (entiy.getCode() == 200) {
                                                            refreshLayout.autoRefresh();
                                                            ToastUtils.showShort(entiy.getMsg());
                                                        } else {
                                                            ToastUtils.showLong(entiy.getMsg());
                                                        }
                                                    }, error -> {
                                                        Log.d("TAG", "", error);
                                                    });
                                                }
                                            }).show();
                                } else if (view.getId() == R.id.btn_sure) {
                                    // Only statuses 0 and 1 send the "publish" action; any other
                                    // status does nothing.
                                    int nowStatus = Integer.parseInt(alldata.get(position).getStatus());
                                    switch (nowStatus) {
                                        case 0://未发布
                                        case 1://响应中
                                            Api.getInstanceGson().changeNeedState("publish", alldata.get(position).getId(), FastData.getToken())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeOn(Schedulers.io()).subscribe(entiy -> {
                                                if (entiy.getCode() == 200) {
                                                    // Success reloads from page 1 with no toast, unlike
                                                    // a delete.
                                                    refreshLayout.autoRefresh();
                                                } else {
                                                    ToastUtils.showLong(entiy.getMsg());
                                                }
                                            }, error -> {
                                                Log.d("TAG", "", error);
                                            });
                                            break;
                                        default:
                                            break;
                                    }

                                } else if (view.getId() == R.id.btn_look) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("needId", "" + alldata.get(position).getId());
                                    ActivityUtils.startActivityForBundleData(getActivity(), DemandDetailsActivity.class, bundle);
                                }
                            }
                        });
                    } else {
                        // A reply whose data is null ends load-more with no more data.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The empty view appears only when nothing at all has loaded, not when a later
                    // page comes back empty.
                    if (alldata.size() == 0) {
                        adapter.setEmptyView(Util.getView(getActivity(), R.layout.emtity_data_view));
                    }
                } else {
                    // A failed load-more (no body on an HTTP error, or another code) steps its
                    // page back, so that the next one asks for that page again.
                    if (pageNum > 1) pageNum--;
                    if (listEntity != null) ToastUtils.showShort(listEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<NeedListEntity> call, Throwable t) {
                // On a network failure pageNum 3 drops back to 2, so the next load-more asks for
                // page 3 again; page 1 stays at 1.
                if (pageNum > 1) pageNum--;
                ToastUtils.showShort("加载失败，请检查网络");
            }
        });
    }

    @Override
    public void attachView() {

    }
}
