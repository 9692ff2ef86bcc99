/*
 * Exercises the home, search and rental-market screens against a test server reached through
 * Api.getInstanceGson(). Tests first make sellers directly over the API and only then log a buyer
 * into the app, so the screens load data that already exists: each seller registers with the SMS
 * code read back from the server, logs in, may set a province and city in their profile, opens a
 * shop and names the store. The static counter sellers and the current time keep seller numbers
 * apart within a run. Helpers read rows and texts from RecyclerViews, pick rows of a bottom sheet
 * by label and confirm AlertDialogs.
 */
package com.talrotra.chinarailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrotra.chinarailway.entity.BaseEntity;
import com.talrotra.chinarailway.entity.HomeStoreListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.demand.activity.AllDemandListActivity;
import com.talrotra.chinarailway.demand.activity.DemandListActivity;
import com.talrotra.chinarailway.demand.activity.XiangyingNeedListActivity;
import com.talrotra.chinarailway.main.activity.ArticleListActivity;
import com.talrotra.chinarailway.main.activity.DeviceListActivity;
import com.talrotra.chinarailway.main.activity.ForumActivity;
import com.talrotra.chinarailway.main.activity.StoreDetailsActivity;
import com.talrotra.chinarailway.main.activity.StoreListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ratingstar.yueleng.com.freedomstar_master.Star;

/** Market jobs: the home tab, search history, the rental market, store and device details. */
public class MarketTest extends AppTest {
    /**
     * Goes up once per seller, so two sellers made in the same millisecond still get different
     * numbers.
     */
    private static int sellers;

    /**
     * A new user who opens a store and names it, as the shop screen sends (preconditions of the
     * market jobs); returns the user's token.
     */
    private static String seller(String store, String type) {
        return seller(store, type, null, null);
    }

    /** A seller whose profile puts the store in the given province and city (the store's address). */
    private static String seller(String store, String type, String sheng, String shi) {
        ApiService api = Api.getInstanceGson();
        // 13700000000 plus (time mod 1,000,000) × 100 plus the counter; for example a time ending
        // 123456 and counter 1 give 13700000000 + 12345600 + 1 = 13712345601.
        String mobile = String.valueOf(13700000000L + System.currentTimeMillis() % 1_000_000 * 100 + ++sellers);
        api.sendSms(mobile).blockingFirst();
        // The SMS code is read back from the test server for the number just sent to.
        api.register("卖家" + mobile.substring(3), "pw1234", "pw1234", "true", server.lastSmsCode(mobile), mobile).blockingFirst();
        String token = api.login(mobile, "pw1234").blockingFirst().getData();
        // Only the name, company, province and city fields carry data; the rest of the profile is
        // sent empty.
        if (sheng != null) {
            api.addUserinfo("add", token, "张三", "", "", "公司", "", "", "", "", "", sheng, shi, "",
                    "", "", "", "", "", "", "", "").blockingFirst();
        }
        api.openShop("open", token).blockingFirst();
        // The intro is the store name plus 的简介, which storeAndDeviceDetails reads back, and the
        // type is what the market's type filter matches.
        BaseEntity saved = api.openStore("edit", store, store + "的简介", "", "", type, token).blockingFirst();
        // Any code other than 200 fails with the server's message.
        assertEquals(saved.getMsg(), 200, saved.getCode());
        return token;
    }

    /** A listed device of the seller, as the add-device screen sends it. */
    private static void device(String token, String title, String price, String image) {
        // Every device gets the same fixed specs (20t, 2020-05-01, 2 operators, 江苏省 南京市, 上架) that
        // storeAndDeviceDetails checks; only the title, price, image and owner change.
        BaseEntity added = Api.getInstanceGson().addDevice("add", "", title, "0", "挖掘机械", "挖掘机", "履带式挖掘机",
                "20t", "说明", "三一重工", "2020-05-01", "", "", price, "月租", "<p>" + title + "详情</p>", "12", "",
                "2", "是", "", "需要", "", "江苏省", "南京市", "鼓楼区", "上架", image, "", "", "", token).blockingFirst();
        assertEquals(added.getMsg(), 200, added.getCode());
    }

