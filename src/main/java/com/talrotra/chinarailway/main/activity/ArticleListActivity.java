/*
 * Shows a paged list of articles under a two-tab bar and opens an article's details when a row is
 * tapped. initDatas builds the tab bar and the list, then fetches the first page. getDataInit asks
 * the server for page pagnum, ten items at a time, of the current request_type and appends the
 * result to all_data, which backs the adapter. A tab click or a pull-to-refresh clears all_data
 * and starts again at page 1, while load-more moves pagnum forward. The annotated views are filled
 * by the binding class, and configViews depends on initDatas having created the adapter.
 */
package com.talrotra.chinarailway.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseActivity;
import com.talrotra.chinarailway.entity.ArticelListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.adapter.AritcelListAdater;
import com.talrotra.chinarailway.titles.ColorFlipPagerTitleView;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.Util;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ArticleListActivity extends BaseActivity {
    @BindView(R.id.crosheTabBarLayout)
    CrosheTabBarLayout crosheTabBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AritcelListAdater adater;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent to the server, starting at 1. Load-more increments it, and a tab click or
     * refresh sets it back to 1, so two load-mores after a reset request page "3".
     */
    private int pagnum = 1;
    /**
     * Chooses which article list the server returns. Its starting value is the one tab 0 uses, and
     * initDatas marks tab 0 as selected to match.
     */
    private String request_type = "webarticle_index";
    /**
     * Every loaded page, kept in order. The adapter is built on this list, and each handler that
     * clears it calls notifyDataSetChanged right after.
     */
    List<ArticelListEntity.DataBean> all_data = new ArrayList<>();
    /**
     * The page requests on their way. They are dropped whenever all_data is cleared, so a late
     * page of the old tab or list is not added to the new one.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Holds the indicator's selection state. Tab clicks pass their index to it so the highlight
     * follows the tapped title.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    private String[] mTitle = {"行业动态", "企业业绩"};


    /**
     * The tab titles. getCount and getTitleView both read this list, so its two entries fix the
     * number of tabs and the only indices, 0 and 1, that the click handler maps.
     */
    private List<String> mDataList = Arrays.asList(mTitle);

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {
        crosheTabBarLayout.setTitle("行业资讯");

    }

    @SuppressLint({"WrongConstant", "CheckResult"})
    @Override
    public void initDatas() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator navigator = new CommonNavigator(this);
        // Titles keep their own widths instead of being stretched to fill the bar, so the bar can
        // scroll, and 0.65f sets the horizontal point it scrolls the selected title toward.
        navigator.setAdjustMode(false);
        navigator.setScrollPivotX(0.65f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list is reported as zero tabs instead of failing.
                return mDataList == null ? 0 : mDataList.size();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title gets the normal and selected colors below and its own click handler,
                // which captures its index.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.bule_corlor));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The old tab's items are cleared and the page and no-more-data state
                        // reset before the request, so the new tab's first page is not appended
                        // to them and its next pages still load.
                        mFragmentContainerHelper.handlePageSelected(index);
                        requests.clear();
                        all_data.clear();
                        adater.notifyDataSetChanged();
                        pagnum = 1;
                        refreshLayout.resetNoMoreData();
                        // mDataList has only two entries, so index is 0 or 1 and one of these
                        // branches always runs.
                        if (index ==0) {
                            request_type = "webarticle_index";
                        }else if (index == 1) {
                            request_type = "webarticle_hangye";
                        }
                        getDataInit();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below instead of at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 5));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The line's front accelerates and its tail decelerates, so the line stretches and
                // then shrinks as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.bule_corlor));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        mFragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        // Marks tab 0 as selected at start, matching the starting request_type.
        mFragmentContainerHelper.handlePageSelected(0);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list is laid out as a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on all_data, the same list the fetch appends to and the handlers
        // clear.
        adater = new AritcelListAdater(R.layout.item_articellist_view, all_data);
        recyclerView.setAdapter(adater);

        // Loads page 1 of tab 0.
        getDataInit();
    }

     /**
      * Requests page pagnum with a page size of "10" for request_type. The call runs on an io
      * thread and its result is handled on the main thread, where views may be changed. The
      * returned Disposable is added to requests so that a clear can drop it. A code other than 200
      * shows the server's message, and a network error is only logged.
      */
     private void getDataInit() {
        requests.add(Api.getInstanceGson().getArticleList(pagnum + "", "10", request_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((entity) -> {
                            if (entity.getCode() == 200) {
                                if (entity.getData() == null) {
                                    // A null data list also reaches the no-more-data branch below.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                List<ArticelListEntity.DataBean> data = entity.getData();
                                // An empty or missing page adds nothing and marks no more data.
                                // The empty view is attached only when the whole list is still
                                // empty.
                                if (data != null && data.size() > 0) {
                                    all_data.addAll(data);
                                } else {
                                    refreshLayout.finishRefreshWithNoMoreData();
                                }
                                // setNewData is given all_data again, so the adapter keeps showing
                                // every page accumulated so far.
                                adater.setNewData(all_data);
                                adater.notifyDataSetChanged();
                                if (all_data.size() == 0) {
                                    // The empty view is set only after a response with code 200,
                                    // so a failed first load shows no placeholder.
                                    adater.setEmptyView(Util.getView(ArticleListActivity.this, R.layout.emtity_data_view));
                                }
                            } else {
                                ToastUtils.showLong(entity.getMsg());
                            }
                        }, (e) -> {
                            Log.d("TAG", "", e);
                        }
                ));
    }

    @Override
    public void configViews() {
        // configViews uses adater, so it relies on initDatas having run first. A tap passes the
        // tapped row's id as "articel_id" to ArticleDetailsActivity.
        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ArticelListEntity.DataBean> data = adapter.getData();
                Bundle bundle = new Bundle();
                bundle.putString("articel_id", data.get(position).getId());
                ActivityUtils.startActivityForBundleData(ArticleListActivity.this, ArticleDetailsActivity.class, bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once, before the next page returns. That
                // page is later appended to all_data.
                refreshLayout.finishLoadMore();
                // pagnum advances before the request, so after page 1 this asks for page 2.
                pagnum++;
                getDataInit();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh drops pending requests and restarts from page 1 of the current tab,
                // keeping request_type.
                requests.clear();
                all_data.clear();
                adater.notifyDataSetChanged();
                pagnum = 1;
                getDataInit();
                // finishRefresh runs right after the request is started, not when its response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_list;
    }

}
