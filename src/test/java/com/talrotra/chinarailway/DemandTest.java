/*
 * Exercises the demand screens end to end against the stub server. A user publishes demands
 * through the publish tab's form, its pickers, the address screen and the device sub-form, then
 * edits them and moves them through 未发布, 响应中 and 已截止 in my demands. Other tests filter and page
 * the all-demands list and have a second user respond. publish and addDevice carry most of the
 * steps and return the screen they end on. openDialog keeps tapping a choice field until a new
 * dialog shows, because choices come from the server and early taps open nothing.
 */
package com.talrotra.chinarailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrotra.chinarailway.demand.activity.DemandListActivity;
import com.talrotra.chinarailway.demand.activity.EietDemandActivity;
import com.talrotra.chinarailway.demand.activity.XiangyingNeedListActivity;
import com.talrotra.chinarailway.demand.fragment.DemandFragment;
import com.talrotra.chinarailway.entity.BaseEntity;
import com.talrotra.chinarailway.entity.NeedListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.JingjiaDetailsActivity;
import com.talrotra.chinarailway.main.fragment.publishFragment2;
import com.talrotra.chinarailway.utils.FastData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Demand jobs: publish with device requirements, the publish tab, edit, my demands, all demands, responding. */
public class DemandTest extends AppTest {

