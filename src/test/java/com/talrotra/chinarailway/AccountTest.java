/*
 * Drives the account screens end to end under Robolectric against the stub server, starting from
 * the launcher, typing and tapping as a user does, and following each screen that opens. Most
 * tests begin with registerAndLogin, which fills phone and password with a fresh account. Later
 * steps such as the password reset, the password change and the refused login then reuse those
 * fields. The private helpers open the settings screen and the agreement texts, and check that a
 * wrong password opens nothing.
 */
package com.talrotra.chinarailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talrotra.chinarailway.main.activity.ArticleDetailsActivity;
import com.talrotra.chinarailway.main.activity.HomeActivity;
import com.talrotra.chinarailway.main.activity.LoginActivity;
import com.talrotra.chinarailway.main.activity.PerfectinformationActivity;
import com.talrotra.chinarailway.utils.FastData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** Account jobs: start, log in, register, reset the password, agreement texts, log out, settings. */
public class AccountTest extends AppTest {

    @Test
    public void startShowsLoginAndRefusesEmptyFields() {
        Activity login = launch();
        assertEquals(LoginActivity.class, login.getClass());

        // Each tap fills one more field, so the toasts show the order the login screen checks in:
        // account, then password, then the unticked agreement box.
        tap(login, R.id.btn_login);
        assertEquals("请输入账号", toast());
        type(login, R.id.ed_nickname, "13800000000");
        tap(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.ed_pwd, "pw1234");
        tap(login, R.id.btn_login);
        assertEquals("请先阅读并同意用户协议", toast());
        // The condition is already true, so this only runs the main looper once, letting any
        // screen the refused login might start be recorded before the null check.
        waitUntil(() -> true);
        assertNull(startedScreen(login));
    }

