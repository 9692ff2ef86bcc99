/*
 * Drives the app's device screens under Robolectric against a test server, from a registered and
 * logged-in home screen. Each test taps through the UI, or starts a screen by intent when no
 * screen leads to it, then checks rows, dialogs, toasts and, where a field never reaches a row,
 * the server's own record. Loads finish asynchronously, so checks are written as polls passed to
 * waitUntil. To make uploads fail, gateway() installs a JVM-wide ProxySelector that routes
 * requests to a local server answering 502. The tests then restore DIRECT once the failing uploads
 * have started, and stop the gateway. Lookup helpers read device titles from the adapter behind a
 * pager page rather than from drawn views.
 */
package com.talrotra.chinarailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.sun.net.httpserver.HttpServer;
import com.talrotra.chinarailway.entity.DeviceListEntity;
import com.talrotra.chinarailway.https.Api;
import com.talrotra.chinarailway.main.activity.DeviceListActivity;
import com.talrotra.chinarailway.main.activity.EditDeviceActivity;
import com.talrotra.chinarailway.main.activity.NewdealActivity;
import com.talrotra.chinarailway.main.activity.OpenCangkuActivity;
import com.talrotra.chinarailway.main.activity.PriceCompetitionActivity;
import com.talrotra.chinarailway.main.activity.SignActivity;
import com.talrotra.chinarailway.utils.FastData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Device jobs: my devices by status (delete, edit), adding and editing a device; and the screens
 * nothing starts: opening the warehouse, latest deals, the check-in calendar, the bidding notice.
 */
public class DeviceTest extends AppTest {
    /**
     * Captured when the class loads, before any gateway() call replaces the default selector.
     * Putting it back with setDefault sends later requests, including serverDevice's own client,
     * straight to the server again.
     */
    private static final ProxySelector DIRECT = ProxySelector.getDefault();

    @Test
    public void myDevicesByStatusDeleteAndEdit() throws IOException {
        // The home grid's second entry leads to the device list, whose pager pages list devices by
        // status.
        Activity list = myDevices(registerAndLogin());
        // A device with no photo is saved too (it used to wait for photo uploads that never came).
        addDevice(list, "汽车吊一号", "仓库中", 0);
        // The second device gets one photo and the other status, so the two status pages can be
        // told apart.
        addDevice(list, "汽车吊二号", "上架", 1);
        // Both rows must be loaded before the order is compared.
        waitUntil(() -> titles(list, 0).size() >= 2);
        // The device added last is expected first.
        assertEquals(Arrays.asList("汽车吊二号", "汽车吊一号"), titles(list, 0));

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 holds only the device saved as 仓库中, so the status chosen in the form decides
        // which page lists it.
        waitUntil(() -> titles(list, 2).size() == 1);
        assertEquals(Arrays.asList("汽车吊一号"), titles(list, 2));

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(0);
        // Coming back to page 0, the rows must be loaded again before row() is read, since row()
        // dereferences the view holder without a null check.
        waitUntil(() -> titles(list, 0).size() == 2);
        // Row 0 is 汽车吊二号, the newer device, so its deletion leaves only the first one.
        tap(row(list, 0, 0).findViewById(R.id.tv_delete));
        assertEquals("确定要删除此设备?", ((TextView) dialogView().findViewById(R.id.dialog_content)).getText().toString());
        tap(dialogView().findViewById(R.id.dialog_sure));
        waitUntil(() -> titles(list, 0).equals(Arrays.asList("汽车吊一号")));

        // After the delete the only row is the first device, and its edit control opens the edit
        // screen for it.
        tap(row(list, 0, 0).findViewById(R.id.tv_edit));
        Activity edit = next(list);
        assertEquals(EditDeviceActivity.class, edit.getClass());
        // The name arrives after the screen opens, hence the wait before reading the status.
        waitUntil(() -> text(edit, R.id.ed_device_name).equals("汽车吊一号"));
        assertEquals("仓库中", text(edit, R.id.tv_device_status));
    }

