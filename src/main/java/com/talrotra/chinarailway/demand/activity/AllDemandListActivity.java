/*
 * Shows a paged list of demand entries fetched from the server, which the user can narrow by area,
 * status and need type. The current filters and page number live in fields. Each of the three
 * filter tabs opens a sheet or dialog whose choice or cancel rewrites some of those fields and
 * reloads from page 1. The reload happens either directly through getList or through
 * refreshLayout.autoRefresh and onRefresh. initDatas loads area data and need types for the
 * filters, while the status choices are a fixed list. getList appends each returned page to
 * alldata, which the adapter displays. Tapping an entry opens DemandDetailsActivity unless its
 * status is "0".
 */
package com.talrotra.chinarailway.demand.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.demand.adapter.AllDemandListAdater;
import com.talrotra.chinarailway.dialog.BaseDialog;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.NeedListEntity;
import com.talrotra.chinarailway.entity.StoreTypeListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.AreaAdater;
import com.talrotra.chinarailway.main.adapter.ChiladAreaAdater;
import com.talrotra.chinarailway.main.adapter.TypeAdater;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.SelectorAreaView;
import com.talrotra.chinarailway.utils.Util;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.talrotra.chinarailway.views.FilterBar;
import com.talrotra.chinarailway.views.FilterTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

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

