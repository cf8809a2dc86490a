package com.pridelor.estore.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import com.mikepenz.materialdrawer.Drawer;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;

import stubs.gateway.GatewayServer;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * Runs the app as the host would here: the gateway stand-in on 127.0.0.1 with the app's base-URL
 * settings pointed at it, then the app's own screens, waiting for their server calls.
 */
public final class AppRun {

    private static GatewayServer server;

    private AppRun() {
    }

    /**
     * The host's part, before a screen opens: the gateway stand-in (started once, the app's base
     * URLs pointed at it) and the library content provider that Android creates from the
     * library's manifest.
     */
    public static synchronized String host() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pridelor.estore.android.com.squareup.picasso");
        AndroidKeyStoreProvider.install();
        // Each test stands for a new process, so no static state of an earlier one reaches it: a
        // tap re-enables ButterKnife's clicks through the main looper (a test that ended before
        // that ran would leave every later tap dropped); a request still in flight at an earlier
        // test's end leaves App.isBusy set; Material's snackbar queue keeps an earlier test's
        // snackbar current, and a new one would wait behind it for a window gone with that test.
        App.isBusy = false;
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server == null) {
            try {
                System.setProperty("gateway.dir", new File("stubs/gateway").getAbsolutePath());
                server = GatewayServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String url = server.url();
            System.setProperty("gateway.url", url + "mobilegateway/");
            System.setProperty("ipservice.url", url);
            System.setProperty("ipservice2.url", url);
            System.setProperty("genealogy.url", url + "MVO/Genealogy/");
            System.setProperty("secondary.url", url);
        }
        return server.url();
    }

    /**
     * At a test's end: waits until the stand-in has answered every request and the screens have
     * taken the replies, so that none lands in the next test's setup, where the app is not up.
     */
    public static void settle() {
        waitFor("the replies in flight", () -> server == null || server.quietFor(300));
    }

    /** The form fields of the app's latest request of the given op to the gateway stand-in. */
    public static Map<String, String> request(String op) {
        return server.latest(op);
    }

    /**
     * J1 from the start: a known device (HAS_LOGON) logs in with IR ID and password and lands on
     * the main screen, whose drawer the login reply's menus built.
     */
    public static MainActivity2 loggedIn() {
        host();
        prefs().edit().putBoolean("FIRST_TIME", false).putBoolean("HAS_LOGON", true)
                .putString("IR_ID", "IR100001").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("the version check", () -> true);
        click(login, R.id.btnLogin);
        ((TextView) login.findViewById(R.id.password)).setText("secret");
        click(login, R.id.btnLogin);
        return awaitNext(login, MainActivity2.class);
    }

    /** Picks a drawer item by its identifier, as a tap on it would. */
    public static void select(MainActivity2 main, long identifier) {
        try {
            Field field = MainActivity2.class.getDeclaredField("drawer");
            field.setAccessible(true);
            ((Drawer) field.get(main)).setSelection(identifier, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        waitFor("drawer item " + identifier, () -> true);
    }

    /** Opens a drawer group, whose items are listed only while it is open, then picks its item. */
    public static void select(MainActivity2 main, long group, long item) {
        try {
            Field field = MainActivity2.class.getDeclaredField("drawer");
            field.setAccessible(true);
            Drawer drawer = (Drawer) field.get(main);
            drawer.getAdapter().expand(drawer.getPosition(group));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        select(main, item);
    }

    /** The host's fingerprint scanner, with one fingerprint enrolled on a secured device. */
    public static ShadowFingerprintManager fingerprintEnrolled() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(KeyguardManager.class))).setIsDeviceSecure(true);
        return fingerprints;
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Lets the main looper run until the condition holds (server replies arrive on IO threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity the given one started, created the way the system would create it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity starts another one, then creates that one. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (((TextView) view).getHint() != null) {
                texts.add("[" + ((TextView) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The text of the snackbar the activity shows, once it shows one. A new snackbar waits until
     * one still showing on an earlier screen has left, which takes its animation or its timeout,
     * so the clock moves on while waiting.
     */
    public static String snackbar(Activity activity) {
        TextView[] text = new TextView[1];
        waitFor("a snackbar", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return (text[0] = activity.getWindow().getDecorView()
                    .findViewById(com.google.android.material.R.id.snackbar_text)) != null;
        });
        return text[0].getText().toString();
    }

    /**
     * Waits until a dialog whose title or message holds the given text shows, and returns it: not
     * one that an earlier screen still has open behind it.
     */
    public static AlertDialog dialog(String text) {
        AlertDialog[] found = new AlertDialog[1];
        waitFor("the dialog \"" + text + "\"", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing() && visibleTexts(dialog.getWindow()
                        .getDecorView()).stream().anyMatch(shown -> shown.contains(text))) {
                    found[0] = (AlertDialog) dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