    @Test
    public void myDevicesPageOnInPlaceAndRestartAtPageOne() {
        // Eleven devices are added straight through the Api client, skipping the form, so the list
        // has one more device than a first page of 10 rows.
        Activity home = registerAndLogin();
        for (int i = 1; i <= 11; i++) {
            // Arguments are positional, with nulls for the fields left empty. blockingFirst makes
            // each call finish before the next is sent.
            Api.getInstanceGson().addDevice("add", null, "挖掘机" + i, null, "挖掘机", null, null, "PC200", null, null, null,
                    null, null, "800", null, null, null, null, null, null, null, null, null, null, null, null, "1",
                    server.baseUrl() + "/uploads/seed-device.png", null, null, null, FastData.getToken()).blockingFirst();
        }
        Activity list = myDevices(home);
        // The first page shows 10 of the 11 devices.
        waitUntil(() -> titles(list, 0).size() == 10);
        RecyclerView rows = pageRows(list, 0);
        LinearLayoutManager layout = (LinearLayoutManager) rows.getLayoutManager();
        // Scrolling to the last row and waiting until the first visible position leaves 0 gives a
        // scroll offset that must survive loading more.
        rows.scrollToPosition(9);
        waitUntil(() -> layout.findFirstVisibleItemPosition() > 0);
        // 加载更多 adds page 2 below the rows shown, without going back to the top.
        tap(withText(page(list, 0), "加载更多"));
        // Waiting until no layout is pending makes the next check read the list as laid out with
        // the eleventh row.
        waitUntil(() -> titles(list, 0).size() == 11 && !rows.isLayoutRequested());
        assertTrue(layout.findFirstVisibleItemPosition() > 0);

        // Shown again, the tab starts from page 1.
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(1);
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(0);
        // Switching away and back reloads the tab, so after it shows rows the count is 10 again,
        // not the 11 gathered before.
        waitUntil(() -> titles(list, 0).size() > 0);
        assertEquals(10, titles(list, 0).size());
    }

