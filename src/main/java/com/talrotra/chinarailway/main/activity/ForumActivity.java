/*
 * Shows a paged list of forum posts with a category filter and a sort toggle, kept in all_data and
 * shown by forumListAdater. initDatas fetches the categories once, which builds the category
 * bottom sheet, and asks for page 1 straight away. Load-more fetches the next page and appends it.
 * Pull-to-refresh, the sort tab, a category pick and the sheet's cancel button each drop pending
 * page requests, empty all_data, set pagenum to 1 and reload. Each request reads title, pagenum
 * and isasc when it is sent, so every path sets them before calling getInitData.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.ForumEntity;
import com.talrotra.chinarailway.entity.ForumTypeEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.ForumListAdater;
import com.talrotra.chinarailway.main.adapter.ForumTypeListAdater;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.talrotra.chinarailway.views.FilterBar;
import com.talrotra.chinarailway.views.FilterTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ForumActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.filter_tab0)
    FilterTab filterTab0;
    @BindView(R.id.filter_tab1)
    FilterTab filterTab1;
    @BindView(R.id.filter_bar)
    FilterBar filterBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_fabu)
    AppCompatImageView ivFabu;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetBehavior mDialogBehavior;
    /**
     * One-based page sent with each request; after two load-mores the request carries "3", and
     * every reset sets it back to 1.
     */
    private int pagenum = 1;
    /**
     * Sort flag sent with each request: "1" while filterTab1 is selected, "0" otherwise.
     */
    private String isasc = "0";
    /**
     * Category filter sent with each request; it stays null until a category is picked, and the
     * sheet's cancel button sets it to "".
     */
    String title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_forum;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

        crosheTabBarLayout.setTitle("论坛");

    }

    @SuppressLint("WrongConstant")
    @Override
    public void initDatas() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The network call runs on the IO thread and the reply is handled on the main thread. Only
        // a 200 reply builds the sheet, so until then tab 0 does nothing. This call is not added
        // to requests, so clearing them never cancels it.
        Api.getInstanceGson().forum_readsort(FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
                showSheetDialog(entity.getData());

            } else {
                ToastUtils.showLong(entity.getMsg());
            }
        }, e -> Log.d("TAG", "", e));
        // The first page is requested at once without waiting for the categories, so it goes out
        // with a null title.
        getInitData();
    }
    private void getInitData(){
        // Sends title, the fixed "10", the page number and the sort flag; the subscription joins
        // requests so a reset can drop it before its reply lands.
        requests.add(Api.getInstanceGson().forumPostNew(title, "10", pagenum + "", isasc, FastData.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(entity -> {
            if (entity.getCode() == 200) {
                List<ForumEntity.DataBean> data =  entity.getData();
                // An empty page marks the list as having no more data, which stops load-more until
                // resetNoMoreData is called; the pages already loaded stay shown.
                if(data.size()>0){
                    all_data.addAll(data);
                }else{
                    refreshLayout.finishRefreshWithNoMoreData();
                }
                // The first reply sets the adapter over all of all_data; later ones notify it, so
                // the list shows every page loaded so far and keeps its scroll position.
                if (recyclerView.getAdapter() == forumListAdater) {
                    forumListAdater.notifyDataSetChanged();
                } else {
                    recyclerView.setAdapter(forumListAdater);
                }
                // The listener is set again on each reply; it reads all_data by position, so it
                // opens the post on the tapped row.
                forumListAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("forum_id", "" + all_data.get(position).getId());
                        ActivityUtils.startActivityForBundleData(ForumActivity.this, ForumDetailsActivity.class, bundle);
                    }
                });
            }else{
                ToastUtils.showLong(entity.getMsg());
            }
        }, e -> Log.d("TAG", "", e)));
    }

    @Override
    public void configViews() {
        filterTab0.setOnClickListener(this);
        filterTab1.setOnClickListener(this);
        ivFabu.setOnClickListener(view -> ActivityUtils.startActivity(this,SendForumActivity.class));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pagenum goes up before the request so the next page is fetched; the loading
                // indicator closes at once rather than when the reply arrives.
                pagenum++;
                refreshLayout.finishLoadMore();
                getInitData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page and list are reset before the request so its reply starts a fresh list, and
                // clear() disposes the pending requests while leaving the container usable for the
                // new one.
                pagenum=1;
                requests.clear();
                all_data.clear();
                forumListAdater.notifyDataSetChanged();
                getInitData();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The category sheet exists only once its list has answered.
        if (v.getId() == R.id.filter_tab0 && bottomSheetDialog == null) return;
        if (v instanceof FilterTab) {
            FilterTab filterTab = (FilterTab) v;
            // The tab's selected state flips first, so for filter_tab1 the switch below reads the
            // new state: an unselected tab becomes selected and sends "1".
            filterTab.setFilterTabSelected(!v.isSelected());
        }
      switch (v.getId()){
          case R.id.filter_tab0:
              bottomSheetDialog.show();
              break;
          case R.id.filter_tab1:
              if (filterTab1.isSelected()) {
                  isasc = "1";
              } else {
                  isasc = "0";

              }
              // Pending requests are dropped and the list is emptied before the reload, so no page
              // in the old order ends up in the new list; resetNoMoreData lets load-more work
              // again after an earlier empty page.
              requests.clear();
              all_data.clear();
              forumListAdater.notifyDataSetChanged();
              pagenum=1;
              refreshLayout.resetNoMoreData();
              getInitData();
              break;

      }
    }

    List<ForumEntity.DataBean>all_data = new ArrayList<>();
    /**
     * Lists all_data; set on the list by the first reply.
     */
    private final ForumListAdater forumListAdater = new ForumListAdater(R.layout.item_forum_list_view, all_data);
    /**
     * The page requests on their way. They are dropped whenever all_data is cleared, so a late
     * page of the old filter or list is not added to the new one.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    @SuppressLint("WrongConstant")
    private void showSheetDialog(List<ForumTypeEntity.DataBean> data) {
        View dialogViewByMyself = View.inflate(this, R.layout.base_pop_view, null);
        List<String> list = new ArrayList<>();
        for (int p = 0; p < data.size(); p++) {
            list.add(data.get(p).getTitle());
        }
        RecyclerView recyclerView = dialogViewByMyself.findViewById(R.id.recyclerView);
        TextView tv_cancel = dialogViewByMyself.findViewById(R.id.tv_cancel);
        // Cancel closes the sheet, deselects tab 0 and reloads page 1 with an empty title, the
        // same reset a category pick does.
        tv_cancel.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            filterTab0.setFilterTabSelected(false);
            title = "";
            pagenum = 1;
            requests.clear();
            all_data.clear();
            forumListAdater.notifyDataSetChanged();
            refreshLayout.resetNoMoreData();
            getInitData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ForumTypeListAdater forumTypeListAdater = new ForumTypeListAdater(R.layout.item_text_view, data);
        forumTypeListAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The picked category's title becomes the filter, the list is reset and page 1 is
                // requested before the sheet closes.
                title = data.get(position).getTitle();
                  pagenum=1;
                requests.clear();
                all_data.clear();
                forumListAdater.notifyDataSetChanged();
                refreshLayout.resetNoMoreData();
                getInitData();


                bottomSheetDialog.dismiss();

            }
        });
        recyclerView.setAdapter(forumTypeListAdater);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.dialog);
        bottomSheetDialog.setContentView(dialogViewByMyself);
        // Neither back nor an outside touch closes the sheet, so it closes only through cancel or
        // a pick, and each of these reloads the list.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);

        //解决 无法弹出全屏的问题
        mDialogBehavior = BottomSheetBehavior.from((View) dialogViewByMyself.getParent());
        // The sheet first opens to half the height, for example 960 px when heightPixels is 1920.
        mDialogBehavior.setPeekHeight(getWindowHeight() / 2);

    }


    //窗体的高度
    private int getWindowHeight() {
        // Reads the height in pixels from the resources' display metrics.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