    @Test
    public void publishDemandWithTwoDevicesShowsInMyDemands() {
        Activity list = publish(registerAndLogin(), "隧道项目");
        assertEquals(DemandListActivity.class, list.getClass());
        // A new user's only demand is row 0, and a fresh publish starts as 未发布.
        View row = row(list.findViewById(R.id.recyclerView), 0);
        assertEquals("隧道项目", text(row, R.id.tv_title));
        assertEquals("未发布", text(row, R.id.tv_need_state));
        tap(row.findViewById(R.id.btn_look));
        Activity details = next(list);
        RecyclerView devices = details.findViewById(R.id.recyclerView);
        // The detail list fills after its reply arrives. Two rows match the two devices publish
        // added, and row 1 is the second one, of the 起重机械 class.
        waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 2);
        assertEquals("起重机械", text(row(devices, 1), R.id.tv_device_name));
    }

    @Test
    public void publishTabOpensDemandInEditFormWhichSavesIt() {
        publish(registerAndLogin(), "桥梁项目");
        // Logging in again from the launcher gives a new home screen whose 发布 tab lists the
        // demand.
        Activity home = login(launch(), phone, password);
        tapText(home.findViewById(R.id.pageBottomTabLayout), "发布");
        // Tapping row 0 of the publish tab's list opens that demand in the edit form.
        tap(row(fragmentView(home, publishFragment2.class).findViewById(R.id.recyclerView), 0));
        Activity edit = next(home);
        // The form fills after its reply arrives, so the wait is on the project name before the
        // other fields are read.
        waitUntil(() -> text(edit, R.id.ed_project_name).equals("桥梁项目"));
        // The two weights are the ones publish typed.
        assertEquals("60", text(edit, R.id.ed_device_price_weight));
        assertEquals("30", text(edit, R.id.ed_device_pj_weight));
        // Re-confirming a device row replaces it; 添加设备 then appends a third.
        RecyclerView devices = edit.findViewById(R.id.recyclerView);
        tap(row(devices, 1));
        Activity second = next(edit);
        // The second device opens with the operator count picked when it was added.
        assertEquals("8", text(second, R.id.tv_choose_person));
        // Confirming an existing device row replaces that row, so the count stays at two until the
        // next add.
        tap(second, R.id.btn_sure);
        addDevice(edit, "桥隧设备", "架桥机", "公路架桥机");
        // The two original devices plus the one just added.
        assertEquals(3, devices.getAdapter().getItemCount());
        assertTrue(text(row(devices, 1), R.id.tv_device_name).contains("汽车吊"));
        assertTrue(text(row(devices, 2), R.id.tv_device_name).contains("公路架桥机"));
        type(edit, R.id.ed_project_name, "桥梁项目二期");
        tap(edit, R.id.btn_sure);
        Activity mine = next(edit);
        // The save toast is checked right after the next screen starts.
        assertEquals("修改成功", toast());
        View list = fragmentView(mine, DemandFragment.class).findViewById(R.id.recyclerView);
        // My demands reloads its list, so the wait is for row 0 to show the new name.
        waitUntil(() -> text(row(list, 0), R.id.tv_title).equals("桥梁项目二期"));

        // The re-confirmed device kept its start price, meal choice and operator count through the edit.
        tap(row(list, 0).findViewById(R.id.tv_edit));
        Activity again = next(mine);
        assertEquals(EietDemandActivity.class, again.getClass());
        RecyclerView saved = again.findViewById(R.id.recyclerView);
        // The saved demand must still hold three devices once its reply has filled the list.
        waitUntil(() -> saved.getAdapter().getItemCount() == 3);
        tap(row(saved, 1));
        Activity device = next(again);
        // 800 is the price addDevice typed, and the meal and operator choices are the ones its
        // pickers confirmed.
        assertEquals("800", text(device, R.id.ed_luomoney));
        assertEquals("出租方负责", text(device, R.id.tv_choose_chi));
        assertEquals("8", text(device, R.id.tv_choose_person));
        assertEquals("30", text(again, R.id.ed_device_pj_weight));
    }

    @Test
    public void myDemandsPublishTerminateEditAndDelete() {
        Activity home = registerAndLogin();
        // Two demands, listed newest first, so 路基项目 is row 0.
        publish(home, "涵洞项目");
        publish(home, "路基项目");
        tapText(home.findViewById(R.id.pageBottomTabLayout), "首页");
        tapText(home.findViewById(R.id.type_recyclerView), "我的需求");
        Activity mine = next(home);
        View list = fragmentView(mine, DemandFragment.class).findViewById(R.id.recyclerView);
        assertEquals("路基项目", text(row(list, 0), R.id.tv_title));
        // btn_sure on an unpublished row publishes it, and its state turns 响应中.
        tap(row(list, 1).findViewById(R.id.btn_sure));
        waitUntil(() -> text(row(list, 1), R.id.tv_need_state).equals("响应中"));
        // The unpublished row 0 still shows both edit and delete.
        assertTrue(row(list, 0).findViewById(R.id.tv_edit).isShown() && row(list, 0).findViewById(R.id.tv_del).isShown());
        tap(row(list, 0).findViewById(R.id.tv_edit));
        assertEquals(EietDemandActivity.class, next(mine).getClass());

        // Publishing row 0 turns its button into 终止需求.
        tap(row(list, 0).findViewById(R.id.btn_sure));
        waitUntil(() -> text(row(list, 0), R.id.tv_need_state).equals("响应中"));
        assertEquals("终止需求", text(row(list, 0), R.id.btn_sure));
        tap(row(list, 0).findViewById(R.id.btn_look));
        Activity details = next(mine);
        waitUntil(() -> text(details, R.id.tv_project_name).equals("路基项目"));
        // Once a demand is published, edit is refused with a toast and opens nothing.
        tap(row(list, 0).findViewById(R.id.tv_edit));
        assertEquals("已发布的需求不可编辑哦。", toast());
        // A second tap on the same button ends the demand as 已截止.
        tap(row(list, 0).findViewById(R.id.btn_sure));
        waitUntil(() -> text(row(list, 0), R.id.tv_need_state).equals("已截止"));

        // Delete asks first, and only dialog_sure removes the row.
        tap(row(list, 0).findViewById(R.id.tv_del));
        tap(dialogView().findViewById(R.id.dialog_sure));
        // The wait needs both the shorter count and a bound row 0 before the row is read.
        waitUntil(() -> ((RecyclerView) list).getAdapter().getItemCount() == 1 && row(list, 0) != null);
        assertEquals("删除成功", toast());
        // the responding demand moves into the row that hid 终止需求, and shows it
        assertEquals("涵洞项目", text(row(list, 0), R.id.tv_title));
        assertTrue(row(list, 0).findViewById(R.id.btn_sure).isShown());
        // The remaining row's state label has no background drawable.
        assertNull(row(list, 0).findViewById(R.id.tv_need_state).getBackground());
    }

    @Test
    public void allDemandsFilterByAreaStatusAndType() {
        Activity home = registerAndLogin();
        // publishAndOpen leaves the demand 响应中 and the home screen on 首页, where 求租简讯 is shown.
        publishAndOpen(home, "站房项目");
        tapText(home.findViewById(R.id.type_recyclerView), "求租简讯");
        Activity all = next(home);
        View list = all.findViewById(R.id.recyclerView);
        assertEquals("站房项目", text(row(list, 0), R.id.tv_title));

        // The area sheet's first column comes from the server, so each empty sheet is cancelled
        // and the tab is tapped again.
        waitUntil(() -> {
            tap(all, R.id.filter_tab0);
            if (((RecyclerView) dialogView().findViewById(R.id.first)).getAdapter().getItemCount() > 0) return true;
            tap(dialogView().findViewById(R.id.tv_cancel));
            return false;
        });
        // Confirming the sheet without tapping a province empties the list and shows 没有更多数据了.
        tap(dialogView().findViewById(R.id.ok_tv));
        waitUntil(() -> ((RecyclerView) list).getAdapter().getItemCount() == 0 && shows(all, "没有更多数据了"));
        tap(all, R.id.filter_tab0);
        // 安徽省 matches the area chosen on the address screen in publish, so the demand is listed
        // again.
        tapText(dialogView(), "安徽省");
        tap(dialogView().findViewById(R.id.ok_tv));
        waitUntil(() -> withText(list, "站房项目") != null);

        // The demand is 响应中, so 已截止 leaves it out and 全部 brings it back. Among the types it is
        // absent from 铁路工程 and heads 房建工程.
        filter(all, R.id.filter_tab1, "已截止", false);
        filter(all, R.id.filter_tab1, "全部", true);
        filter(all, R.id.filter_tab2, "铁路工程", false);
        filter(all, R.id.filter_tab2, "房建工程", true);
    }

    @Test
    public void allDemandsStartAgainFromTheFirstPageWhenAFilterIsCancelled() throws Exception {
        // Eleven published demands (made as the app sends them), the newest heading the list.
        Activity home = registerAndLogin();
        String token = FastData.getToken();
        // Eleven demands are created through the app's own Api with the same JSON body shape,
        // skipping the screens.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> need = Map.of("type", "add", "name", "翻页项目" + i,
                    "tools_data", List.of(Map.of("number", "1")), "app_login_token", token);
            Api.getInstanceGson().publishNeedType(json(need)).execute();
        }
        // Page 1 with limit 20 returns all eleven of this user's demands in one reply, and each
        // one is then published.
        Map<String, Object> mine = Map.of("page", 1, "limit", "20", "type", "userlist", "status", -1, "app_login_token", token);
        for (NeedListEntity.DataBean need : Api.getInstanceGson().getNeedList(json(mine)).execute().body().getData()) {
            // blockingFirst waits for each publish call before the next one.
            Api.getInstanceGson().changeNeedState("publish", need.getId(), token).blockingFirst();
        }
        tapText(home.findViewById(R.id.type_recyclerView), "求租简讯");
        Activity all = next(home);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // After 加载更多, cancelling the status or the type sheet lists page 1 again.
        for (int tab : new int[]{R.id.filter_tab1, R.id.filter_tab2}) {
            // The first page shows ten rows, so the eleventh arrives only through 加载更多.
            waitUntil(() -> list.getAdapter().getItemCount() == 10);
            tapText(all.getWindow().getDecorView(), "加载更多");
            waitUntil(() -> list.getAdapter().getItemCount() > 10);
            // The sheet is opened through openDialog because its choices may not have arrived yet.
            openDialog(all, tab);
            tap(dialogView().findViewById(R.id.tv_cancel));
            // After the cancel the list reloads from page 1, and 翻页项目11, the newest, heads it.
            waitUntil(() -> list.getAdapter().getItemCount() > 0);
            assertEquals("翻页项目11", text(row(list, 0), R.id.tv_title));
        }
    }

    /** A choice tapped before its choices have arrived opens nothing, and opens once they have. */
    @Test
    public void choiceTapsAsTheScreenOpensWaitForTheirChoices() {
        Activity home = registerAndLogin();
        tapText(home.findViewById(R.id.pageBottomTabLayout), "发布");
        tap(home, R.id.btn_create_need);
        Dialog before = ShadowDialog.getLatestDialog();
        Activity form = next(home, R.id.tv_choose_company);
        // The same dialog is still the latest, so the tap made before the company choices arrived
        // opened nothing.
        assertEquals(before, ShadowDialog.getLatestDialog());
        pick(form, R.id.tv_choose_company);

        tapText(home.findViewById(R.id.pageBottomTabLayout), "首页");
        tapText(home.findViewById(R.id.type_recyclerView), "求租简讯");
        Dialog picker = ShadowDialog.getLatestDialog();
        // filter_tab2 is tapped as soon as the all-demands screen is created, before its choices
        // have arrived.
        Activity all = next(home, R.id.filter_tab2);
        assertEquals(picker, ShadowDialog.getLatestDialog());
        openDialog(all, R.id.filter_tab2);
        // A later tap, retried by openDialog, does show the type choices.
        assertNotNull(withText(dialogView(), "铁路工程"));
    }

    /** Picks a choice of a filter sheet; the demand then heads the list or is not in it. */
    private static void filter(Activity all, int tab, String choice, boolean listed) {
        // The tab is tapped once only, so the filter choices must already have loaded.
        tap(all, tab);
        tapText(dialogView(), choice);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // An empty list counts only when the demand should be absent and the end text shows.
        // Otherwise the test is whether row 0's title is the demand.
        waitUntil(() -> list.getAdapter().getItemCount() == 0 ? !listed && shows(all, "没有更多数据了")
                : listed == text(row(list, 0), R.id.tv_title).equals("站房项目"));
    }

    @Test
    public void anotherUserRespondsWithPriceAndFindsItInMyResponses() {
        // The first user publishes and opens a demand. The second registerAndLogin replaces phone
        // and password with a new user's.
        publishAndOpen(registerAndLogin(), "盾构项目");
        Activity home = registerAndLogin();
        tapText(home.findViewById(R.id.type_recyclerView), "求租简讯");
        Activity all = next(home);
        tap(row(all.findViewById(R.id.recyclerView), 0));
        Activity details = next(all);
        // A user without a device of their own sees this text instead of the respond button.
        waitUntil(() -> text(details, R.id.btn_need_state).equals("您暂无资格响应此需求"));
        assertEquals("盾构项目", text(details, R.id.tv_project_name));
        // The device name and its guide text are joined here with two spaces.
        assertEquals("挖掘机械  15t", text(row(details.findViewById(R.id.recyclerView), 0), R.id.tv_device_name)
                + "  " + text(row(details.findViewById(R.id.recyclerView), 0), R.id.tv_device_guide));

        // With a device of their own (added as the app sends it) the user may respond.
        BaseEntity added = Api.getInstanceGson().addDevice("add", "", "轮式挖掘机", "1", "挖掘机械", "挖掘机", "轮式挖掘机",
                "15t", "", "", "", "", "", "500", "台班", "", "12", "", "1", "", "", "", "", "安徽", "合肥", "蜀山", "1",
                server.baseUrl() + "/uploads/seed-device.png", "", "", "", FastData.getToken()).blockingFirst();
        // The device picture points at an image on the stub server. Code 200 means the server
        // accepted the device.
        assertEquals(200, added.getCode());
        // The details screen is opened again so it loads the user's new eligibility.
        tap(row(all.findViewById(R.id.recyclerView), 0));
        Activity open = next(all);
        waitUntil(() -> text(open, R.id.tv_project_name).equals("盾构项目"));
        assertEquals("响应需求", text(open, R.id.btn_need_state));
        tap(open, R.id.btn_need_state);
        // Responding with an empty price is refused with a toast.
        assertEquals("请输入您的响应价格", toast());
        type(open, R.id.ed_xy_jiage, "5000");
        tap(open, R.id.btn_need_state);
        // A successful response starts the response list and finishes the details screen.
        Activity responses = next(open);
        assertEquals("响应成功", toast());
        assertTrue(open.isFinishing());
        assertEquals(XiangyingNeedListActivity.class, responses.getClass());

        tapText(home.findViewById(R.id.type_recyclerView), "我的响应");
        Activity mine = next(home);
        assertEquals("盾构项目", text(row(mine.findViewById(R.id.recyclerView), 0), R.id.tv_title));
        tap(row(mine.findViewById(R.id.recyclerView), 0));
        Activity answered = next(mine);
        // The answered demand shows btn_look_jj_details once its reply arrives, and hides the
        // respond button.
        waitUntil(() -> answered.findViewById(R.id.btn_look_jj_details).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, answered.findViewById(R.id.btn_need_state).getVisibility());
        tap(answered, R.id.btn_look_jj_details);
        assertEquals(JingjiaDetailsActivity.class, next(answered).getClass());
    }

    /** Publishes a demand and, in my demands, takes it from unpublished to responding. */
    private void publishAndOpen(Activity home, String name) {
        Activity mine = publish(home, name);
        View list = fragmentView(mine, DemandFragment.class).findViewById(R.id.recyclerView);
        // Row 0 is the demand just published, and btn_sure moves it from 未发布 to 响应中.
        tap(row(list, 0).findViewById(R.id.btn_sure));
        waitUntil(() -> text(row(list, 0), R.id.tv_need_state).equals("响应中"));
        // The home screen goes back to 首页 so callers can tap entries in type_recyclerView.
        tapText(home.findViewById(R.id.pageBottomTabLayout), "首页");
    }

    /**
     * From the home screen: the publish tab's create button, the form with its pickers, the address
     * screen, the business areas and two device requirements; publishes and returns my demands.
     */
    private Activity publish(Activity home, String name) {
        tapText(home.findViewById(R.id.pageBottomTabLayout), "发布");
        tap(home, R.id.btn_create_need);
        Activity form = next(home);
        type(form, R.id.ed_project_name, name);
        type(form, R.id.ed_contact_man, "张工");
        type(form, R.id.ed_contact_phone, "13700000000");
        type(form, R.id.ed_xiangxineed, "需要挖掘机");
        type(form, R.id.ed_jian_money, "100");
        type(form, R.id.ed_device_price_weight, "60");
        type(form, R.id.ed_device_pj_weight, "30");
        type(form, R.id.ed_gfpj_weight, "10");
        // Each of these pickers confirms the choice it shows first.
        pick(form, R.id.tv_choose_project_type);
        pick(form, R.id.tv_choose_company);
        pick(form, R.id.tv_nashuiren);
        pick(form, R.id.tv_fapiao);
        tap(form, R.id.tv_end_time);
        // The dialog's first NumberPicker is set to next year's number before confirming.
        find(dialogView(), NumberPicker.class).setValue(java.time.LocalDate.now().getYear() + 1);
        tapText(dialogView(), "确定");

        tap(form, R.id.tv_choose_current_address);
        Activity map = next(form);
        // The area dialog's choices come from the server, so the tap is repeated until a dialog is
        // showing.
        waitUntil(() -> {
            tap(map, R.id.tv_choose_area);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        tapText(dialogView(), "确定");
        type(map, R.id.ed_address_detail, "望江路1号");
        tap(map, R.id.btn_sure);
        // The address field joins the area and the detail with single spaces.
        assertEquals("安徽 合肥 蜀山 望江路1号", text(form, R.id.tv_choose_current_address));

        // The business area sheet is opened with retries, then 安徽省 is picked and confirmed.
        openDialog(form, R.id.tv_choose_device_area2);
        tapText(dialogView(), "安徽省");
        tapText(dialogView(), "确定");

        // The class wheels of the first device are moved as a user does: another class and its second entry first.
        addDevice(form, "起重机械", "履带起重机", "挖掘机械", "轮式挖掘机");
        // The second device takes the first class, its second entry and 汽车吊.
        addDevice(form, "起重机械", "汽车起重机", "汽车吊");
        // Each device row reads 设备N, then class and subclass, then type and guide, separated by
        // two spaces.
        assertEquals("设备1  挖掘机械 挖掘机  轮式挖掘机  15t",
                text(row(form.findViewById(R.id.recyclerView), 0), R.id.tv_device_name));
        assertTrue(text(row(form.findViewById(R.id.recyclerView), 1), R.id.tv_device_name).startsWith("设备2  起重机械 汽车起重机  汽车吊"));

        tap(form, R.id.tv_xieyi);
        WebView agreement = next(form).findViewById(R.id.webView);
        // The agreement screen's page must contain 租赁协议.
        assertTrue(shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("租赁协议"));

        // Publishing toasts 发布成功 and opens my demands, which is returned.
        tap(form, R.id.btn_sure);
        Activity list = next(form);
        assertEquals("发布成功", toast());
        return list;
    }

    /** Adds a device requirement on a demand form: taps the class wheels' choices in turn, then fills the rest. */
    private static void addDevice(Activity form, String... classChoices) {
        tap(form, R.id.btn_add_devices);
        // choices tapped before their lists have arrived open nothing
        Activity device = next(form, R.id.tv_zu_way, R.id.tv_money, R.id.tv_choose_oil_fang, R.id.tv_choose_chi);
        // The class sheet's first column comes from the server. An empty sheet is closed with
        // tv_quxiao and opened again.
        waitUntil(() -> {
            tap(device, R.id.tv_choose_device_type);
            RecyclerView first = dialogView().findViewById(R.id.first);
            if (first.getAdapter().getItemCount() > 0) return true;
            tap(dialogView().findViewById(R.id.tv_quxiao));
            return false;
        });
        // The choices are tapped in order across the wheels, each choice narrowing the next wheel.
        for (String choice : classChoices) tapText(dialogView(), choice);
        tap(dialogView().findViewById(R.id.tv_confirm));
        pick(device, R.id.tv_device_guide);
        // The typed amounts: count 2, year 3, rental end 30, start price 800 and, below, unit
        // price 600.
        type(device, R.id.tv_need_num, "2");
        type(device, R.id.ed_year, "3");
        type(device, R.id.tv_zu_end_time, "30");
        type(device, R.id.ed_luomoney, "800");
        type(device, R.id.ed_project_gaikuang, "隧道施工");
        for (int id : new int[]{R.id.tv_choose_jinchang_time, R.id.tv_zu_way, R.id.tv_yunzaqfei, R.id.tv_weixiu,
                R.id.tv_choose_person, R.id.tv_choose_oil_fang, R.id.tv_choose_chi, R.id.tv_is_chaoguo2, R.id.tv_is_chaoguo}) {
            pick(device, id);
        }
        type(device, R.id.ev_danjia, "600");
        tap(device, R.id.btn_sure);
        // The device screen finishes at once on confirm, without waiting for a reply.
        assertTrue(device.isFinishing());
    }

    /** Taps a choice field until its dialog opens (its choices come from the server). */
    private static void openDialog(Activity activity, int id) {
        // Any dialog other than the one shown before the taps counts as opened.
        Dialog before = ShadowDialog.getLatestDialog();
        waitUntil(() -> {
            tap(activity, id);
            return ShadowDialog.getLatestDialog() != before;
        });
    }

    /** Opens a picker and confirms the choice it shows. */
    private static void pick(Activity activity, int id) {
        openDialog(activity, id);
        tapText(dialogView(), "确定");
    }

    private static boolean shows(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The view of the first fragment of this type on the screen (the first pager tab of its kind). */
    private static View fragmentView(Activity activity, Class<?> type) {
        // The first fragment of the type in getFragments order is used, which for the pager is the
        // first tab of that kind.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
