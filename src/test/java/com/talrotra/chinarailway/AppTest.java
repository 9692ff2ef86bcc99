package com.talrotra.chinarailway;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stubserver.StubServer;

/**
 * Base of the job tests: the replacement server on a free 127.0.0.1 port for the whole run, the app
 * pointed at it, and the steps a user takes: start the launcher, type, tap, go to the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static long lastPhone = 13900000000L + (System.currentTimeMillis() / 1000) % 10_000_000L * 10;

    /** The account of the user that {@link #registerAndLogin()} made. */
    protected String phone;
    protected String password;

    static {
        // Retrofit delivers enqueue() callbacks on the main thread, as the screens expect, only on
        // a VM that reports itself as Android's ("Dalvik", as ART does too); name the JVM so.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("chinarailway.base_url", server.baseUrl());
        }
    }

    /**
     * A new user: from the launcher, registers through the register screen (reading the SMS code the
     * server sends), then logs in; returns the home screen.
     */
    protected Activity registerAndLogin() {
        phone = String.valueOf(++lastPhone);
        password = "pw" + phone.substring(7);
        Activity login = launch();
        tap(login, R.id.btn_register);
        Activity register = next(login);
        type(register, R.id.ed_nickname, "用户" + phone.substring(5));
        type(register, R.id.ed_mobile, phone);
        tap(register, R.id.tv_getverificationcode);
        waitUntil(() -> server.lastSmsCode(phone) != null);
        type(register, R.id.ed_verification_code, server.lastSmsCode(phone));
        type(register, R.id.ed_setting_pwd, password);
        ((android.widget.CheckBox) register.findViewById(R.id.box_agree)).setChecked(true);
        tap(register, R.id.btn_register);
        waitUntil(register::isFinishing);
        return login(login, phone, password);
    }

    /**
     * Types the account and password on the login screen, ticks the agreement and taps login;
     * returns the home screen.
     */
    protected static Activity login(Activity login, String account, String pwd) {
        type(login, R.id.ed_nickname, account);
        type(login, R.id.ed_pwd, pwd);
        ((android.widget.CheckBox) login.findViewById(R.id.box_agree)).setChecked(true);
        tap(login, R.id.btn_login);
        return next(login);
    }

    /** Runs the main looper until the condition holds, so that background requests can answer. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity, as the launcher does (see start for the taps). */
    protected static Activity launch(int... tapsOnOpening) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent, tapsOnOpening);
    }

    /**
     * Creates, starts and resumes the activity the intent names, as the host does. The views of
     * tapsOnOpening are tapped as soon as it is created, before the main thread has taken any reply
     * to its requests, as a quick finger can.
     */
    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent, int... tapsOnOpening) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).create();
            for (int id : tapsOnOpening) screen.get().findViewById(id).performClick();
            Activity activity = screen.start().postCreate(null).resume().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The next intent the activity started that names one of the app's screens, or null. Intents
     * that name none (HomeActivity's permission request) are passed over.
     */
    protected static Intent startedScreen(Activity from) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) return i;
        }
        return null;
    }

    /** Waits for the activity to start another of the app's screens, and starts that one (see start for the taps). */
    protected static Activity next(Activity from, int... tapsOnOpening) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = startedScreen(from)) != null);
        return start(found[0], tapsOnOpening);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (utilcode's toasts carry their own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : text(toast.getView());
    }

    /**
     * Follows the image picker the screen started for a result: writes a small one-colour PNG into
     * the app's Pictures folder, checks it in the picker, taps 完成 and hands the picker's result back.
     */
    protected static void pickImage(Activity from, int rgb) {
        File file = new File(from.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pick" + System.nanoTime() + ".png");
        try {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, rgb);
            file.getParentFile().mkdirs();
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).getNextStartedActivity();
        Activity picker = start(request);
        tap(withText(picker.getWindow().getDecorView(), file.getName()));
        tap(withText(picker.getWindow().getDecorView(), "完成(1/"));
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view under root whose text starts with the given text. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The content of the dialog (picker, bottom sheet, alert) shown last. */
    protected static View dialogView() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Taps the first visible view under root whose text starts with this text (a tab title, a
     * picker's "确定", a row), as a finger does: the touch goes to that view or its nearest
     * clickable parent.
     */
    protected static void tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) fail("no view shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        tap(view);
    }

    /** Row i of a list, once the list has that many rows. */
    protected static View row(View recyclerView, int i) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) recyclerView;
        waitUntil(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= i) return false;
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text a screen's view shows. */
    protected static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The text a view under parent shows. */
    protected static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    /** The text of the view, or of the first text view under it (a toast's own view). */
    protected static String text(View view) {
        View shown = withText(view, "");
        return shown == null ? null : ((TextView) shown).getText().toString();
    }

    /** A JSON request body, as the app's own requests send their maps. */
    protected static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    /** The first view of the type under root (root itself included). */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
