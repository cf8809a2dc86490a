/*
 * Delivers a push to the running app by handing a receive intent straight to the push library's
 * broadcast receiver, then checks both what the app stores and what the user sees. The test polls
 * the app's notification history until the library has written the push. It then fires the content
 * intent of the one posted notification to act as a tap. Robolectric only records the opener
 * activity that the tap starts, so the test builds that activity by hand and waits for it to
 * forward to the main screen, opened at the fragment the push's category selects.
 */
package com.pridelor.estore.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import com.onesignal.GcmBroadcastReceiver;
import com.pridelor.estore.android.data.Notification;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push delivered to the running app the way the device delivers it to the push library (its
 * GCM receiver), then opened from the notification the library posts.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Runs after each test so that replies still in flight from the local gateway server are taken
     * before the next test's setup.
     */
    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void aPushIsKeptInTheHistoryAndOpeningAProductPushOpensTheShop() throws Exception {
        // Starts the local gateway server and resets the app's static state; no screen has to be
        // open for the push to arrive.
        AppRun.host();
        App app = (App) RuntimeEnvironment.getApplication();
        // The custom extra is the JSON payload the library reads: "i" gets a fresh random id on
        // each run, and the "a" object becomes the additional data whose CATEGORY is read back
        // below.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("custom", "{\"i\":\"" + UUID.randomUUID() + "\",\"a\":{\"CATEGORY\":\"product\"}}")
                .putExtra("title", "New in the shop")
                .putExtra("alert", "Fresh arrivals in Health & Wellness.");

        new GcmBroadcastReceiver().onReceive(app, push);
        // The receiver's work finishes off the main thread, so the history is polled through the
        // main looper until loadNotifications stops returning null, for up to fifteen seconds.
        AppRun.waitFor("the push in the history", () -> app.loadNotifications() != null);

        List<Notification> history = app.loadNotifications();
        assertEquals("New in the shop", history.get(0).getTitle());
        assertEquals("Fresh arrivals in Health & Wellness.", history.get(0).getBody());
        assertEquals("product", history.get(0).getAdditionalData().getString("CATEGORY"));

        // Exactly one notification must be posted; sending its content intent acts as the user's
        // tap on it.
        List<android.app.Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        shown.get(0).contentIntent.send();
        // The tap starts the library's own opener activity, which the system then creates.
        Intent tapped = shadowOf(app).getNextStartedActivity();
        // The opener is loaded by the class name the intent carries and built with that same
        // intent, so it can read the push data from it.
        Robolectric.buildActivity(Class.forName(tapped.getComponent().getClassName()).asSubclass(Activity.class), tapped)
                .setup();

        Intent[] opened = new Intent[1];
        // Other activities may be started along the way, so each recorded start is drained and
        // only one for the main screen is kept; the wait ends once it appears.
        AppRun.waitFor("the screen the push names", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(MainActivity2.class.getName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertNotNull(opened[0]);
        // A product push must open the main screen at fragment 2; with the default 0, a missing
        // extra also fails the check.
        assertEquals(2, opened[0].getIntExtra("FRAGMENT", 0));
    }
}
