/*
 * Checks the settings page reached from drawer item 11: language choice with an app restart, the
 * Q-account fingerprint and its use on the balance page, the quick dashboard PIN, notification
 * preferences, and quick authentication without a fingerprint scanner. Each test starts from
 * openSettings, which logs in, asserts the settings fragment is shown and clears the
 * started-activity record. Results are checked through shared preferences, snackbars, dialogs and
 * started activities.
 */
package com.pridelor.estore.android.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.NotificationSettingsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.fragments.SettingsFragment;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.security.EnableQuickDashboardActivity;
import com.pridelor.estore.android.ui.security.VerifyQAccountPinActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** J47 settings: language, notification preferences, quick dashboard, Q-account PIN, quick authentication. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Set by openSettings and used by the tests for later lookups, so openSettings must run first.
     */
    private MainActivity2 main;

    @After
    public void settle() {
        AppRun.settle();
    }

    private View openSettings() {
        main = AppRun.loggedIn();
        AppRun.select(main, 11);
        // The settings fragment must be in the container before the tests use its view.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsFragment);
        // Clears the record of activities started so far, so a later check of the next started
        // activity sees only ones the test caused.
        shadowOf(main).clearNextStartedActivities();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        AppRun.waitFor("the tap", () -> true);
    }

    /** A recognised finger on the scanner once the fingerprint dialog shows. */
    private static void touch(ShadowFingerprintManager fingerprints) {
        // Waits for the fingerprint dialog, found by its textResponse view, so the success is
        // reported while the dialog is open.
        AppRun.waitFor("the fingerprint dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.textResponse) != null);
        fingerprints.authenticationSucceeds();
    }

    @Test
    public void languageChoiceIsSavedInAllChannelsThenTheAppRestarts() {
        // commit() writes the value before it returns, so it is stored before settings open.
        AppRun.prefs().edit().putBoolean("IS_FIRST_LANGUAGE_SELECTION", false).commit();
        View settings = openSettings();

        tap(settings, R.id.itemLanguage);
        LanguageSelectionActivity language = AppRun.next(main, LanguageSelectionActivity.class);
        RecyclerView languages = language.findViewById(R.id.recyclerLanguage);
        // Exactly three language rows are expected; the third is picked.
        AppRun.waitFor("the languages", () -> languages.getChildCount() == 3);
        languages.getChildAt(2).performClick();
        ((CheckBox) language.findViewById(R.id.checkBoxUpdateAllChannels)).setChecked(true);
        // Confirming asks for confirmation in a dialog, whose positive button is then pressed.
        AppRun.click(language, R.id.buttonConfirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppRun.waitFor("the saved language", () -> "fr".equals(AppRun.prefs().getString("LANGUAGE", "")));
        assertFalse(AppRun.prefs().getBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", true));
        // The restart is an activity start of ProcessPhoenix, recorded by the shadow and not
        // actually run.
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void qAccountFingerprintRefusesAnEmptyPinThenKeepsTheCheckedPinForTheBalance() {
        ShadowFingerprintManager fingerprints = AppRun.fingerprintEnrolled();
        View settings = openSettings();

        ((Switch) settings.findViewById(R.id.switchFingerprintQAccount)).setChecked(true);
        // Turning the switch on opens the PIN check before the fingerprint can be switched on.
        VerifyQAccountPinActivity verify = AppRun.awaitNext(main, VerifyQAccountPinActivity.class);
        AppRun.click(verify, R.id.button_confirm);
        // An empty PIN leaves the screen open with only an input error.
        assertEquals(verify.getString(R.string.msg_input_required),
                String.valueOf(((TextInputLayout) verify.findViewById(R.id.text_input_q_account_pin)).getError()));

        ((EditText) verify.findViewById(R.id.text_q_account_pin_value)).setText("123456");
        AppRun.click(verify, R.id.button_confirm);
        AppRun.waitFor("the PIN check", verify::isFinishing);
        // Passes the PIN screen's result code and intent to the main activity's result handling;
        // the test does this itself once the PIN screen is finishing.
        shadowOf(main).receiveResult(verify.getIntent(), shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        touch(fingerprints);
        AppRun.waitFor("the fingerprint switched on", () -> AppRun.prefs().getBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false));
        // A non-empty value must be stored under Secret.SEC_4 once the fingerprint is switched on.
        assertFalse(AppRun.prefs().getString(Secret.SEC_4, "").isEmpty());
        // Switching on the Q-account fingerprint must leave the quick dashboard off.
        assertFalse(AppRun.prefs().getBoolean("QUICK_DASHBOARD", false));

        AppRun.select(main, 7L, 701L);
        View[] button = new View[1];
        // The assignment in the condition keeps the button found once the balance page is shown.
        AppRun.waitFor("the Q-account balance page", () -> (button[0] = main.findViewById(R.id.buttonFingerprint)) != null);
        assertTrue(button[0].isShown());
        button[0].performClick();
        touch(fingerprints);
        TextView balance = main.findViewById(R.id.text_q_account_balance_value);
        AppRun.waitFor("the balance", () -> balance.getText().length() > 0);
        assertEquals("INR 25,430.50", balance.getText().toString());
        // No PIN is typed on the balance page, so the 123456 sent in the balance request is the
        // PIN checked earlier.
        assertEquals("123456", AppRun.request("balance").get("pinbal"));
    }

    @Test
    public void quickDashboardRefusesPinsThatDoNotMatchThenTurnsOn() {
        View settings = openSettings();

        ((Switch) settings.findViewById(R.id.switchQuickDashboard)).setChecked(true);
        EnableQuickDashboardActivity enable = AppRun.awaitNext(main, EnableQuickDashboardActivity.class);
        ((EditText) enable.findViewById(R.id.textPin)).setText("1234");
        ((EditText) enable.findViewById(R.id.textPin2)).setText("1243");
        // Confirms from the menu item; the two PINs differ, so a snackbar shows and the preference
        // stays off.
        shadowOf(enable).clickMenuItem(R.id.menu_confirm);
        assertEquals(enable.getString(R.string.pinDoNotMatch), AppRun.snackbar(enable));
        assertFalse(AppRun.prefs().getBoolean("QUICK_DASHBOARD", false));

        ((EditText) enable.findViewById(R.id.textPin2)).setText("1234");
        shadowOf(enable).clickMenuItem(R.id.menu_confirm);
        // Once both PINs match, the preference is on and the screen's result code is RESULT_OK.
        assertTrue(AppRun.prefs().getBoolean("QUICK_DASHBOARD", false));
        assertEquals(Activity.RESULT_OK, shadowOf(enable).getResultCode());
    }

    @Test
    public void notificationPreferencesOpenAndQuickAuthenticationRefusesFingerprintWithoutAScanner() {
        View settings = openSettings();

        ((Switch) settings.findViewById(R.id.switch_enabled)).setChecked(true);
        // Read right after the switch changes, with no wait, so the preference is expected to be
        // written at once.
        assertTrue(AppRun.prefs().getBoolean("IS_NOTIFICATIONS_ENABLED", false));
        tap(settings, R.id.itemNotificationPreferences);
        AppRun.next(main, NotificationSettingsActivity.class);

        tap(settings, R.id.itemQuickAuthentication);
        QuickAuthenticationSettingsActivity quick = AppRun.next(main, QuickAuthenticationSettingsActivity.class);
        Switch fingerprint = quick.findViewById(R.id.switchFingerprintLogin);
        fingerprint.setChecked(true);
        // Lets the main looper run so the switch's outcome has been handled before it is checked.
        AppRun.waitFor("the answer", () -> true);

        // No fingerprint is enrolled in this test, so the switch must turn itself back off and a
        // snackbar must say so.
        assertFalse(fingerprint.isChecked());
        assertEquals(quick.getString(R.string.msg_fingerprint_not_available), AppRun.snackbar(quick));
        assertFalse(AppRun.prefs().getBoolean("FINGERPRINT_LOGIN", false));
    }
}
