/*
 * Exercises the Mine tab with Robolectric in native graphics mode, so tests can read real pixel
 * colours from the pictures screens show. Each test registers and logs in a new user, then drives
 * screens through taps, typed text and picked images, and checks results by waiting on texts,
 * toasts and image colours. Changes are saved and then confirmed on a second pass: a fresh launch
 * and login for the avatar, the settings screen's editor for the profile, and the shop editor
 * reopened from the management menu.
 */
package com.talrotra.chinarailway;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrotra.chinarailway.main.activity.StoreOrderActivity;
import com.talrotra.chinarailway.main.activity.StoreSettingActivity;
import com.talrotra.chinarailway.main.activity.TobEevaluatedActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Mine tab, profile and company certification, my shop and its management menu. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AppTest {

    @Test
    public void mineTabShowsProfileAndChangesAvatar() {
        // The nickname is derived from the phone: "用户" plus the phone from index 5 on, so
        // 13800001234 is expected as 用户001234.
        Activity home = mineTab(registerAndLogin());
        waitUntil(() -> phone.equals(text(home, R.id.tv_phone)));
        assertEquals("用户" + phone.substring(5), text(home, R.id.tv_nickname));

        tap(home, R.id.head);
        // The picked image is one plain colour, 0x3366CC; colour() reads it back as an opaque ARGB
        // pixel, hence the 0xFF high byte in the check below.
        pickImage(home, 0x3366CC);
        waitUntil(() -> "修改成功".equals(toast()));
        waitUntil(() -> colour(home.findViewById(R.id.head)) == 0xFF3366CC);

        // A new launch and login must show the same avatar, so the change is not just held by the
        // first screen.
        Activity again = mineTab(login(launch(), phone, password));
        waitUntil(() -> colour(again.findViewById(R.id.head)) == 0xFF3366CC);
    }

    @Test
    public void completeThenEditProfileWithPhotos() {
        Activity home = mineTab(registerAndLogin());
        tap(home, R.id.line_personal_message);
        Activity info = next(home, R.id.tv_ask_paper, R.id.tv_ask_fapiao); // tapped before their choices arrive
        type(info, R.id.ed_real_name, "张三");
        type(info, R.id.ed_mobile, phone);
        type(info, R.id.ed_eamil, "zs@example.com");
        type(info, R.id.ed_idnum, "520101199001011234");
        type(info, R.id.ed_company_name, "路桥公司");
        type(info, R.id.ed_legal, "李四");
        type(info, R.id.ed_company_code, "91520100MA6DKXXXX1");
        type(info, R.id.ed_company_address, "贵阳市观山湖区");
        // Each photo gets its own grey, so the reopened editor can show which picture landed in
        // which slot.
        int[] ids = {R.id.iv_zhizhao, R.id.iv_idzheng, R.id.iv_idback};
        for (int i = 0; i < ids.length; i++) {
            ImageView photo = info.findViewById(ids[i]);
            // i = 0, 1, 2 gives 0x202020, 0x404040 and 0x606060.
            int rgb = 0x202020 * (i + 1);
            tap(photo);
            pickImage(info, rgb);
            // Waits for this photo to show before tapping the next, so picks don't overlap.
            waitUntil(() -> colour(photo) == (0xFF000000 | rgb));
        }
        // Each choice dialog is confirmed without changing it, so the field takes the entry the
        // dialog opens on; the assertions below pin those values.
        tap(info, R.id.tv_ask_paper);
        tapText(dialogView(), "确定");
        tap(info, R.id.tv_ask_fapiao);
        tapText(dialogView(), "确定");
        tap(info, R.id.tv_choose_address);
        // Only the address picker is waited for until it is showing before its 确定 is tapped.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapText(dialogView(), "确定");
        assertEquals("小规模纳税人", text(info, R.id.tv_ask_paper));
        assertEquals("增值税普通发票", text(info, R.id.tv_ask_fapiao));
        assertEquals("贵州 毕节 纳雍", text(info, R.id.tv_choose_address));
        tap(info, R.id.btn_submit);
        waitUntil(info::isFinishing);
        // The form closes before the toast is read, so the toast comes from the submission.
        assertEquals("资料已提交", toast());

        // Settings' personal info now edits the saved profile.
        tap(home, R.id.iv_message);
        Activity settings = next(home);
        // Lets one second of real time pass on the settings screen before its personal-info line
        // is tapped.
        long loaded = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > loaded);
        tap(settings, R.id.line_message);
        Activity edit = next(settings);
        // The company name filling in marks the saved profile as loaded; the other fields are then
        // checked directly.
        waitUntil(() -> "路桥公司".equals(text(edit, R.id.ed_company_name)));
        assertEquals("张三", text(edit, R.id.ed_real_name));
        assertEquals("小规模纳税人", text(edit, R.id.tv_ask_paper));
        assertEquals("增值税普通发票", text(edit, R.id.tv_ask_fapiao));
        assertEquals("贵州 毕节 纳雍", text(edit, R.id.tv_choose_address));
        for (int i = 0; i < ids.length; i++) {
            ImageView photo = edit.findViewById(ids[i]);
            // Same greys as when they were picked, with the opaque alpha byte already merged in:
            // 0xFF202020, 0xFF404040, 0xFF606060.
            int rgb = 0xFF000000 | 0x202020 * (i + 1);
            waitUntil(() -> colour(photo) == rgb);
        }
        type(edit, R.id.ed_company_name, "新路桥公司");
        type(edit, R.id.ed_contact_mobile, "13800000001");
        type(edit, R.id.ed_change_season, "法人变更");
        type(edit, R.id.ed_contact_email, "ls@example.com");
        tap(edit, R.id.iv_change_images);
        pickImage(edit, 0x808080);
        waitUntil(() -> colour(edit.findViewById(R.id.iv_change_images)) == 0xFF808080);
        tap(edit, R.id.btn_submit);
        waitUntil(edit::isFinishing);

        // Reopening shows the new company name, while the tax and invoice choices keep their
        // earlier values.
        tap(settings, R.id.line_message);
        Activity again = next(settings);
        waitUntil(() -> "新路桥公司".equals(text(again, R.id.ed_company_name)));
        assertEquals("小规模纳税人", text(again, R.id.tv_ask_paper));
        assertEquals("增值税普通发票", text(again, R.id.tv_ask_fapiao));
    }

    @Test
    public void shopManagementOpensTheShopAndEditsIt() {
        Activity home = mineTab(registerAndLogin());
        tap(home, R.id.line_shop_manage);
        Activity menu = next(home);
        assertEquals(StoreSettingActivity.class, menu.getClass());
        tap(menu, R.id.tv_store_message);
        Activity shop = next(menu, R.id.tv_shoose_type); // tapped before the categories arrive
        // rel_bg is shown while the user has no shop; btn_open replaces it with the form in line1.
        waitUntil(() -> shop.findViewById(R.id.rel_bg).getVisibility() == View.VISIBLE);
        tap(shop, R.id.btn_open);
        waitUntil(() -> shop.findViewById(R.id.line1).getVisibility() == View.VISIBLE);
        assertEquals("您已开通店铺,请提交店铺信息", toast());
        type(shop, R.id.ed_name, "张三设备租赁");
        type(shop, R.id.ed_qiyejianjie, "挖掘机出租");
        type(shop, R.id.ed_qiyejieshao, "十年老店");
        type(shop, R.id.ed_service_way, "送货上门");
        tap(shop, R.id.tv_shoose_type);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView types = sheet.findViewById(R.id.recyclerView);
        // Waiting until position 3 has a view holder makes sure rows 1 and 3 both exist before
        // they are tapped.
        waitUntil(() -> types.findViewHolderForAdapterPosition(3) != null);
        tap(types.findViewHolderForAdapterPosition(1).itemView);
        tap(types.findViewHolderForAdapterPosition(3).itemView);
        // Closing the sheet leaves both picked categories in the field, joined by a comma.
        tap(sheet.findViewById(R.id.tv_cancel));
        assertEquals("起重机械,铁路专用设备", text(shop, R.id.tv_shoose_type));
        tap(shop, R.id.btn_submit);
        waitUntil(shop::isFinishing);
        assertEquals("店铺开通成功。", toast());

        // Editing later keeps the saved categories without reopening their sheet.
        tap(menu, R.id.tv_store_message);
        // This time no sheet is opened; the saved categories must come back as they were and
        // survive a rename.
        Activity edit = next(menu);
        waitUntil(() -> "张三设备租赁".equals(text(edit, R.id.ed_name)));
        assertEquals("起重机械,铁路专用设备", text(edit, R.id.tv_shoose_type));
        type(edit, R.id.ed_name, "张三租赁");
        tap(edit, R.id.btn_submit);
        waitUntil(edit::isFinishing);
        tap(menu, R.id.tv_store_message);
        Activity again = next(menu);
        waitUntil(() -> "张三租赁".equals(text(again, R.id.ed_name)));
        assertEquals("起重机械,铁路专用设备", text(again, R.id.tv_shoose_type));

        // The menu's other two entries open the comments list and the store orders screen.
        tap(menu, R.id.tv_store_comment);
        Activity comments = next(menu);
        assertEquals(TobEevaluatedActivity.class, comments.getClass());
        waitUntil(() -> ((RecyclerView) comments.findViewById(R.id.recyclerView)).getAdapter() != null);
        tap(menu, R.id.tv_store_order);
        Activity orders = next(menu);
        assertEquals(StoreOrderActivity.class, orders.getClass());
    }

    /** Taps the bottom tab 我的 of the home screen. */
    private static Activity mineTab(Activity home) {
        // Child 3 is the fourth tab in the layout. Returns the same activity so calls can be
        // chained.
        tap(((ViewGroup) home.findViewById(R.id.pageBottomTabLayout)).getChildAt(3));
        return home;
    }

    /** The colour at the middle of the image a view shows, 0 if it shows no bitmap. */
    private static int colour(ImageView view) {
        // A null drawable also fails the instanceof test, so a view with no picture gives 0.
        Drawable d = view.getDrawable();
        if (!(d instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // getPixel gives ARGB, so an opaque 0x3366CC reads back as 0xFF3366CC.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
