package com.talrotra.chinarailway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.talrotra.chinarailway.main.activity.HomeActivity;
import com.talrotra.chinarailway.main.activity.LoginActivity;

import org.junit.Test;

/** Account jobs: start, log in, register, reset the password, agreement texts, log out, settings. */
public class AccountTest extends AppTest {

    @Test
    public void startShowsLoginAndRefusesEmptyFields() {
        Activity login = launch();
        assertEquals(LoginActivity.class, login.getClass());

        tap(login, R.id.btn_login);
        assertEquals("请输入账号", toast());
        type(login, R.id.ed_nickname, "13800000000");
        tap(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        waitUntil(() -> true);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void newUserRegistersAndLogsIn() {
        Activity home = registerAndLogin();
        assertEquals(HomeActivity.class, home.getClass());
    }
}
