/*
 * Checks that Progress.showLoading, given a view, shows a ProgressDialog whose message is the
 * app's msg_loading string, and that Progress.stop dismisses it.
 */
package com.pridelor.estore.android.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @Test
    public void showLoadingShowsTheAppsLoadingTextFromItsResources() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare View built on the activity is enough to give showLoading a context to show the
        // dialog in.
        Progress.showLoading(new View(activity));

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowProgressDialog shadow = Shadows.shadowOf(dialog);
        assertEquals(activity.getString(com.pridelor.estore.android.R.string.msg_loading), shadow.getMessage().toString());
        // Also pins the literal text, so a change to msg_loading fails this test even though the
        // previous check would still pass.
        assertEquals("Loading", shadow.getMessage().toString());
        Progress.stop();
        assertTrue(!dialog.isShowing());
    }
}
