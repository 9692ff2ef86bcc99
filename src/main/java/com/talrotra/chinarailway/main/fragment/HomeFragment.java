/*
 * Builds the home screen, which has a title bar, an auto-playing banner, a paged list of stores
 * and a three-column menu grid. initDatas sets up the views and starts the banner and store-list
 * requests, each run on the io scheduler with results handled on the main thread. configViews
 * attaches click and refresh listeners, so it needs the adapter that initDatas creates. Refresh
 * and load-more share pagenum and alldata: refresh empties the list and goes back to page 1, while
 * load-more asks for the next page and appends it. Banner auto-play starts in onResume and stops
 * in onPause and onStop.
 */
package com.talrotra.chinarailway.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrotra.chinarailway.R;
import com.talrotra.chinarailway.base.BaseFragment;
import com.talrotra.chinarailway.demand.activity.DemandActivity;
import com.talrotra.chinarailway.entity.HomeBannerEntity;
import com.talrotra.chinarailway.entity.HomeStoreListEntity;
import com.talrotra.chinarailway.entity.MenuEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.DeviceListActivity;
import com.talrotra.chinarailway.main.activity.SearchActivity;
import com.talrotra.chinarailway.main.activity.StoreDetailsActivity;
import com.talrotra.chinarailway.main.activity.StoreListActivity;
import com.talrotra.chinarailway.main.adapter.HomeListAdater;
import com.talrotra.chinarailway.main.adapter.RecyclerViewGridAdapter;
import com.talrotra.chinarailway.main.adapter.SortButtonAdapter;
import com.talrotra.chinarailway.utils.ActivityUtils;
import com.talrotra.chinarailway.utils.FastData;
import com.talrotra.chinarailway.views.CrosheTabBarLayout;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fj.mtsortbutton.lib.DynamicSoreView;
import fj.mtsortbutton.lib.Interface.IDynamicSore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements IDynamicSore, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.dynamicSoreView)
    DynamicSoreView dynamicSoreView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.type_recyclerView)
    RecyclerView typeRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.crosheTabBar)
    CrosheTabBarLayout crosheTabBar;
    @BindView(R.id.tv_more)
    TextView tvMore;

    private List<String> ima_list = new ArrayList<>();
    /**
     * 1-based number of the page last requested. It is shared by initStoreList, onRefresh and
     * onLoadMore.
     */
    private int pagenum = 1;
    /**
     * Created in initDatas over alldata, so configViews must run after initDatas or the listener
     * call fails on null.
     */
    HomeListAdater adater;

    /**
     * Every store page loaded since the last refresh, in arrival order. This is the list the store
     * adapter shows.
     */
    List<HomeStoreListEntity.DataBean> alldata = new ArrayList<>();

    /**
     * Empty arguments Bundle, so getArguments is non-null but holds no keys.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Sets the title, creates the store adapter, requests the banner and the first store page, and
     * builds the menu grid. The two requests run in parallel, so either may finish first.
     */
    @SuppressLint({"WrongConstant", "CheckResult"})
    @Override
    public void initDatas() {
        crosheTabBar.setTitle("中铁智慧租赁平台");
        crosheTabBar.setTitleFontSize(48);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                //禁止recycleView的滑动
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adater = new HomeListAdater(R.layout.item_home_view, alldata);
        recyclerView.setAdapter(adater);
        // The request runs on the io scheduler and the result comes back on the main thread, which
        // the banner calls below need.
        Api.getInstanceGson().getHomeBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // Only code 200 fills the banner. Any other code shows the server message as a
                    // toast and leaves the banner with no pages.
                    if (result.getCode()==200){
                        List<HomeBannerEntity.DataBean> data = result.getData();
                        // Pages switch every 5000 ms, which is 5 seconds.
                        banner.setAutoPlay(true)
                                .setPages(data, new CustomViewHolder())
                                .setDelayTime(5000)
                                .setOnBannerClickListener(new OnBannerClickListener() {
                                    @Override
                                    public void onBannerClick(List list, int position) {
                                        Bundle bundle = new Bundle();
                                        // The click handler captures data, so the clicked position
                                        // indexes the same list the pages were built from. A page
                                        // with an empty jump does nothing, and a non-empty jump is
                                        // passed to store details as the storeid extra.
                                        if (!TextUtils.isEmpty(data.get(position).getJump())) {
                                            bundle.putString("storeid", data.get(position).getJump());
                                            ActivityUtils.startActivityForBundleData(HomeFragment.this.getActivity(), StoreDetailsActivity.class, bundle);
                                        }
                                    }
                                }).start();
                    }else {
                        ToastUtils.showLong(result.getMsg());
                    }
                }, throwable -> {
                    // A network or parse error is only logged, and the banner stays empty.
                    Log.d("TAG", "",throwable);
        });
        initStoreList();

        // The order of the entries is the order of the grid cells, matching the positions that
        // RecyclerViewGridAdapter opens (6 is the forum).
        List<MenuEntity> list = new ArrayList<>();
        MenuEntity mainEntity = new MenuEntity();
        mainEntity.setDrawableIcon(R.mipmap.home_needs);
        mainEntity.setName("我的需求");
        list.add(mainEntity);
        MenuEntity mainEntity1 = new MenuEntity();
        mainEntity1.setDrawableIcon(R.mipmap.home_kufang);
        mainEntity1.setName("我的库房");
        list.add(mainEntity1);
        MenuEntity mainEntity2 = new MenuEntity();
        mainEntity2.setDrawableIcon(R.mipmap.home_zuixinjiaoyi);
        mainEntity2.setName("我的响应");
        list.add(mainEntity2);

        MenuEntity mainEntity3 = new MenuEntity();
        mainEntity3.setDrawableIcon(R.mipmap.home_zixun);
        mainEntity3.setName("行业资讯");
        list.add(mainEntity3);
        MenuEntity mainEntity4 = new MenuEntity();
        mainEntity4.setDrawableIcon(R.mipmap.home_gongying_shang);
        mainEntity4.setName("出租市场");
        list.add(mainEntity4);

        MenuEntity mainEntity5 = new MenuEntity();
        mainEntity5.setDrawableIcon(R.mipmap.home_xuqiuku);
        mainEntity5.setName("求租简讯");
        list.add(mainEntity5);
        MenuEntity mainEntity6 = new MenuEntity();
        mainEntity6.setDrawableIcon(R.mipmap.home_shequ);
        mainEntity6.setName("社区");
        list.add(mainEntity6);


        // Three columns, so the seven entries fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        typeRecyclerView.setLayoutManager(gridLayoutManager);
        RecyclerViewGridAdapter adapter = new RecyclerViewGridAdapter(getActivity(), list);
        typeRecyclerView.setAdapter(adapter);
    }

    /**
     * Requests page pagenum with a page size of 10 and appends it to alldata. A code other than
     * 200 shows the server message and leaves the list unchanged. Network errors are logged.
     * Either failure of a load-more steps pagenum back, so the next load-more asks for that page
     * again.
     */
    private void initStoreList() {
        // The page number and the page size of 10 are sent as strings, along with the token from
        // FastData.
        Api.getInstanceGson().getStoreList(pagenum + "", "10", FastData.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(entity -> {
                    if (entity.getCode() == 200) {
                        // A null page switches the footer to its no-more-data state.
                        if (entity.getData() == null){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        alldata.addAll(entity.getData());
                        // The adapter is given alldata itself and then refreshed, so it shows
                        // every page appended so far.
                        adater.setNewData(alldata);
                        adater.notifyDataSetChanged();
                    } else {
                        if (pagenum > 1) pagenum--;
                        ToastUtils.showLong(entity.getMsg());
                    }
                }, throwable -> {
                    if (pagenum > 1) pagenum--;
                    Log.d("TAG", "",throwable);
                });
    }

    /**
     * Pull-down and load-more both call back into this fragment. The search bar opens
     * SearchActivity and the more label opens StoreListActivity.
     */
    @Override
    public void configViews() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        llSearch.setOnClickListener(v -> ActivityUtils.startActivity(getActivity(),SearchActivity.class));
        tvMore.setOnClickListener(v -> ActivityUtils.startActivity(getActivity(), StoreListActivity.class));
        adater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is alldata after setNewData, so position maps straight to an
                // index in the loaded stores and its id becomes the storeid extra.
                List<HomeStoreListEntity.DataBean> data = adapter.getData();
                Bundle bundle = new Bundle();
                bundle.putString("storeid", data.get(position).getId());
                ActivityUtils.startActivityForBundleData(HomeFragment.this.getActivity(),StoreDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * Auto-play is stopped here as well as in onPause; onResume starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Callback for each DynamicSoreView page. It sets the page's GridView column count and
     * adapter. A tap at position 0 opens DemandActivity and a tap at position 1 opens
     * DeviceListActivity, and any other position does nothing.
     */
    @Override
    public void setGridView(View view, int vPage, List mListData) {
        GridView gridView = view.findViewById(R.id.gridView);
        this.dynamicSoreView.setNumColumns(gridView);
        gridView.setAdapter(new SortButtonAdapter(getActivity(), mListData));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        ActivityUtils.startActivity(getActivity(), DemandActivity.class);
                        break;
                    case 1:
                        ActivityUtils.startActivity(getActivity(),DeviceListActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    /**
     * The header closes at once. The list is emptied and redrawn before the request, so old rows
     * disappear while page 1 loads. For example, after pages 1 to 3 have loaded, pagenum goes from
     * 3 back to 1 and only the first 10 stores are fetched again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        alldata.clear();
        adater.notifyDataSetChanged();
        pagenum = 1;
        initStoreList();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The footer closes at once. The page number advances before the request, so each
        // load-more fetches the next page; a failed one steps it back.
        refreshLayout.finishLoadMore();
        pagenum++;
        initStoreList();
    }

    /**
     * 自定义的viewholder
     */
    class CustomViewHolder implements BannerViewHolder<HomeBannerEntity.DataBean> {

        /**
         * Each banner page is an ImageView that fills its parent and is stretched by FIT_XY. The
         * view is returned at once, and the image appears when Glide delivers the Drawable to the
         * target, which then loads that Drawable into the ImageView.
         */
        @Override
        public View createView(Context context, int position, HomeBannerEntity.DataBean data) {
            final ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
                Glide.with(context).load(data.getUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Glide.with(context).load(resource).into(imageView);
                    }
                });
            return imageView;
        }

    }

    /**
     * Returns a fresh list of eight menu entries in a fixed order, using drawable icons. Its names
     * and count differ from the seven-entry list built in initDatas.
     */
    public static List<MenuEntity> setData() {
        List<MenuEntity> menuEntities = new ArrayList<>();
        MenuEntity mainEntity = new MenuEntity();
        mainEntity.setDrawableIcon(R.drawable.type1);
        mainEntity.setName("我的需求");
        menuEntities.add(mainEntity);
        MenuEntity mainEntity1 = new MenuEntity();
        mainEntity1.setDrawableIcon(R.drawable.type2);
        mainEntity1.setName("我的库房");
        menuEntities.add(mainEntity1);
        MenuEntity mainEntity2 = new MenuEntity();
        mainEntity2.setDrawableIcon(R.drawable.type3);
        mainEntity2.setName("最新交易");
        menuEntities.add(mainEntity2);
        MenuEntity mainEntity3 = new MenuEntity();
        mainEntity3.setDrawableIcon(R.drawable.type4);
        mainEntity3.setName("行业咨资讯");
        menuEntities.add(mainEntity3);
        MenuEntity mainEntity4 = new MenuEntity();
        mainEntity4.setDrawableIcon(R.drawable.type5);
        mainEntity4.setName("供应商");
        menuEntities.add(mainEntity4);
        MenuEntity mainEntity5 = new MenuEntity();
        mainEntity5.setDrawableIcon(R.drawable.type6);
        mainEntity5.setName("求租简讯");
        menuEntities.add(mainEntity5);
        MenuEntity mainEntity6 = new MenuEntity();
        mainEntity6.setDrawableIcon(R.drawable.type7);
        mainEntity6.setName("论坛");
        menuEntities.add(mainEntity6);
        MenuEntity mainEntity7 = new MenuEntity();
        mainEntity7.setDrawableIcon(R.drawable.type8);
        mainEntity7.setName("服务评价");
        menuEntities.add(mainEntity7);
        return menuEntities;
    }
}