    @Test
    public void addDevice() throws IOException {
        Activity list = myDevices(registerAndLogin());
        tap(list, R.id.tv_add_device);
        Activity add = next(list);
        // A chosen document with no file path, and uploads that a gateway answers with its error
        // page, are reported (each crashed the app); the form goes on.
        chooseVideo(add, Uri.parse("content://com.example.files/document/7"));
        // pickVideo and chooseVideo reset toasts first, so this toast comes from this pick.
        assertEquals("无法读取该视频", toast());
        // The player stays hidden when the video can't be read.
        assertFalse(add.findViewById(R.id.videoplayer).isShown());
        // From here on, both the frameless video and the qualification image upload through the
        // gateway and get its 502 page.
        HttpServer gateway = gateway();
        pickVideo(add, null);
        tap(add, R.id.iv_open_zizhi);
        pickImage(add, 0x999999);
        // DIRECT is restored only after both uploads have been started. The later device
        // submission then reaches the real server.
        ProxySelector.setDefault(DIRECT);
        // Toasts were last reset inside pickVideo, so a count of two means one failure toast for
        // each upload.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        // A delay of 0 stops the gateway at once. It is no longer needed after both failures are
        // shown.
        gateway.stop(0);
        // The last toast is the failure message, and the same screen then completes a full add.
        assertEquals("上传失败", toast());
        addDeviceWithVideoAndAreas(add);

        // Back on the list, the new device must appear on page 0 before its row is read.
        waitUntil(() -> titles(list, 0).size() == 1);
        View row = row(list, 0, 0);
        assertEquals("汽车吊二号", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("价格30000", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("地址：安徽合肥", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        // Fields that no row shows are checked on the server's record of the first device.
        JsonObject device = serverDevice(list);
        // The two area rows tapped at positions 2 and 3 in the area sheet are expected here,
        // joined by a comma.
        assertEquals("安徽省,江苏省", device.get("tools_city").getAsString());
        assertEquals("起重机械", device.get("toolsclass_id").getAsString());
        assertEquals("汽车起重机", device.get("toolsclass_id_second").getAsString());
        assertEquals("汽车吊", device.get("toolsclass_id_third").getAsString());
        assertEquals("50t", device.get("norms").getAsString());
        // Two photos come from fill; the qualification image is stored apart, in special_image.
        assertEquals(2, device.getAsJsonArray("images").size());
        assertTrue(device.get("special_image").getAsString().startsWith(server.baseUrl() + "/uploads/"));
        assertTrue(device.get("video_file").getAsString().endsWith(".mp4"));
    }

    @Test
    public void editDevice() throws IOException {
        Activity home = registerAndLogin();
        // This test reaches the device list through the 我的 tab rather than the home grid.
        tap(withText(home.findViewById(R.id.pageBottomTabLayout), "我的"));
        tap(home, R.id.line_devices_manger);
        Activity list = next(home);
        tap(list, R.id.tv_add_device);
        addDeviceWithVideoAndAreas(next(list));
        waitUntil(() -> titles(list, 0).size() == 1);
        // The saved video URL is kept so the test can later check that a failed video upload
        // during editing leaves it unchanged.
        String video = serverDevice(list).get("video_file").getAsString();

        tap(row(list, 0, 0).findViewById(R.id.tv_edit));
        Activity edit = next(list, R.id.tv_choose_device_area2); // tapped before the areas arrive
        waitUntil(() -> text(edit, R.id.ed_device_name).equals("汽车吊二号"));
        // The type shows its three category levels joined by two spaces.
        assertEquals("起重机械  汽车起重机  汽车吊", text(edit, R.id.tv_device_type));
        View tags = edit.findViewById(R.id.tv_choose_device_area);
        assertTrue(tags.isShown() && withText(tags, "安徽省") != null && withText(tags, "江苏省") != null);
        RecyclerView photos = edit.findViewById(R.id.recyclerView);
        assertEquals(3, photos.getAdapter().getItemCount()); // two photos and the add cell
        // Position 2 is the add cell. After this pick the grid holds three photos and still counts
        // three items, so no add cell is counted then.
        tap(photos.findViewHolderForAdapterPosition(2).itemView);
        pickImage(edit, 0x33CC66);
        assertEquals(3, photos.getAdapter().getItemCount());
        // Tapping a photo opens the image preview. Its result is then handed back to the edit
        // screen.
        tap(photos.findViewHolderForAdapterPosition(0).itemView);
        Activity preview = next(edit);
        assertEquals(ImagePreviewActivity.class, preview.getClass());
        preview.onBackPressed();
        returnResult(edit, preview);
        // All three stay (only the last one did).
        assertEquals(3, photos.getAdapter().getItemCount());
        // The new photo is removed and another picked: only that one is uploaded.
        tap(photos.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_del));
        // Once the photo at position 2 is deleted, that position is the add cell again.
        tap(photos.findViewHolderForAdapterPosition(2).itemView);
        pickImage(edit, 0x6633CC);
        chooseVideo(edit, Uri.parse("content://com.example.files/document/7"));
        assertEquals("无法读取该视频", toast());
        // Only the video upload goes through the gateway here, so the wait looks for the failure
        // text rather than a toast count.
        HttpServer gateway = gateway();
        pickVideo(edit, null);
        ProxySelector.setDefault(DIRECT);
        waitUntil(() -> "上传失败".equals(toast()));
        gateway.stop(0);

        // The changed name and price are what the list must show after saving.
        type(edit, R.id.ed_device_name, "汽车吊三号");
        type(edit, R.id.ed_chu_zu_money, "28000");
        tap(edit, R.id.btn_submit);
        waitUntil(edit::isFinishing);
        assertEquals("更改成功", toast());

        // The list does not update from the edit screen by itself; its 刷新 control reloads page 0.
        tap(withText(page(list, 0), "刷新"));
        waitUntil(() -> titles(list, 0).equals(Arrays.asList("汽车吊三号")));
        assertEquals("价格28000", ((TextView) row(list, 0, 0).findViewById(R.id.tv_price)).getText().toString());
        JsonObject saved = serverDevice(list);
        // Three images means two original photos plus the replacement; the photo deleted before
        // saving is not stored.
        assertEquals(3, saved.getAsJsonArray("images").size());
        // The video field keeps the earlier URL because the new upload failed.
        assertEquals(video, saved.get("video_file").getAsString());
        assertEquals("安徽省,江苏省", saved.get("tools_city").getAsString());
    }

    @Test
    public void openWarehouse() {
        Activity home = registerAndLogin();
        // No screen leads here, so the test starts the activity directly from home.
        Activity open = start(new Intent(home, OpenCangkuActivity.class));
        tap(open, R.id.btn_submit);
        // The expected dialog text ends with a space, as the dialog shows it.
        assertEquals("确定是否开通库房 ", ((TextView) dialogView().findViewById(R.id.dialog_content)).getText().toString());
        tap(dialogView().findViewById(R.id.dialog_sure));
        waitUntil(open::isFinishing);
        assertEquals("您已开通仓库", toast());

        // The server holds it open: a second opening is refused and the screen stays.
        Activity again = start(new Intent(home, OpenCangkuActivity.class));
        tap(again, R.id.btn_submit);
        // Toasts are cleared before confirming, so the toast waited for comes from the second
        // request.
        ShadowToast.reset();
        tap(dialogView().findViewById(R.id.dialog_sure));
        waitUntil(() -> toast() != null);
        assertEquals("您已开通仓库", toast());
        // On refusal the screen stays open, unlike the first opening, which finished it.
        assertFalse(again.isFinishing());
    }

    @Test
    public void latestDeals() {
        Activity home = registerAndLogin();
        Activity deals = start(new Intent(home, NewdealActivity.class));
        // The total label is only parsed once it has a number after its prefix.
        waitUntil(() -> text(deals, R.id.tv_total).matches("总成交数：\\d+"));
        // The number is taken from after the 总成交数： prefix.
        int total = Integer.parseInt(text(deals, R.id.tv_total).substring("总成交数：".length()));
        RecyclerView rows = deals.findViewById(R.id.recyclerView);
        // The list shows the total or 10 rows, whichever is smaller.
        assertEquals(Math.min(total, 10), rows.getAdapter().getItemCount());
    }

    @Test
    public void checkInCalendar() {
        Activity home = registerAndLogin();
        Activity sign = start(new Intent(home, SignActivity.class));
        // The calendar is expected to open on the current month.
        Calendar month = Calendar.getInstance();
        // The title view is found by its year text and then read again after each move.
        TextView title = (TextView) withText(sign.findViewById(R.id.calendarView), month.get(Calendar.YEAR) + "年");
        assertEquals(monthTitle(month), title.getText().toString());
        tap(sign, R.id.calendar_previous);
        // Calendar.add rolls the year over, so going back from month 1 gives month 12 of the year
        // before.
        month.add(Calendar.MONTH, -1);
        assertEquals(monthTitle(month), title.getText().toString());
        tap(sign, R.id.calendar_next);
        tap(sign, R.id.calendar_next);
        // Two steps forward from one month back ends one month after the starting month.
        month.add(Calendar.MONTH, 2);
        assertEquals(monthTitle(month), title.getText().toString());
    }

    @Test
    public void biddingNotice() {
        Activity home = registerAndLogin();
        Activity bidding = start(new Intent(home, PriceCompetitionActivity.class));
        tap(bidding, R.id.tv_minejiangjia);
        // The dialog opened by the tap is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请到电脑端官网操作 ", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        tap(dialog.findViewById(R.id.dialog_sure));
        // Confirming closes the notice and leaves the screen as it was.
        assertFalse(dialog.isShowing());
    }

    // ---- steps ----------------------------------------------------------------------------------

    private static Activity myDevices(Activity home) {
        // The grid fills asynchronously, so the wait makes sure the second cell exists before it
        // is tapped.
        RecyclerView grid = home.findViewById(R.id.type_recyclerView);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Activity list = next(home);
        assertEquals(DeviceListActivity.class, list.getClass());
        return list;
    }

    /** Adds a device through the add screen, with this many photos and a video whose frame the host cannot read. */
    private static void addDevice(Activity list, String name, String status, int photos) throws IOException {
        // Each call opens a fresh add screen from the list and waits for it to finish.
        tap(list, R.id.tv_add_device);
        Activity add = next(list);
        pickVideo(add, null); // (it crashed the screen)
        // The player is shown even though no frame is registered for this video.
        assertTrue(add.findViewById(R.id.videoplayer).isShown());
        fill(add, name, status, photos);
        tap(add, R.id.btn_submit);
        waitUntil(add::isFinishing);
        // The add screen finishes and shows 添加成功 only after the server saves the device.
        assertEquals("添加成功", toast());
    }

    /** On the add screen: a video, a qualification image, the third and fourth business areas, the form with two photos; saves. */
    private static void addDeviceWithVideoAndAreas(Activity add) throws IOException {
        // A 4×4 bitmap is registered as the video's frame, so this video, unlike pickVideo(…,
        // null), has a readable frame.
        pickVideo(add, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        // The qualification image is picked through the screen's own control, apart from the photo
        // grid.
        tap(add, R.id.iv_open_zizhi);
        pickImage(add, 0x3366CC);

        // The area sheet needs its list loaded. Each pass taps the field again until the latest
        // dialog is showing with a recycler view in it.
        waitUntil(() -> {
            tap(add, R.id.tv_choose_device_area2);
            return ShadowDialog.getLatestDialog().isShowing() && dialogView().findViewById(R.id.recyclerView) != null;
        });
        View sheet = dialogView();
        RecyclerView areas = sheet.findViewById(R.id.recyclerView);
        // Positions 2 and 3 are the third and fourth areas. Both are selected before the sheet is
        // confirmed.
        tap(areas.findViewHolderForAdapterPosition(2).itemView);
        tap(areas.findViewHolderForAdapterPosition(3).itemView);
        tap(withText(sheet, "确定"));

        // Fills the form as 汽车吊二号, on sale (上架), with two photos; the later checks on row and
        // server rely on these values.
        fill(add, "汽车吊二号", "上架", 2);
        tap(add, R.id.btn_submit);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());
    }

    /** Picks a video file through the system's chooser; frame is what the host's decoder reads of it (Robolectric's reads nothing). */
    private static void pickVideo(Activity form, Bitmap frame) throws IOException {
        // System.nanoTime gives each pick its own file under the app's external movies directory.
        File video = new File(form.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "clip" + System.nanoTime() + ".mp4");
        // The file holds only a short fixed byte sequence with an .mp4 name.
        write(video, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // ShadowMediaMetadataRetriever returns the frame for this path at time 1 only when one is
        // registered. With null nothing is registered and the frame can't be read.
        if (frame != null) ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, frame);
        chooseVideo(form, Uri.fromFile(video));
    }

    /** Taps the video field and hands back the document chosen in the system's chooser. */
    private static void chooseVideo(Activity form, Uri document) {
        // Clearing toasts here makes later toast reads and counts start from this pick.
        ShadowToast.reset();
        tap(form, R.id.iv_open_video);
        // The tap must have started an ACTION_GET_CONTENT request for a result, which is then
        // answered.
        Intent getContent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        // The chosen document comes back as the result intent's data, with RESULT_OK.
        shadowOf(form).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(document));
    }

    /**
     * A gateway on 127.0.0.1 that answers every request with its error page; the uploads that start
     * until ProxySelector.setDefault(DIRECT) go through it, as through a failing proxy.
     */
    private static HttpServer gateway() throws IOException {
        // Port 0 lets the system choose a free loopback port, which the proxy reads back through
        // getAddress.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            // Reading the whole request body before replying lets the client finish sending its
            // upload before the 502 arrives.
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(502, page.length);
            // Closing the response body ends the exchange after the page length already announced.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        gateway.start();
        // Every URI is sent to the gateway as an HTTP proxy until the caller restores DIRECT.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, gateway.getAddress()));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        // The caller owns the running server and must stop it, as the tests do, after restoring
        // DIRECT.
        return gateway;
    }

    /** Fills the add form through its pickers. */
    private static void fill(Activity form, String name, String status, int photos) {
        type(form, R.id.ed_device_name, name);
        // Each pick call opens a picker, turns its first wheel to the label and confirms.
        pick(form, R.id.tv_store_nav, "热租设备");
        // Categories load asynchronously. A type dialog that lacks 起重机械 is dismissed and the field
        // tapped again.
        waitUntil(() -> {
            tap(form, R.id.tv_device_type);
            if (withText(dialogView(), "起重机械") != null) return true;
            ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        // After 起重机械 is chosen, right_btn confirms. The saved device then carries three category
        // levels down to 汽车吊.
        tap(withText(dialogView(), "起重机械"));
        tap(dialogView().findViewById(R.id.right_btn));
        pick(form, R.id.tv_choose_device_guide, "50t");
        type(form, R.id.ed_device_desc, "斗容1.2方");
        type(form, R.id.ed_shengchan_chang_jia, "三一重工");
        // A null label keeps whatever the wheel shows, as for the factory date and the area.
        pick(form, R.id.tv_choose_chu_chang_time, null);
        type(form, R.id.ed_che_jia_hao, "CJ001");
        type(form, R.id.ed_fadong_code, "FD001");
        type(form, R.id.ed_chu_zu_money, "30000");
        type(form, R.id.ed_desc_details, "按月租赁");
        pick(form, R.id.tv_choose_chu_zu_way, "月");
        type(form, R.id.ed_year, "3");
        pick(form, R.id.tv_chu_chang_money_desc, "承租方承担");
        pick(form, R.id.tv_person_num, "2");
        pick(form, R.id.tv_choose_is_iol, "消耗");
        pick(form, R.id.tv_choose_oil, "承租方承担燃油");
        pick(form, R.id.tv_choose_shisu, "出租方食宿自理");
        pick(form, R.id.tv_choose_area, null);
        pick(form, R.id.tv_device_status, status);
        // Each photo is added by tapping the last cell, the add cell, and gets a different colour
        // number.
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        for (int i = 0; i < photos; i++) {
            tap(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView);
            pickImage(form, 0xCC3333 + i);
        }
    }

    /** Taps the field that opens a picker, turns its first wheel to the label (null: as shown) and confirms. */
    private static void pick(Activity form, int id, String label) {
        // The whole pick is retried until the label is found on the wheel.
        waitUntil(() -> {
            // The dialog shown before the tap is remembered, so the inner wait can tell when a new
            // picker has opened.
            Dialog before = ShadowDialog.getLatestDialog();
            tap(form, id);
            waitUntil(() -> ShadowDialog.getLatestDialog() != before);
            View picker = dialogView();
            NumberPicker wheel = find(picker, NumberPicker.class);
            // The label's position among the wheel's displayed values is used; null keeps the
            // current value.
            int index = label == null ? wheel.getValue() : Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
            // If the label is not among the values yet, the picker is dismissed and the outer wait
            // tries again.
            if (index < 0) {
                ShadowDialog.getLatestDialog().dismiss();
                return false;
            }
            wheel.setValue(index);
            tap(withText(picker, "确定"));
            return true;
        });
    }

    // ---- looking ------------------------------------------------------------------------------

    /** The titles of the devices the list's status page holds, once it has loaded. */
    private static List<String> titles(Activity list, int page) {
        List<String> titles = new ArrayList<>();
        RecyclerView rows = pageRows(list, page);
        // Before the page or its adapter exists the list is empty rather than an exception, so
        // polls on titles keep going.
        if (rows == null || rows.getAdapter() == null) return titles;
        // The adapter's data is read directly, so titles include rows not drawn on screen.
        for (Object device : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            titles.add(((DeviceListEntity.DataBean) device).getTitle());
        }
        return titles;
    }

    private static View row(Activity list, int page, int position) {
        // This fails if the row at that position has no view holder yet, so callers wait for the
        // titles first.
        return pageRows(list, page).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the list's status page, or null while the pager holds none. */
    private static View page(Activity list, int page) {
        // The page fragment is looked up by the tag built from the pager's id and the page
        // position.
        Fragment fragment = ((FragmentActivity) list).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page);
        // A page the pager has not created yet gives null.
        return fragment == null ? null : fragment.getView();
    }

    private static RecyclerView pageRows(Activity list, int page) {
        View view = page(list, page);
        return view == null ? null : view.findViewById(R.id.recyclerView);
    }

    /** The first device of the list's first page, as the server gives it (a read-only look through its tools_detail). */
    private static JsonObject serverDevice(Activity list) throws IOException {
        // The first item of page 0 supplies the id sent to the detail request.
        DeviceListEntity.DataBean shown = (DeviceListEntity.DataBean) ((BaseQuickAdapter<?, ?>) pageRows(list, 0).getAdapter()).getItem(0);
        // The request is a form POST with the device id and the logged-in token.
        Request request = new Request.Builder().url(server.baseUrl() + "/index.php/api/tel/tools_detail")
                .post(new FormBody.Builder().add("id", String.valueOf(shown.getId())).add("app_login_token", FastData.getToken()).build()).build();
        // A new client per call. try-with-resources closes the response after its body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the data object of the reply is returned.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private static String monthTitle(Calendar month) {
        // Calendar.MONTH counts from 0, so 1 is added: month index 0 gives "1月".
        return month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
    }

    private static void returnResult(Activity parent, Activity child) {
        // The child's start intent, result code and result intent are handed to the parent, as if
        // the child had finished and returned them.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        waitUntil(() -> true);
    }

    private static void write(File file, byte[] bytes) throws IOException {
        // The parent directory is created first, so the write does not fail on a missing
        // directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
