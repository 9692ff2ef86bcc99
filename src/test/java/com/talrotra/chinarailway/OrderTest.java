/*
 * Covers bidding and order screens with two users on one test server. answered() and ordered()
 * register the lessor and then the lessee, call the API directly to create devices, demands,
 * quotes and orders, and record their ids in the list fields in creation order. The lessee
 * registers last and so stays logged in; tests acting as the lessor log in again with the saved
 * credentials. Screens are then driven through taps, and lists are checked through page() and
 * text(). map(), json() and call() build request bodies and turn checked failures into assertion
 * errors.
 */
package com.talrotra.chinarailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talrotra.chinarailway.demand.activity.DemandDetailsActivity;
import com.talrotra.chinarailway.entity.JingJiaChooseDevicesEntity;
import com.talrotra.chinarailway.entity.PingJiaDetailsEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.ArticleDetailsActivity;
import com.talrotra.chinarailway.main.activity.MineZulieOrderActivity;
import com.talrotra.chinarailway.main.activity.OrderDetailsActivity;
import com.talrotra.chinarailway.main.activity.PingjiaDetailsActivity;
import com.talrotra.chinarailway.main.activity.StoreOrderActivity;
import com.talrotra.chinarailway.main.activity.StoreSettingActivity;
import com.talrotra.chinarailway.utils.FastData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Bidding and order jobs (J26-J32). A lessor registers and adds devices, a lessee registers and
 * publishes demands, the lessor answers them; these steps and the preconditions go through the
 * app's own request code, the jobs under test through their screens.
 */
public class OrderTest extends AppTest {
    /**
     * Kept after the lessor's registration so tests can log back in as the lessor, and so API
     * calls can act for either side by token.
     */
    private String lessor, lessorPw, lessorToken, lesseeToken;
    /**
     * One id per demand, in the order answered() creates them.
     */
    private final List<String> needIds = new ArrayList<>();
    /**
     * One id per demand in the same order, each taken from the top of the lessee's order list
     * right after that order is made.
     */
    private final List<String> orderIds = new ArrayList<>();

    @Test
    public void bidderQuotesALowerPriceAndReadsTheRules() {
        // The lessee ends up logged in after answered(), so the lessor logs in again to bid.
        answered(1);
        login(launch(), lessor, lessorPw);
        Activity jj = biddingOf(needIds.get(0));
        RecyclerView history = jj.findViewById(R.id.recyclerView);
        // The history starts with one entry, the lessor's quote of 1000 made in answered().
        waitUntil(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        assertEquals("¥ 1000", text(jj, R.id.tv_mine_price));
        assertEquals(View.VISIBLE, jj.findViewById(R.id.down_layout).getVisibility());
        // A two-digit seconds field shows the countdown is running.
        waitUntil(() -> text(jj, R.id.tv_second).matches("\\d\\d"));

        tap(jj, R.id.btn_price);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_price)).setText("900");
        tap(dialog.findViewById(R.id.btn_sure));
        // A quote of 900 must become both the lessor's own price and the displayed lowest price,
        // and it adds a second history entry.
        waitUntil(() -> text(jj, R.id.tv_mine_price).equals("¥ 900"));
        assertEquals("¥ 900", text(jj, R.id.tv_zd_price));
        waitUntil(() -> history.getAdapter().getItemCount() == 2);
        assertFalse(dialog.isShowing());