public class AllDemandListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.filter_tab0)
    FilterTab filterTab0;
    @BindView(R.id.filter_tab1)
    FilterTab filterTab1;
    @BindView(R.id.filter_tab2)
    FilterTab filterTab2;
    @BindView(R.id.filter_bar)
    FilterBar filterBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetDialog statusSheetDialog;
    private BottomSheetDialog typeSheetDialog;
    private BottomSheetBehavior mDialogBehavior;
    /**
     * Starts at 1. onLoadMore raises it by one, and a pull-to-refresh or a filter choice or cancel
     * sets it back to 1.
     */
    private int pagenum = 1;
    /**
     * Province and city names sent as needarea_sheng and needarea_shi. They stay null until an
     * area choice or a cancel sets them, and every cancel and every status choice sets them back
     * to "".
     */
    private String request_sheng;
    private String requestshi;
    private String requesttype = "-1";
    AllDemandListAdater adapter;
    /**
     * The same list object is handed to the adapter in initDatas and again in setNewData, so
     * clearing it and calling notifyDataSetChanged empties the screen. Pages accumulate here until
     * a page-1 reload clears it.
     */
    List<NeedListEntity.DataBean> alldata = new ArrayList<>();
    /**
     * Null until get_area answers with code 200; showAreaDialog checks this before filling the
     * area picker.
     */
    List<AreaEntity.DataBean> areaData;
    /**
     * Filled once from the need types in initDatas. The type sheet's item click reads titles from
     * it by position, so it must stay in step with the list that sheet displays.
     */
    List<StoreTypeListEntity.DataBean> typedata = new ArrayList<>();
    /**
     * Sent as needtype and needstatus; "" is what every cancel sets and what the first status
     * entry carries as its id.
     */
    String needType = "";
    String needstatus = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_demand_list;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("求租简讯列表");
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        // The status dialog is built up front from a fixed list, because onClick shows
        // statusSheetDialog directly. The type dialog is built only after the need types arrive.
        showStatusSheetDialog();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is bound to alldata, so later code can change that list in place and just
        // notify the adapter.
        adapter = new AllDemandListAdater(R.layout.item_all_demand_list_view, alldata);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The result is observed on the main thread, so areaData is assigned there. A failure is
        // only logged and leaves areaData null, in which case the area dialog opens without
        // province data.
        Api.getInstanceGson().get_area(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(areaEntity -> {
                    if (areaEntity.getCode() == 200) {
                        areaData = areaEntity.getData();
                    } else {
                        ToastUtils.showLong(areaEntity.getMsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
        // Each need-type string becomes a DataBean with only a title set. The type sheet is built
        // only on success, so after a failure or a non-200 code typeSheetDialog stays null and
        // onClick ignores that tab.
        Api.getInstanceGson().getNeedTypeData("needtype", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(needTypeEntity -> {
                    if (needTypeEntity.getCode() == 200) {
                        List<String> need_type = needTypeEntity.getData().getNeed_type();
                        for (int i = 0; i < need_type.size(); i++) {
                            StoreTypeListEntity.DataBean dataBean = new StoreTypeListEntity.DataBean();
                            dataBean.setTitle(need_type.get(i));
                            typedata.add(dataBean);
                        }
                        showTypeSheetDialog(typedata);
                    } else {
                        ToastUtils.showLong(needTypeEntity.getMsg());
                    }
                }, throwable -> {
                    Log.d("TAG", "", throwable);
                });
        // The first page is requested with empty filters while the two lookups above are still in
        // flight.
        getList();
    }

    @SuppressLint("WrongConstant")
    private void showChooseAreaDialog(List<AreaEntity.DataBean> area) {
        View view = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView recyclerView2 = view.findViewById(R.id.recyclerView2);
        recyclerView2.setVisibility(View.VISIBLE);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            request_sheng = "";
            requestshi = "";
            pagenum = 1;
            alldata.clear();
            adapter.notifyDataSetChanged();
            getList();
            filterTab0.setFilterTabSelected(false);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager1);
        recyclerView2.setLayoutManager(linearLayoutManager);
        AreaAdater areaAdater = new AreaAdater(R.layout.item_text_view, area);
        List<AreaEntity.SonBean> son = area.get(0).getSon();
        ChiladAreaAdater chiladAreaAdater = new ChiladAreaAdater(R.layout.item_text_view, son);
        areaAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterTab0.setFilterTabSelected(false);
                List<AreaEntity.SonBean> son = area.get(position).getSon();
                request_sheng = area.get(position).getName();
                chiladAreaAdater.setNewData(son);
                chiladAreaAdater.notifyDataSetChanged();
            }
        });

        chiladAreaAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<AreaEntity.SonBean> data = adapter.getData();
                requestshi = data.get(position).getName();
                pagenum = 1;
                alldata.clear();
                AllDemandListActivity.this.adapter.notifyDataSetChanged();
                getList();
                bottomSheetDialog.dismiss();
            }
        });


        recyclerView.setAdapter(areaAdater);
        recyclerView2.setAdapter(chiladAreaAdater);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    /**
     * Status choices shown in the status sheet, whose ids are sent as needstatus.
     * showStatusSheetDialog appends to it, and initDatas calls it once.
     */
    private List<StoreTypeListEntity.DataBean> needstatelist = new ArrayList<>();

    @SuppressLint("WrongConstant")
    private void showStatusSheetDialog() {
        // Each entry pairs a display title with the id sent to the server. The first entry's empty
        // id matches the value the cancel buttons set.
        StoreTypeListEntity.DataBean dataBean = new StoreTypeListEntity.DataBean();
        StoreTypeListEntity.DataBean dataBean1 = new StoreTypeListEntity.DataBean();
        dataBean.setTitle("全部");
        dataBean.setId("");
        needstatelist.add(dataBean);
        dataBean1.setTitle("进行中");
        dataBean1.setId("1");
        needstatelist.add(dataBean1);
        StoreTypeListEntity.DataBean dataBean2 = new StoreTypeListEntity.DataBean();
        dataBean2.setTitle("已截止");
        dataBean2.setId("3");
        needstatelist.add(dataBean2);
        StoreTypeListEntity.DataBean dataBean3 = new StoreTypeListEntity.DataBean();
        dataBean3.setTitle("已成交");
        dataBean3.setId("4");
        needstatelist.add(dataBean3);

        StoreTypeListEntity.DataBean dataBean4 = new StoreTypeListEntity.DataBean();
        dataBean4.setTitle("已关闭");
        dataBean4.setId("6");
        needstatelist.add(dataBean4);

        StoreTypeListEntity.DataBean dataBean5 = new StoreTypeListEntity.DataBean();
        dataBean5.setTitle("已取消");
        dataBean5.setId("7");
        needstatelist.add(dataBean5);


        View view = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // Cancel clears every filter, not just status, and reloads page 1 directly rather than
        // through autoRefresh.
        tv_cancel.setOnClickListener(v -> {
            statusSheetDialog.dismiss();
            filterTab1.setFilterTabSelected(false);
            needType = "";
            needstatus = "";
            request_sheng = "";
            requestshi = "";
            pagenum = 1;
            alldata.clear();
            adapter.notifyDataSetChanged();
            getList();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        TypeAdater adater = new TypeAdater(R.layout.item_text_view, needstatelist);
        recyclerView.setAdapter(adater);
        // A status choice keeps only the new status and drops type and area. autoRefresh fires
        // onRefresh, which clears alldata, sets the page to 1 and calls getList.
        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                needstatus = needstatelist.get(position).getId();
                statusSheetDialog.dismiss();
                filterTab1.setFilterTabSelected(false);
                needType = "";
                pagenum = 1;
                request_sheng = "";
                requestshi = "";
                refreshLayout.autoRefresh();
            }
        });
        // The sheet is not cancelable, so only tv_cancel or an item choice closes it, and both
        // also clear filterTab1's selected state. mDialogBehavior is shared by every sheet and
        // ends up holding whichever was built last.
        statusSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        statusSheetDialog.setContentView(view);
        statusSheetDialog.setCanceledOnTouchOutside(false);
        statusSheetDialog.setCancelable(false);
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is half the display height, for example 960 px on a 1920 px screen.
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    @SuppressLint("WrongConstant")
    private void showTypeSheetDialog(List<StoreTypeListEntity.DataBean> dataBean) {
        View view = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // Cancel here resets status, type and area alike, then reloads page 1.
        tv_cancel.setOnClickListener(v -> {
            typeSheetDialog.dismiss();
            filterTab2.setFilterTabSelected(false);
            needstatus = "";
            needType = "";
            request_sheng = "";
            requestshi = "";
            pagenum = 1;
            alldata.clear();
            adapter.notifyDataSetChanged();
            getList();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        TypeAdater adater = new TypeAdater(R.layout.item_text_view, dataBean);
        recyclerView.setAdapter(adater);
        // A type choice keeps the current status and area. pagenum is reset to 1 by onRefresh,
        // which autoRefresh triggers.
        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                alldata.clear();
                AllDemandListActivity.this.adapter.notifyDataSetChanged();
                // The sheet was built from typedata itself, passed in from initDatas, so a
                // position here indexes the same entry that was tapped.
                needType = typedata.get(position).getTitle();
                refreshLayout.autoRefresh();
                typeSheetDialog.dismiss();
                filterTab2.setFilterTabSelected(false);
            }
        });
        typeSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        typeSheetDialog.setContentView(view);
        typeSheetDialog.setCanceledOnTouchOutside(false);
        typeSheetDialog.setCancelable(false);
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    @Override
    public void configViews() {
        filterTab0.setOnClickListener(this);
        filterTab1.setOnClickListener(this);
        filterTab2.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pagenum++;
                refreshLayout.finishLoadMore();
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared before the page is reset so that the page-1 response
                // replaces it rather than adding to it.
                alldata.clear();
                adapter.notifyDataSetChanged();
                pagenum = 1;
                refreshLayout.finishRefresh();
                getList();
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // The type sheet exists once the need types have loaded; until then its tab does nothing.
        if (view.getId() == R.id.filter_tab2 && typeSheetDialog == null) return;
        // The tab's selected look toggles on each tap. Each sheet's close handlers clear it again.
        if (view instanceof FilterTab) {
            ((FilterTab) view).setFilterTabSelected(!view.isSelected());
        }
        switch (view.getId()) {
            case R.id.filter_tab0:
                showAreaDialog();
                break;
            case R.id.filter_tab1:
                statusSheetDialog.show();
                break;
            case R.id.filter_tab2:
                typeSheetDialog.show();
                break;
        }
    }

    /**
     * Sends the current page and filters as a JSON body and adds the result to alldata. Callers
     * that want a fresh list must clear alldata and set pagenum to 1 first, as every filter
     * handler and onRefresh does. Retrofit on Android delivers the callback on the main thread, so
     * touching the adapter there is allowed.
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        // page goes out as a number, while limit goes out as the string "10", giving 10 entries
        // per page.
        map.put("page", pagenum);
        map.put("limit", "10");
        map.put("type", "webneed");
        map.put("needtype", needType);
        map.put("needstatus", needstatus);
        map.put("needarea_sheng", request_sheng);
        map.put("needarea_shi", requestshi);
        map.put("app_login_token", FastData.getToken());
        RequestBody bodyValue = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        Api.getInstanceGson().getNeedList(bodyValue)
                .enqueue(new Callback<NeedListEntity>() {
                    @Override
                    public void onResponse(Call<NeedListEntity> call, Response<NeedListEntity> response) {
                        NeedListEntity needListEntity = response.body();
                        // A missing body is ignored, for example on a non-2xx status or a body
                        // that fails to parse. The list stays as it was, and a failed load-more
                        // steps its page back so that the next one asks for it again.
                        if (needListEntity == null) {
                            if (pagenum > 1) pagenum--;
                            return;
                        }
                        // With code 200 and a non-empty page, the entries are appended. An empty
                        // page marks the refresh layout as having no more data, and the list stays
                        // as it is.
                        if (needListEntity.getCode() == 200) {
                            if (needListEntity.getData() != null) {
                                List<NeedListEntity.DataBean> data = needListEntity.getData();
                                if (data.size() > 0) {
                                    alldata.addAll(data);
                                } else {
                                    refreshLayout.finishRefreshWithNoMoreData();
                                }
                                // alldata is the adapter's own list already, so this passes the
                                // same object back and redraws.
                                adapter.setNewData(alldata);
                                adapter.notifyDataSetChanged();
                                // The listener is replaced after every successful response. The
                                // position indexes alldata, which is exactly what the adapter
                                // shows.
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        Bundle bundle = new Bundle();
                                        // An entry whose status is "0" shows a toast instead of
                                        // opening details; any other status opens details with its
                                        // id passed as the string extra "needId".
                                        if (!alldata.get(position).getStatus().equals("0")) {
                                            bundle.putString("needId", alldata.get(position).getId() + "");
                                            ActivityUtils.startActivityForBundleData(AllDemandListActivity.this, DemandDetailsActivity.class, bundle);
                                        } else {
                                            ToastUtils.showShort("未发布的需求暂不可查看详情");
                                        }

                                    }
                                });
                            } else {
                                // Null data on page 1 empties the list and shows the empty-data
                                // view. On later pages nothing changes and the page number is
                                // kept.
                                if (pagenum == 1) {
                                    alldata.clear();
                                    adapter.notifyDataSetChanged();
                                    adapter.setEmptyView(Util.getView(AllDemandListActivity.this, R.layout.emtity_data_view));
                                }
                            }
                        } else {
                            // A non-200 code steps a load-more page back and shows the server's
                            // message; the list is left untouched.
                            if (pagenum > 1) pagenum--;
                            ToastUtils.showShort(needListEntity.getMsg());
                        }
                    }

                    // Failures are not reported and the current list stays on screen; a failed
                    // load-more steps its page back.
                    @Override
                    public void onFailure(Call<NeedListEntity> call, Throwable t) {
                        if (pagenum > 1) pagenum--;
                    }
                });
    }


    /**
     * Full display height in pixels, which the sheets halve for their peek height.
     */
    private int getWindowHeight() {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * A new bottom-anchored, full-width dialog is built on every tap of the area tab. It cannot be
     * dismissed by touching outside, so only its cancel or OK closes it.
     */
    private void showAreaDialog() {
        BaseDialog baseDialog = new BaseDialog(this);
        View view = baseDialog.createView(this, R.layout.item_choose_area);
        Window dialogWindow = baseDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        baseDialog.setCancelable(false);
        baseDialog.setCanceledOnTouchOutside(false);
        dialogWindow.setWindowAnimations(R.style.pop_animation);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        baseDialog.show();
        // Cancel clears only the area and keeps the type and status filters, then reloads page 1.
        view.findViewById(R.id.tv_cancel).setOnClickListener((View v) -> {
            baseDialog.dismiss();
            request_sheng = "";
            requestshi = "";
            pagenum = 1;
            alldata.clear();
            adapter.notifyDataSetChanged();
            getList();
        });
        SelectorAreaView areaView = view.findViewById(R.id.areaView);
        view.findViewById(R.id.ok_tv).setOnClickListener((View v) -> {
            // picked text holds province and city separated by two spaces
            String areaText = areaView.getSelectorStr();
            // For example "Province  City" splits into ["Province", "City"], giving needarea_sheng
            // "Province" and needarea_shi "City".
            String[] split = areaText.split("  ");
            request_sheng = split[0];
            requestshi = split[1];
            pagenum = 1;
            alldata.clear();
            adapter.notifyDataSetChanged();
            getList();
            baseDialog.dismiss();
        });
        // The picker is filled only when the area lookup has succeeded with at least one province.
        if (areaData != null && areaData.size() > 0) {
            initAreaView(areaData, areaView);
        }
    }

    /**
     * Fills the picker's first column with every province name, and its second with the cities of
     * the first province as the starting selection. With three provinces, provinces holds three
     * names and citys holds the children of entry 0. The caller ensures areaData is non-empty,
     * because entry 0 is read without a check.
     */
    private void initAreaView(List<AreaEntity.DataBean> areaData, SelectorAreaView areaView) {
        List<String> provinces = new ArrayList<>();
        List<String> citys = new ArrayList<>();
        for (int i = 0; i < areaData.size(); i++) {
            provinces.add(areaData.get(i).getName());
        }
        List<AreaEntity.SonBean> son = areaData.get(0).getSon();
        for (int i = 0; i < son.size(); i++) {
            citys.add(son.get(i).getName());
        }
        areaView.initView(areaData, provinces, citys);
    }


}