    private static RecyclerView.Adapter<?> adapter(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static View row(Activity activity, int id, int position) {
        // A row with no view holder, one not laid out, fails with NullPointerException.
        return ((RecyclerView) activity.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String shown(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void homeTabShowsBannersStoresAndMenus() {
        String run = String.valueOf(System.currentTimeMillis() % 100000);
        // Eleven stores are one more than a page; newest first puts -11 on top, and -1 is row 10
        // after loading more.
        for (int i = 1; i <= 11; i++) seller("首页店" + run + "-" + i, "土方机械");
        Activity home = registerAndLogin();
        RecyclerView stores = home.findViewById(R.id.recyclerView);
        waitUntil(() -> stores.getAdapter().getItemCount() == 10);
        assertEquals("首页店" + run + "-11", shown(row(home, R.id.recyclerView, 0).findViewById(R.id.tv_title)));

        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> stores.getAdapter().getItemCount() > 10);
        assertEquals("首页店" + run + "-1", shown(row(home, R.id.recyclerView, 10).findViewById(R.id.tv_title)));
        // A twelfth store made after the list has loaded shows only after a refresh, which starts
        // again at one page of 10 with it on top.
        seller("首页店" + run + "-12", "土方机械");
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> stores.getAdapter().getItemCount() == 10);
        assertEquals("首页店" + run + "-12", shown(row(home, R.id.recyclerView, 0).findViewById(R.id.tv_title)));

        tap(row(home, R.id.recyclerView, 0));
        Activity details = next(home);
        assertEquals(StoreDetailsActivity.class, details.getClass());
        waitUntil(() -> shown(details.findViewById(R.id.tv_title)).equals("首页店" + run + "-12"));

        // The banner's first child is its ViewPager, expected to hold three images.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        waitUntil(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        tap(banner.getChildAt(0));
        Intent bannerIntent = startedScreen(home);
        assertEquals(StoreDetailsActivity.class.getName(), bannerIntent.getComponent().getClassName());
        // A banner tap opens store details with storeid 1, not the store at the top of the list.
        assertEquals("1", bannerIntent.getStringExtra("storeid"));
    }

    @Test
    public void homeMenuAndTabs() {
        Activity home = registerAndLogin();
        RecyclerView grid = home.findViewById(R.id.type_recyclerView);
        // The home grid's seven entries in order, each matched to the screen its row opens.
        Class<?>[] screens = {DemandListActivity.class, DeviceListActivity.class, XiangyingNeedListActivity.class,
                ArticleListActivity.class, StoreListActivity.class, AllDemandListActivity.class, ForumActivity.class};
        assertEquals(screens.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            tap(grid.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(screens[i], next(home).getClass());
        }
        tap(home, R.id.tv_more);
        // tv_more opens the store list as well.
        assertEquals(StoreListActivity.class.getName(), startedScreen(home).getComponent().getClassName());

        ViewGroup tabs = home.findViewById(R.id.pageBottomTabLayout);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Tabs are tapped out of order and end on 0, so every tap moves the pager and home is left
        // on its first page.
        for (int i : new int[]{1, 2, 3, 0}) {
            tap(tabs.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void searchKeepsHistory() {
        Activity home = registerAndLogin();
        tap(home, R.id.llSearch);
        Activity search = next(home);
        ViewGroup tags = search.findViewById(R.id.fl_search_records);
        // A new user has no history, so its block is hidden.
        waitUntil(() -> search.findViewById(R.id.ll_history_content).getVisibility() == View.GONE);
        // An empty query adds no entry, so the three words give exactly three tags.
        type(search, R.id.edit_query, "");
        tap(search, R.id.iv_search);
        for (String word : new String[]{"挖掘机", "吊车", "盾构机"}) {
            type(search, R.id.edit_query, word);
            tap(search, R.id.iv_search);
        }
        waitUntil(() -> tags.getChildCount() == 3);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history_content).getVisibility());
        // The newest word comes first: 盾构机 at 0 and 挖掘机 at 2.
        assertEquals("盾构机", shown(tags.getChildAt(0)));

        type(search, R.id.edit_query, "");
        // Tapping a tag puts its word back in the query box.
        tap(tags.getChildAt(2));
        assertEquals("挖掘机", shown(search.findViewById(R.id.edit_query)));

        // Long-pressing the middle tag, 吊车, and confirming deletes only it, leaving 盾构机 and 挖掘机.
        tags.getChildAt(1).performLongClick();
        confirm();
        waitUntil(() -> tags.getChildCount() == 2);
        assertEquals("挖掘机", shown(tags.getChildAt(1)));

        // History outlives the screen: opening search again shows the two remaining tags.
        search.finish();
        tap(home, R.id.llSearch);
        Activity again = next(home);
        ViewGroup tags2 = again.findViewById(R.id.fl_search_records);
        waitUntil(() -> tags2.getChildCount() == 2);
        tap(again, R.id.clear_all_records);
        confirm();
        waitUntil(() -> tags2.getChildCount() == 0);
        assertEquals(View.GONE, again.findViewById(R.id.ll_history_content).getVisibility());
    }

    /** Taps 确定 on the confirmation shown last. */
    private static void confirm() {
        // The positive button is the one labelled 确定.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the row of the latest bottom sheet that shows the text. */
    private static void choose(String text) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows off screen have no view holder, so each row is scrolled to before it is read.
            list.scrollToPosition(i);
            waitUntil(() -> true);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (shown(row.findViewById(R.id.tv_text)).equals(text)) {
                tap(row);
                return;
            }
        }
        // No row with that label fails the test.
        throw new AssertionError("no row " + text);
    }

    /** The names of the stores in the market list. */
    private static List<String> names(Activity market) {
        List<String> names = new ArrayList<>();
        for (Object store : ((BaseQuickAdapter<?, ?>) adapter(market, R.id.recyclerView)).getData()) {
            names.add(((HomeStoreListEntity.DataBean) store).getName());
        }
        return names;
    }

    @Test
    public void rentalMarketFiltersAndPages() {
        String run = String.valueOf(System.currentTimeMillis() % 100000);
        // Eight plain stores and three with addresses and types make 11: newest first puts 南京桥隧 at
        // the top of the page of 10, and -1 is the eleventh.
        for (int i = 1; i <= 8; i++) seller("市场店" + run + "-" + i, "运输车辆");
        seller("成都桥隧" + run, "桥隧设备", "四川省", "成都市");
        seller("南京起重" + run, "起重机械", "江苏省", "南京市");
        seller("南京桥隧" + run, "桥隧设备", "江苏省", "南京市");
        Activity home = registerAndLogin();
        // Row 4 of the home grid opens the store market.
        tap(((RecyclerView) home.findViewById(R.id.type_recyclerView)).findViewHolderForAdapterPosition(4).itemView);
        Activity market = next(home);
        RecyclerView list = market.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("南京桥隧" + run, names(market).get(0));
        ((SmartRefreshLayout) market.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals("市场店" + run + "-1", names(market).get(10));

        tap(market, R.id.filter_tab0);
        TextView area = find(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0), TextView.class);
        // The first area row starts in textColor.
        assertEquals(market.getColor(R.color.textColor), area.getCurrentTextColor());
        // Province 江苏省 keeps the Nanjing stores and drops 成都桥隧.
        choose("江苏省");
        waitUntil(() -> names(market).contains("南京起重" + run) && !names(market).contains("成都桥隧" + run));
        tap(market, R.id.filter_tab1);
        // The filters add up: province and type together keep 南京桥隧 but not 南京起重.
        choose("桥隧设备");
        waitUntil(() -> names(market).contains("南京桥隧" + run));
        assertFalse(names(market).contains("南京起重" + run));
        tap(market, R.id.filter_tab2);
        choose("一星");
        // No store matches one star; the adapter still counts one row while its data is empty.
        waitUntil(() -> adapter(market, R.id.recyclerView).getItemCount() == 1 && names(market).isEmpty());
        tap(market, R.id.filter_tab2);
        // New stores show five stars, so 五星 brings 南京桥隧 back.
        choose("五星");
        waitUntil(() -> names(market).contains("南京桥隧" + run));
        tap(market, R.id.filter_tab0);
        // Cancelling the area sheet drops the province filter; 成都桥隧 also passes the type and star
        // filters, so it returns.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        waitUntil(() -> names(market).contains("成都桥隧" + run));
        assertTrue(names(market).contains("南京桥隧" + run));

        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent open = startedScreen(market);
        assertEquals(StoreDetailsActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void storeAndDeviceDetails() {
        String run = String.valueOf(System.currentTimeMillis() % 100000);
        String token = seller("详情店" + run, "土方机械");
        // The image URL points at the test server so the device image can load.
        String image = server.baseUrl() + "/uploads/seed-device.png";
        device(token, "挖掘机" + run, "3000", image);
        device(token, "装载机" + run, "2000", image);
        Activity home = registerAndLogin();
        RecyclerView stores = home.findViewById(R.id.recyclerView);
        // The newest store, this test's, is row 0.
        waitUntil(() -> stores.getAdapter().getItemCount() > 0);
        tap(stores.findViewHolderForAdapterPosition(0).itemView);
        Activity details = next(home);
        RecyclerView devices = details.findViewById(R.id.recyclerView);
        waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 2);
        assertEquals("详情店" + run, shown(details.findViewById(R.id.tv_title)));
        assertEquals("详情店" + run + "的简介", shown(details.findViewById(R.id.tv_jianjie)));
        // A new store shows a full mark of 5.
        assertEquals(5f, ((Star) details.findViewById(R.id.star)).getMark(), 0f);
        waitUntil(() -> true);
        // Row 0 is the first device added, 挖掘机 at 3000.
        View first = devices.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("挖掘机" + run, shown(first.findViewById(R.id.tv_title)));
        assertEquals("3000", shown(first.findViewById(R.id.tv_price)));
        assertEquals("上架", shown(first.findViewById(R.id.tv_state1)));

        tap(first);
        Activity device = next(details);
        waitUntil(() -> shown(device.findViewById(R.id.tv_title)).equals("挖掘机" + run));
        // The detail page puts ¥ before the price, joins province and city without the district,
        // and shows the 2 operators as 2人.
        assertEquals("¥3000", shown(device.findViewById(R.id.tv_price)));
        assertEquals("江苏省南京市", shown(device.findViewById(R.id.tv_address)));
        assertEquals("20t", shown(device.findViewById(R.id.tv_guide)));
        assertEquals("2020-05-01", shown(device.findViewById(R.id.tv_chu_time)));
        assertEquals("2人", shown(device.findViewById(R.id.tv_caozuo)));
        String page = shadowOf((WebView) device.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("挖掘机" + run + "详情"));
        // The image loads from the server URL the device was given.
        waitUntil(() -> ((ImageView) device.findViewById(R.id.icon)).getDrawable() != null);
    }
}