        tap(jj, R.id.tv_rule);
        Activity rules = next(jj);
        assertEquals(ArticleDetailsActivity.class, rules.getClass());
        assertEquals("竞价规则", rules.getIntent().getStringExtra("title"));
        assertTrue(rules.getIntent().getStringExtra("content").contains("竞价规则"));
    }

    @Test
    public void ownerChoosesAQuotedDeviceAndCreatesTheOrder() {
        // Still logged in as the lessee, who owns the demand, the same button reads 查看已报价设备 and
        // lists quoted devices instead of taking a price.
        answered(1);
        Activity jj = biddingOf(needIds.get(0));
        waitUntil(() -> text(jj, R.id.btn_price).equals("查看已报价设备"));
        tap(jj, R.id.btn_price);
        Activity choose = next(jj);
        RecyclerView devices = choose.findViewById(R.id.recyclerView);
        waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 1);
        tap(devices.findViewHolderForAdapterPosition(0).itemView);
        tap(choose, R.id.btn_submit);
        Activity orders = next(choose);
        assertEquals(MineZulieOrderActivity.class, orders.getClass());
        RecyclerView rows = page(orders.findViewById(R.id.viewPager), 0);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("需求状态:租赁中", text(rows, 0, R.id.tv_need_status));
        // The row's title shows the quoted price from answered().
        assertEquals("1000", text(rows, 0, R.id.tv_title));
    }

    @Test
    public void ordersTabListsByStatusPagesOnAndOpensDetails() {
        // Twelve orders exceed a first page of ten, so exactly one load-more brings the list to
        // 12.
        ordered(12);
        Activity home = login(launch(), lessor, lessorPw);
        tap(((ViewGroup) home.findViewById(R.id.pageBottomTabLayout)).getChildAt(1));
        TabLayout tabs = home.findViewById(R.id.order_tablayout);
        ViewPager pager = home.findViewById(R.id.order_viewPager);
        RecyclerView all = page(pager, 0);
        waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 10);
        assertEquals("租赁中", text(all, 0, R.id.tv_state));
        ((SmartRefreshLayout) ((View) all.getParent()).findViewById(R.id.refreshLayout)).autoLoadMore();
        waitUntil(() -> all.getAdapter().getItemCount() == 12);

        tap(tabs.getTabAt(3).view);
        RecyclerView done = page(pager, 3);
        // done has no orders, so its adapter data is checked for size 0.
        waitUntil(() -> done.getAdapter() != null && done.getAdapter().getItemCount() > 0); // its rows or empty view
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) done.getAdapter()).getData().size());
        tap(tabs.getTabAt(2).view);
        RecyclerView leasing = page(pager, 2);
        waitUntil(() -> leasing.getAdapter() != null && leasing.getAdapter().getItemCount() == 10);
        // Tabs shown again start from page 1: 全部 after its 加载更多, 租赁中 after a plain switch.
        tap(tabs.getTabAt(0).view);
        RecyclerView allAgain = page(pager, 0);
        waitUntil(() -> allAgain.getAdapter() != null && allAgain.getAdapter().getItemCount() > 0);
        assertEquals(10, allAgain.getAdapter().getItemCount());
        tap(tabs.getTabAt(2).view);
        RecyclerView leasingAgain = page(pager, 2);
        waitUntil(() -> leasingAgain.getAdapter() != null && leasingAgain.getAdapter().getItemCount() > 0);
        assertEquals(10, leasingAgain.getAdapter().getItemCount());

        // The details screen opens on top of home, because the orders tab lives inside home.
        tap(leasingAgain.findViewHolderForAdapterPosition(0).itemView);
        Activity details = next(home);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        RecyclerView devices = details.findViewById(R.id.recyclerView);
        waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 1);
        // The top row's order carries the device from the twelfth demand.
        assertEquals("挖掘机12", text(devices, 0, R.id.tv_device_name));
        assertEquals("租赁中", text(details, R.id.tv_order_status));
    }

    @Test
    public void lessorSeesOrderDetailsAndRatesTheLessee() {
        ordered(1);
        // The lessee completes the order through the API, which puts it in the lessor's list as
        // 待评价.
        Api.getInstanceGson().leaseOrderComplete(orderIds.get(0), lesseeToken).blockingFirst();
        Activity home = login(launch(), lessor, lessorPw);
        tap(((ViewGroup) home.findViewById(R.id.pageBottomTabLayout)).getChildAt(3));
        tap(home, R.id.line_chuzu_order);
        Activity list = next(home);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("待评价", text(rows, 0, R.id.tv_need_status));

        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity details = next(list);
        waitUntil(() -> text(details, R.id.btn_guihuan).equals("设备已归还"));
        assertEquals("待评价", text(details, R.id.tv_order_state));

        // The rating screen opens from the list row's button, not from the details screen.
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_sure));
        Activity rate = next(list);
        RecyclerView items = rate.findViewById(R.id.recyclerView);
        waitUntil(() -> items.getAdapter().getItemCount() == 3);
        // Only the first item is marked 3; the others keep their initial mark, which the server
        // then reports as 5.
        mark(items, 0, 3);
        tap(rate, R.id.btn_submit);
        waitUntil(rate::isFinishing);
        List<PingJiaDetailsEntity.DataBean.EvaluatejsonArrBean.HupingBean> huping = Api.getInstanceGson()
                .lookorderevaluateinfo("index_id", orderIds.get(0), lessorToken).blockingFirst()
                .getData().getEvaluatejson_arr().getHuping();
        assertEquals("3", huping.get(0).getWrite_star());
        assertEquals("5", huping.get(1).getWrite_star());

        // Once rated, the row's 查看评价 opens the order's ratings.
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> rows.getAdapter().getItemCount() == 1
                && ratingShown(rows));
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_look_pj));
        Activity rating = next(list);
        assertEquals(PingjiaDetailsActivity.class, rating.getClass());
        assertEquals(orderIds.get(0), rating.getIntent().getStringExtra("order_id"));
    }

    @Test
    public void lesseeReturnsCompletesAndRatesTheLessor() {
        Activity home = ordered(2);
        tap(((ViewGroup) home.findViewById(R.id.pageBottomTabLayout)).getChildAt(3));
        tap(home, R.id.line_chengzu_order);
        Activity orders = next(home);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        RecyclerView all = page(pager, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 2);

        // The older order: its device goes back on the picked date.
        tap(all.findViewHolderForAdapterPosition(1).itemView);
        Activity details = next(orders);
        waitUntil(() -> text(details, R.id.btn_guihuan).equals("设备归还"));
        tap(details, R.id.tv_guihuan_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The third NumberPicker found in the dialog tree is moved on by one.
        NumberPicker day = viewsOf(picker, NumberPicker.class).get(2);
        day.setValue(day.getValue() + 1);
        tapText(picker, "确定");
        // The picked date must show as yyyy-MM-dd, and the reopened order must show the same value
        // once returned.
        String picked = text(details, R.id.tv_guihuan_time);
        assertTrue(picked.matches("\\d{4}-\\d\\d-\\d\\d"));
        tap(details, R.id.btn_guihuan);
        waitUntil(details::isFinishing);
        tap(all.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_look));
        Activity returned = next(orders);
        waitUntil(() -> text(returned, R.id.btn_guihuan).equals("设备已归还"));
        assertEquals(picked, text(returned, R.id.tv_guihuan_time));

        // The newer order: completed from its details.
        tap(all.findViewHolderForAdapterPosition(0).itemView);
        Activity open = next(orders);
        waitUntil(() -> text(open, R.id.btn_submit).equals("提交并完成订单"));
        tap(open, R.id.btn_submit);
        waitUntil(open::isFinishing);
        assertEquals("订单已完成", toast());

        TabLayout tabs = orders.findViewById(R.id.tablayout);
        tap(tabs.getTabAt(2).view);
        RecyclerView toRate = page(pager, 2);
        waitUntil(() -> toRate.getAdapter().getItemCount() == 2);
        View rateButton = toRate.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_sure);
        assertEquals(View.VISIBLE, rateButton.getVisibility());
        tap(rateButton);
        Activity rate = next(orders);
        RecyclerView items = rate.findViewById(R.id.recyclerView);
        waitUntil(() -> items.getAdapter().getItemCount() == 3);
        // Mark 2 gives 较差 on the first item; the untouched items stay at 很好, as the rating details
        // check below.
        mark(items, 0, 2);
        tap(rate, R.id.btn_submit);
        waitUntil(rate::isFinishing);
        // the list reloads: the rated order now offers its rating (it waits for the lessor's)
        waitUntil(() -> ratingShown(toRate));

        tap(tabs.getTabAt(0).view);
        RecyclerView again = page(pager, 0);
        waitUntil(() -> again.getAdapter().getItemCount() == 2
                && ratingShown(again));
        tap(again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_look_pj));
        Activity rating = next(orders);
        assertEquals(PingjiaDetailsActivity.class, rating.getClass());
        RecyclerView ping = rating.findViewById(R.id.recyclerView);
        waitUntil(() -> ping.getAdapter() != null && ping.getAdapter().getItemCount() == 3);
        assertEquals("较差", text(ping, 0, R.id.tv_state));
        assertEquals("很好", text(ping, 1, R.id.tv_state));
    }

    @Test
    public void lesseeOrderTabsRestartAtPageOneAndDropOrdersThatLeft() {
        Activity home = ordered(12);
        tap(((ViewGroup) home.findViewById(R.id.pageBottomTabLayout)).getChildAt(3));
        tap(home, R.id.line_chengzu_order);
        Activity orders = next(home);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        TabLayout tabs = orders.findViewById(R.id.tablayout);
        RecyclerView all = page(pager, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        // 加载更多 is found by its text and moves 全部 from 10 to 12 rows.
        tap(withText((View) all.getParent(), "加载更多"));
        waitUntil(() -> all.getAdapter().getItemCount() == 12);

        tap(tabs.getTabAt(1).view);
        RecyclerView leasing = page(pager, 1);
        // A child count above 0 shows the rows are laid out before the orders change.
        waitUntil(() -> leasing.getAdapter().getItemCount() == 10 && leasing.getChildCount() > 0);
        // The orders are completed elsewhere: a refresh of 租赁中 shows none of them.
        for (String id : orderIds) Api.getInstanceGson().leaseOrderComplete(id, lesseeToken).blockingFirst();
        tap(withText((View) leasing.getParent(), "刷新"));
        waitUntil(() -> leasing.getChildCount() == 0);

        // 全部 shown again starts from page 1 (after its 加载更多).
        tap(tabs.getTabAt(0).view);
        waitUntil(() -> all.getAdapter().getItemCount() > 0);
        assertEquals(10, all.getAdapter().getItemCount());
    }

    @Test
    public void storeEvaluationsShowBothSidesRatings() {
        ordered(1);
        Api.getInstanceGson().leaseOrderComplete(orderIds.get(0), lesseeToken).blockingFirst();
        // Both sides rate the one order: the lessee gives 4 and the lessor 2, read back in words
        // as 好 and 较差.
        rate(lesseeToken, "4");
        rate(lessorToken, "2");
        login(launch(), lessor, lessorPw);
        Activity menu = start(new Intent(RuntimeEnvironment.getApplication(), StoreSettingActivity.class));
        tap(menu, R.id.tv_store_comment);
        Activity list = next(menu);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The evaluation row is titled by the device of the first demand.
        assertEquals("挖掘机1", text(rows, 0, R.id.tv_title));

        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Activity details = next(list);
        RecyclerView ping = details.findViewById(R.id.recyclerView);
        RecyclerView huping = details.findViewById(R.id.recyclerView2);
        waitUntil(() -> ping.getAdapter() != null && ping.getAdapter().getItemCount() == 3);
        assertEquals("好", text(ping, 0, R.id.tv_state));
        assertEquals(3, huping.getAdapter().getItemCount());
        assertEquals("较差", text(huping, 0, R.id.tv_state));
    }

    @Test
    public void storeOrderTabsSwitchPages() {
        // A new user with no orders is enough, since only tab switching is checked.
        registerAndLogin();
        Activity menu = start(new Intent(RuntimeEnvironment.getApplication(), StoreSettingActivity.class));
        tap(menu, R.id.tv_store_order);
        Activity store = next(menu);
        assertEquals(StoreOrderActivity.class, store.getClass());
        TabLayout tabs = store.findViewById(R.id.tablayout);
        ViewPager pager = store.findViewById(R.id.viewPager);
        tap(tabs.getTabAt(2).view);
        // The pager follows the tab at once, with no wait.
        assertEquals(2, pager.getCurrentItem());
        tap(tabs.getTabAt(4).view);
        assertEquals(4, pager.getCurrentItem());
    }

    // ---- preconditions, through the app's own request code --------------------------------------

    /**
     * The lessor registers and adds n devices; the lessee registers and publishes n demands, which
     * the lessor answers at 1000. Returns the lessee's home screen (the lessee stays logged in).
     */
    private Activity answered(int n) {
        registerAndLogin();
        // Saved before the second registration, so the lessor can log back in later.
        lessor = phone;
        lessorPw = password;
        lessorToken = FastData.getToken();
        for (int i = 1; i <= n; i++) {
            // Devices are named 挖掘机1 to 挖掘机n, which lets checks tell orders apart by device; the
            // picture URL points at the test server.
            Api.getInstanceGson().addDevice("add", null, "挖掘机" + i, null, "挖掘机", null, null, "PC200", null, null, null,
                    null, null, "800", null, null, null, null, null, null, null, null, null, null, null, null, "1",
                    server.baseUrl() + "/uploads/seed-device.png", null, null, null, lessorToken).blockingFirst();
        }
        Activity home = registerAndLogin();
        lesseeToken = FastData.getToken();
        for (int i = 1; i <= n; i++) {
            // Dates are taken relative to today so they stay in the future: valid 5 days ahead,
            // with a cut-off 3 days ahead.
            Map<String, Object> tool = map("toolsclass_id", "挖掘机", "tools_norms", "PC200", "lease_days", "30",
                    "indate", LocalDate.now().plusDays(5).toString(), "number", "1");
            RequestBody need = json(map("type", "add", "name", "隧道工程" + i, "need_type", "隧道",
                    "cuttime", LocalDate.now().plusDays(3).toString(), "location_detail", "成都", "tools_data", List.of(tool),
                    "app_login_token", lesseeToken));
            call(() -> Api.getInstanceGson().publishNeedType(need).execute());
            // Takes the id from the first row of the lessee's own list (status "-1"), fetched
            // right after publishing.
            String id = call(() -> Api.getInstanceGson().getNeedList(json(map("page", 1, "limit", "10", "type", "userlist",
                    "status", "-1", "app_login_token", lesseeToken))).execute().body().getData().get(0).getId());
            needIds.add(id);
            // The demand is published first, and only then does the lessor quote 1000 on it.
            Api.getInstanceGson().changeNeedState("publish", id, lesseeToken).blockingFirst();
            Api.getInstanceGson().applyNeed("1000", id, lessorToken).blockingFirst();
        }
        return home;
    }

    /** As {@link #answered}, then the lessee orders the lessor's quoted device for each demand. */
    private Activity ordered(int n) {
        Activity home = answered(n);
        for (String needId : needIds) {
            // The order is created from the demand's bid_sdn, using the first bid result and its
            // first tool.
            String sdn = Api.getInstanceGson().needDetail(needId, lesseeToken).blockingFirst().getData().getNeed().getBid_sdn();
            JingJiaChooseDevicesEntity.DataBean.BidResultBean bid = call(() -> Api.getInstanceGson()
                    .getBjToosl(json(map("sdn", sdn, "app_login_token", lesseeToken))).execute().body().getData().getBid_result().get(0));
            call(() -> Api.getInstanceGson().creteOrder(json(map("sdn", sdn, "type", "create_order", "storedata",
                    List.of(map("webuser_id", bid.getWebuser_id(), "tools_data", bid.getTool_data().get(0).getId())),
                    "app_login_token", lesseeToken))).execute());
            // The new order's id is read from the first row of the lessee's order list, status
            // "0".
            orderIds.add(Api.getInstanceGson().get_myorderlist("1", "10", lesseeToken, "0").blockingFirst().getData().get(0).getId());
        }
        return home;
    }

    /** Rates the first order with the same mark for every item. */
    private void rate(String token, String mark) {
        // Three marks, matching the three rating items the screens show.
        call(() -> Api.getInstanceGson().getStarText(json(map("type", "add", "order_id", orderIds.get(0),
                "evaluate_data", List.of(mark, mark, mark), "app_login_token", token))).execute());
    }

    /** From the demand's details (as its lists open them), the bidding details. */
    private Activity biddingOf(String needId) {
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), DemandDetailsActivity.class).putExtra("needId", needId));
        // The bidding button shows only once the demand's details have loaded, so it is waited for
        // before the tap.
        waitUntil(() -> detail.findViewById(R.id.btn_look_jj_details).getVisibility() == View.VISIBLE);
        tap(detail, R.id.btn_look_jj_details);
        // 报价 and the rules tapped before the details have arrived do nothing
        return next(detail, R.id.btn_price, R.id.tv_rule);
    }

    /** Touches the stars of a rating row at a whole mark and waits for its words to follow. */
    private static void mark(RecyclerView items, int row, int mark) {
        View star = items.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.star);
        // Touches at width × mark / 5; for example, width 200 and mark 3 gives x = 120.
        float x = star.getWidth() * mark / 5f;
        star.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        star.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        // mark must be 1 to 5; mark 3 reads back as 一般, and any other value fails with an index
        // error.
        String words = new String[]{"很差", "较差", "一般", "好", "很好"}[mark - 1];
        waitUntil(() -> words.equals(text(items, row, R.id.tv_state)));
    }

    /** Whether the first row, once laid out, offers 查看评价 and no longer 去评价. */
    private static boolean ratingShown(RecyclerView rows) {
        // A row not yet laid out has no holder, so the result is false until it is.
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        return first != null && first.itemView.findViewById(R.id.btn_look_pj).getVisibility() == View.VISIBLE
                && first.itemView.findViewById(R.id.btn_sure).getVisibility() != View.VISIBLE;
    }

    /**
     * Finds the list inside page i's fragment; that fragment's view must already exist.
     */
    private static RecyclerView page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
    }

    /**
     * The row must be laid out, or this throws a NullPointerException.
     */
    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Collects matches depth first with each parent before its children, so list indexes follow
     * the tree's order.
     */
    private static <T extends View> List<T> viewsOf(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(viewsOf(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /**
     * Alternating keys and values; an odd count throws, a repeated key keeps its last value, and
     * HashMap keeps no key order.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private interface Io<T> {
        T get() throws Exception;
    }

    /**
     * Checked failures such as a Retrofit execute() IOException become AssertionErrors with the
     * cause attached, so the test fails at that step.
     */
    private static <T> T call(Io<T> io) {
        try {
            return io.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