    @Test
    public void newUserRegistersAndLogsIn() {
        Activity home = registerAndLogin();
        assertEquals(HomeActivity.class, home.getClass());
        assertFalse(FastData.getToken().isEmpty());
        ViewGroup tabs = home.findViewById(R.id.pageBottomTabLayout);
        // The bottom bar has exactly four tabs. Index 3 is 我的, the last label in the checked
        // order.
        assertEquals(4, tabs.getChildCount());
        for (String label : new String[]{"首页", "订单", "发布", "我的"}) assertNotNull(label, withText(tabs, label));
        // The home screen has asked for fine location by the time it is shown.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // the saved token is the session: the mine tab loads the new user's own profile with it
        tap(tabs.getChildAt(3));
        waitUntil(() -> phone.equals(((TextView) home.findViewById(R.id.tv_phone)).getText().toString()));
        // neither the password nor the session token is written to the system log
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Every captured log message is checked against both the password and the current
            // token.
            assertFalse(item.msg, item.msg.contains(password) || item.msg.contains(FastData.getToken()));
        }
    }

    @Test
    public void agreementAndPrivacyOpenFromLoginAndRegister() {
        // Both links are tapped as soon as the login screen is created, before the replies
        // carrying their texts have been handled.
        Activity login = launch(R.id.tv_xieyi, R.id.tv_yinsi);
        assertNull(startedScreen(login)); // tapped before their texts arrive
        assertAgreement(openText(login, R.id.tv_xieyi));
        assertPrivacy(openText(login, R.id.tv_yinsi));
        // The register screen offers the same two links, and they must open the same two texts.
        tap(login, R.id.btn_register);
        Activity register = next(login);
        assertAgreement(openText(register, R.id.tv_xieyi));
        assertPrivacy(openText(register, R.id.tv_yinsi));
    }

    @Test
    public void forgottenPasswordIsReset() {
        registerAndLogin();
        // This is the code sent during registration. The wait below compares against it, so only a
        // newly sent code ends the wait and the old one is never typed.
        String registerCode = server.lastSmsCode(phone);
        Activity login = launch();
        tap(login, R.id.tv_forgetpwd);
        Activity forget = next(login);
        type(forget, R.id.ed_mobile, phone);
        tap(forget, R.id.tv_getverificationcode);
        waitUntil(() -> !registerCode.equals(server.lastSmsCode(phone)));
        type(forget, R.id.ed_verification_code, server.lastSmsCode(phone));
        type(forget, R.id.ed_setting_pwd, "new" + password);
        tap(forget, R.id.btn_sure);
        // The reset screen finishes only on success, so waiting for that means the new password is
        // stored.
        waitUntil(forget::isFinishing);

        // The old password is now refused and the new one is accepted.
        assertLoginRefused(login, password);
        assertEquals(HomeActivity.class, login(login, phone, "new" + password).getClass());
    }

    @Test
    public void settingsOpenProfileAndPrivacyAndChangeThePassword() {
        Activity settings = settings();
        // The settings helper taps line_yinsi as soon as settings is created, so nothing may have
        // started yet.
        assertNull(startedScreen(settings)); // 隐私政策 tapped before its text arrives
        tap(settings, R.id.line_message);
        Activity profile = next(settings);
        assertEquals(PerfectinformationActivity.class, profile.getClass());
        assertNotNull(withText(profile.findViewById(R.id.crosheTabBarLayout), "完善资料"));

        assertPrivacy(openText(settings, R.id.line_yinsi));

        tap(settings, R.id.line_update_pwd);
        Activity change = next(settings);
        // A wrong old password first. The server answers 原密码错误 and the screen stays open, so the
        // retry below only retypes the old password, and the new-password fields keep their text.
        type(change, R.id.ed_old_pwd, "wrong" + password);
        type(change, R.id.ed_pwd, "new" + password);
        type(change, R.id.ed_sure_pwd, "new" + password);
        tap(change, R.id.btn_submit);
        waitUntil(() -> "原密码错误".equals(toast()));
        type(change, R.id.ed_old_pwd, password);
        tap(change, R.id.btn_submit);
        waitUntil(change::isFinishing);

        Activity login = launch();
        assertLoginRefused(login, password);
        assertEquals(HomeActivity.class, login(login, phone, "new" + password).getClass());
    }

    @Test
    public void logoutReturnsToAFreshLoginScreen() {
        Activity settings = settings();
        tap(settings, R.id.btnUnLogin);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        Activity login = next(settings);
        assertEquals(LoginActivity.class, login.getClass());
        // The login intent carries FLAG_ACTIVITY_CLEAR_TASK, tested bit by bit among the intent's
        // flags, so the screens behind it are cleared from the task.
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", FastData.getToken());
        // Logging in again with the same account gives a home screen, so the second way of logging
        // out can be tested.
        Activity home = login(login, phone, password);

        // the mine tab's 退出 logs out the same way
        tap(((ViewGroup) home.findViewById(R.id.pageBottomTabLayout)).getChildAt(3));
        tap(home, R.id.tv_unlogin);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        assertEquals(LoginActivity.class, next(home).getClass());
        assertEquals("", FastData.getToken());
    }

    @Test
    public void serverAskingForLoginReturnsToAFreshLoginScreen() {
        Activity home = registerAndLogin();
        // This token replaces the session with one the server never issued.
        FastData.setToken("expired" + phone); // a session the server no longer knows
        Activity settings = settings(home);
        Activity login = next(settings); // the server answers settings' profile request with "请先登录"
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", FastData.getToken());
    }

    /** A new user's settings screen. */
    private Activity settings() {
        return settings(registerAndLogin());
    }

    /** The settings screen, opened from the mine tab. */
    private static Activity settings(Activity home) {
        // Child 3 of the bottom bar is the 我的 tab.
        tap(((ViewGroup) home.findViewById(R.id.pageBottomTabLayout)).getChildAt(3));
        tap(home, R.id.line_setting);
        // line_yinsi is tapped as soon as settings is created, before its privacy text has
        // arrived.
        return next(home, R.id.line_yinsi);
    }

    /** Taps a link to a text once the text has loaded (a tap before then opens no text) and opens it. */
    private static Activity openText(Activity from, int link) {
        // A one-element array lets the lambda pass the intent it found back out.
        Intent[] intent = new Intent[1];
        // Each try taps the link again. startedScreen takes the started intent off the queue, so
        // an early tap that started nothing, or an intent without the content extra, is dropped
        // and the loop tries again.
        waitUntil(() -> {
            tap(from, link);
            intent[0] = startedScreen(from);
            return intent[0] != null && intent[0].getStringExtra("content") != null;
        });
        return start(intent[0]);
    }

    private static void assertAgreement(Activity article) {
        assertEquals(ArticleDetailsActivity.class, article.getClass());
        assertNotNull(withText(article.findViewById(R.id.crosheTabBarLayout), "注册协议"));
        // page returns the HTML the article's WebView was last given through loadDataWithBaseURL.
        assertTrue(page(article).contains("欢迎注册设备租赁平台"));
    }

    private static void assertPrivacy(Activity article) {
        assertEquals(ArticleDetailsActivity.class, article.getClass());
        assertNotNull(withText(article.findViewById(R.id.crosheTabBarLayout), "隐私政策"));
        assertTrue(page(article).contains("不会向第三方出售您的个人信息"));
    }

    /** The wrong password shows the server's message and opens nothing. */
    private void assertLoginRefused(Activity login, String pwd) {
        type(login, R.id.ed_nickname, phone);
        type(login, R.id.ed_pwd, pwd);
        ((CheckBox) login.findViewById(R.id.box_agree)).setChecked(true);
        tap(login, R.id.btn_login);
        waitUntil(() -> "密码错误".equals(toast()));
        // The refused login starts no screen.
        assertNull(startedScreen(login));
    }

    private static String page(Activity article) {
        WebView web = article.findViewById(R.id.webView);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
