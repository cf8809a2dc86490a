/*
 * Launches the login screen as a launcher would, with the local gateway server running, and dumps
 * what a user would see. Each screen's visible texts go to standard output and a PNG of its window
 * goes under target/start. Native graphics mode makes the drawing produce real pixels. If login
 * forwards to another screen on first start, that screen is built, shown first and then finished.
 */
package com.pridelor.estore.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pridelor.estore.android.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this host: Robolectric creates App from the manifest and launches the
 * launcher activity, as Android would, with the gateway stand-in running. Prints each screen's
 * visible texts and writes its screenshot to target/start/. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("Gateway stand-in: " + AppRun.host());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        AppRun.waitFor("the version check", () -> true);
        // The sleep lets a reply to the version check arrive on its IO thread, and the second
        // drain hands it to the screen before anything is read.
        Thread.sleep(500);
        AppRun.waitFor("the version check", () -> true);

        // peek leaves the intent recorded, unlike getNextStartedActivity; null means login started
        // nothing and stays on screen.
        Intent onboarding = Shadows.shadowOf(login).peekNextStartedActivity();
        if (onboarding != null) {
            Activity first = Robolectric.buildActivity(
                    Class.forName(onboarding.getComponent().getClassName()).asSubclass(Activity.class), onboarding)
                    .setup().visible().get();
            show("onboarding", first);
            first.finish();
        }
        show("login", login);
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getName() + ") ==");
        for (String text : AppRun.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the decor view's laid-out width and height, so the activity must be
        // visible and laid out first; createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }
}
