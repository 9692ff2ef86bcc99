/*
 * Shows a paged list of stores from the API, which can be filtered by area, store type and star
 * rating. initDatas builds the star sheet from fixed options and attaches the adapter to the
 * shared alldata list. It then asks for areas and store types; each successful reply builds its
 * bottom sheet, and it also loads the first page. Picking a sheet item stores the value in sheng,
 * type or star, clears alldata, resets pagenum to 1 and calls initList, which appends the next 10
 * results. Pull-to-refresh resets in the same way, load-more bumps pagenum first, and tapping a
 * row opens StoreDetailsActivity with that store's id.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.AreaEntity;
import com.talrotra.chinarailway.entity.HomeStoreListEntity;
import com.talrotra.chinarailway.entity.StoreTypeListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.AreaAdater;
import com.talrotra.chinarailway.main.adapter.StoreListAdater;
import com.talrotra.chinarailway.main.adapter.TypeAdater;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.utils.MyPopWindow;
import com.talrotra.chinarailway.utils.Util;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.talrotra.chinarailway.views.FilterBar;
import com.talrotra.chinarailway.views.FilterTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * onSingleChanged from DropdownI.SingleRow is left empty, so the dropdown does nothing here; the
 * three filter tabs are routed through onClick.
 */
public class StoreListActivity extends BaseActivity implements DropdownI.SingleRow, View.OnClickListener {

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
    @BindView(R.id.fragment_containe)
    LinearLayout fragmentContaine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Each dialog stays null until its builder runs; the area and type builders run only after
     * their network request succeeds.
     */
    private BottomSheetDialog areaSheetDialog, typeSheetDialog, starSheetDialog;
    /**
     * Reassigned by every sheet builder, so it ends up holding the behavior of whichever sheet was
     * built last.
     */
    private BottomSheetBehavior mDialogBehavior;
    /**
     * Row positions in the area sheet index straight into this list, so it must not change while
     * that sheet's adapter is showing it.
     */
    private List<AreaEntity.DataBean> areadata;
    List<StoreTypeListEntity.DataBean> data;
    /**
     * Six fixed star options; the first, "全部", is mapped to an empty filter when picked.
     */
    List<StoreTypeListEntity.DataBean> startdata = new ArrayList<>();
    private StoreListAdater adater;
    /**
     * Filter values passed to every list request; they are null until first set, and cancelling
     * the area or type sheet sets its value to "".
     */
    private String sheng, type, star;
    private MyPopWindow popupWindow;
    /**
     * One-based page index, used with a page size of 10.
     */
    private int pagenum = 1;
    /**
     * Shared with the list adapter and built up page by page; every filter change and every
     * refresh clears it before reloading.
     */
    List<HomeStoreListEntity.DataBean> alldata = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("出租市场");
    }

    @SuppressLint({"WrongConstant", "CheckResult"})
    @Override
    public void initDatas() {
        // The star sheet needs no server data, so it is built straight away and its dialog exists
        // before any tab can be tapped.
        showStarSheetDialog();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adater = new StoreListAdater(R.layout.item_store_list_view, alldata);
        recyclerView.setAdapter(adater);

        // observeOn the main thread means areadata and the area dialog are created on the UI
        // thread; on an error the failure is only logged, so the area tab stays inert.
        Api.getInstanceGson().get_area(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        areadata = entity.getData();
                        showAreaSheetDialog();
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> Log.d("TAG", "", e));
        // The first page is requested while sheng, type and star are still null.
        initList();

        // Same pattern as the area request; until this succeeds, typeSheetDialog stays null and
        // the type tab does nothing.
        Api.getInstanceGson().storeType(FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        data = entity.getData();
                        showTypeSheetDialog();
                    } else {
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, e -> Log.d("TAG", "", e));
    }

    private void initList() {
        // The page number and size are sent as strings, so after two load-mores this asks for page
        // "3" with size "10", using the current type, star and area values.
        Api.getInstanceGson().getFilteredStoreList(FastData.getToken(), "" + pagenum, "10", type, star, sheng, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
            if (entity.getCode() == 200) {
                List<HomeStoreListEntity.DataBean> alllist = entity.getData();
                // An empty page leaves alldata unchanged, so the load-more rollback below is the
                // only thing that changes on a page with no results.
                if(alllist.size() >0){
                    alldata.addAll(alllist);
                }
                // The adapter gets the same list it already holds, then redraws the whole list.
                adater.setNewData(alldata);
                adater.notifyDataSetChanged();
                // The empty placeholder is set only when no page so far has returned any rows.
                if (alldata.size() == 0) {
                    adater.setEmptyView(Util.getView(this, R.layout.emtity_data_view));
                }
                adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // The position indexes alldata, the same list the adapter shows.
                        bundle.putString("storeid", alldata.get(position).getId());
                        ActivityUtils.startActivityForBundleData(StoreListActivity.this, StoreDetailsActivity.class, bundle);
                    }
                });
            } else {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (pagenum > 1) pagenum--;
                ToastUtils.showLong(entity.getMsg());
            }
        }, e -> {
            // A network error rolls back the page number in the same way as a non-200 reply.
            if (pagenum > 1) pagenum--;
            Log.d("TAG", "", e);
        });
    }

    @Override
    public void configViews() {
        filterTab0.setOnClickListener(this);
        filterTab1.setOnClickListener(this);
        filterTab2.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh drops all rows and starts again from page 1; finishRefresh is called
                // before the request, so the spinner stops without waiting for the reply.
                alldata.clear();
                pagenum = 1;
                refreshlayout.finishRefresh();
                initList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The spinner is stopped at once; pagenum goes, for example, from 1 to 2 and is
                // set back to 1 by initList if that request fails.
                refreshlayout.finishLoadMore();
                pagenum = pagenum + 1;
                initList();
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {

        // Tab highlighting is toggled before the sheet opens; choosing an item or cancelling in a
        // sheet sets it back to false.
        if (v instanceof FilterTab) {
            ((FilterTab) v).setFilterTabSelected(!v.isSelected());
        }

        switch (v.getId()) {
            case R.id.filter_tab0:

                // Null until the area request has succeeded and showAreaSheetDialog has run.
                if (areaSheetDialog == null) {
                    return;
                }
                // The sheet cannot be closed by touching outside or pressing back, so only its
                // cancel button or an item click dismisses it.
                areaSheetDialog.show();

                break;

            case R.id.filter_tab1:
                if (typeSheetDialog == null) {
                    return;
                }
                typeSheetDialog.show();

                break;
            case R.id.filter_tab2:

                // Built in initDatas before any request, so this check only matters if that
                // builder did not run.
                if (starSheetDialog == null) {
                    return;
                }
                starSheetDialog.show();

                break;
        }
    }

    @Override
    public void onSingleChanged(DropdownItemObject itemObject) {

    }


    @SuppressLint("WrongConstant")
    private void showAreaSheetDialog() {
        // All three sheets inflate the shared base_pop_view layout and use its list and its cancel
        // view.
        View view = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView tv_all = view.findViewById(R.id.tv_all);
        // Only the area sheet hides the "all" entry.
        tv_all.setVisibility(View.GONE);
        // Cancel here works as "clear area": sheng becomes "" and page 1 is reloaded with the
        // other filters kept.
        cancelView.setOnClickListener(v -> {
            areaSheetDialog.dismiss();
            filterTab0.setFilterTabSelected(false);
            sheng="";
            alldata.clear();
            pagenum = 1;
            initList();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // This adapter is local to the sheet and shadows the field adapter; its click handler
        // reads the area name at the tapped position.
        AreaAdater adater = new AreaAdater(R.layout.item_text_view, areadata);
        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                sheng = areadata.get(position).getName();
                areaSheetDialog.dismiss();
                filterTab0.setFilterTabSelected(false);
                alldata.clear();
                pagenum = 1;
                initList();
            }
        });
        recyclerView.setAdapter(adater);
        areaSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        areaSheetDialog.setContentView(view);
        areaSheetDialog.setCanceledOnTouchOutside(false);
        areaSheetDialog.setCancelable(false);
        // The parent of view is the container that setContentView placed it in; the peek height is
        // half the screen, for example 960 px on a 1920 px display.
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    @SuppressLint("WrongConstant")
    private void showTypeSheetDialog() {
        View view = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(v -> {
            typeSheetDialog.dismiss();
            filterTab1.setFilterTabSelected(false);
            // As with area, cancel clears the type filter to "" and reloads from page 1.
            type="";
            alldata.clear();
            pagenum = 1;
            initList();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        // Backed by the server type list; the tapped row's title becomes the type filter.
        TypeAdater adater = new TypeAdater(R.layout.item_text_view, data);
        recyclerView.setAdapter(adater);
        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                type = data.get(position).getTitle();
                typeSheetDialog.dismiss();
                filterTab1.setFilterTabSelected(false);
                alldata.clear();
                pagenum = 1;
                initList();
            }
        });

        typeSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        typeSheetDialog.setContentView(view);
        typeSheetDialog.setCanceledOnTouchOutside(false);
        typeSheetDialog.setCancelable(false);
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    @SuppressLint("WrongConstant")
    private void showStarSheetDialog() {
        // The order of these beans is the order of the rows, and the click handler maps a position
        // straight to startdata.
        StoreTypeListEntity.DataBean bean = new StoreTypeListEntity.DataBean();
        bean.setTitle("全部");
        startdata.add(bean);
         bean = new StoreTypeListEntity.DataBean();
        bean.setTitle("一星");
        startdata.add(bean);
         bean = new StoreTypeListEntity.DataBean();
        bean.setTitle("二星");
        startdata.add(bean);
         bean = new StoreTypeListEntity.DataBean();
        bean.setTitle("三星");
        startdata.add(bean);
         bean = new StoreTypeListEntity.DataBean();
        bean.setTitle("四星");
        startdata.add(bean);
         bean = new StoreTypeListEntity.DataBean();
        bean.setTitle("五星");
        startdata.add(bean);

        View view = View.inflate(this, R.layout.base_pop_view, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        // Unlike the other sheets, cancel here only closes the sheet and clears the tab highlight;
        // star and the list stay as they are.
        cancelView.setOnClickListener(v -> {
            starSheetDialog.dismiss();
            filterTab2.setFilterTabSelected(false);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        TypeAdater adater = new TypeAdater(R.layout.item_text_view, startdata);
        recyclerView.setAdapter(adater);
        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "全部" maps to "" so no star filter is sent; any other title, for example "三星", is
                // sent exactly as shown.
                if(!startdata.get(position).getTitle().equals("全部")){
                    star = startdata.get(position).getTitle();
                }else {
                    star = "";
                }
                starSheetDialog.dismiss();
                filterTab2.setFilterTabSelected(false);
                alldata.clear();
                pagenum = 1;
                initList();
            }
        });

        starSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        starSheetDialog.setContentView(view);
        starSheetDialog.setCanceledOnTouchOutside(false);
        starSheetDialog.setCancelable(false);
        mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);
    }

    //获取屏幕高度
    private int getWindowHeight() {
        // The full display height in pixels, which each sheet halves to set its peek height.
        return getResources().getDisplayMetrics().heightPixels;
    }
}
