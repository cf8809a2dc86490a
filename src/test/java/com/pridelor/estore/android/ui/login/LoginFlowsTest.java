/*
 * Drives the login page's paths under Robolectric: registering a new device with a code,
 * remembered and fingerprint logins, the account-state answers given after login, the
 * quick-dashboard PIN, logging out, and the version check's update and maintenance answers. Server
 * replies are files in the directory named by the gateway.dir system property. replies() copies
 * that directory into a temporary folder, overwrites the named files and points the property at
 * the copy; the @After restores the original path. Preferences such as knownDevice are written
 * before launch(), because the login page's path depends on them; without FIRST_TIME false, for
 * example, a launch opens the welcome first.
 */
package com.pridelor.estore.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.MaintenanceActivity;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.onboard.OnboardActivity;
import com.pridelor.estore.android.ui.security.EnableQuickDashboardActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * The login-page jobs from the launcher (J2-J6 of the job map), the version check's forced-update
 * and maintenance answers and the first-run welcome, against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {

    /**
     * JUnit deletes the temporary folder and the reply copies in it after each test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The directory holding the unmodified replies. replies() and standard() always read from
     * here, never from an earlier copy.
     */
    private String standardReplies;

    @Before
    public void host() {
        AppRun.host();
        standardReplies = System.getProperty("gateway.dir");
    }

    @After
    public void restoreReplies() {
        AppRun.settle();
        // Points later tests back at the standard replies, so one test's overrides do not leak
        // into the next.
        System.setProperty("gateway.dir", standardReplies);
    }

    @Test
    public void registersANewDeviceWithTheCodeSentBySmsAndLogsIn() {
        VerificationCodeRequestActivity request = newDeviceAgreedToTheTerms();
        // The code screen masks the email and the mobile number it will send the code to, showing
        // only a few characters of each.
        assertEquals("an*********@mail.example", text(request, R.id.textEmail));
        assertEquals("******3210", text(request, R.id.textMobileNumber));
        AppRun.click(request, R.id.button_sms);

        LoginVerificationActivity verification = AppRun.awaitNext(request, LoginVerificationActivity.class);
        enterCode(verification, "4821");
        AppRun.awaitNext(verification, MainActivity2.class);
        assertEquals("Anita Sharma", AppRun.prefs().getString("NAME", null));
        // The device id stored on registration is checked only by its length of 46 characters.
        assertEquals(46, AppRun.prefs().getString("DEVICE_ID", "").length());
    }

    @Test
    public void refusesAnEmptyCodeAndShowsTheServersAnswerToAWrongOne() throws IOException {
        VerificationCodeRequestActivity request = newDeviceAgreedToTheTerms();
        AppRun.click(request, R.id.button_email);
        LoginVerificationActivity verification = AppRun.awaitNext(request, LoginVerificationActivity.class);

        enterCode(verification, "");
        TextInputLayout layout = verification.findViewById(R.id.text_input_verification_code);
        // An empty code is refused on the device with an error on the wrapping layout.
        // String.valueOf makes a null error compare as "null" instead of throwing.
        assertEquals(verification.getString(R.string.msg_input_required), String.valueOf(layout.getError()));

        // From here, the code check answers code 101 with this message, which the screen shows as
        // it stands.
        replies("regcodecheck.xml", results("101", "The verification code is not valid."));
        enterCode(verification, "1111");
        assertEquals("The verification code is not valid.", AppRun.snackbar(verification));
        // After a refused code the code field stays shown, so another code can be entered.
        assertTrue(verification.findViewById(R.id.activationContainer).isShown());
        assertNull(shadowOf(verification).getNextStartedActivity());
    }

    @Test
    public void aFailedReviewCheckAfterTheCodeStillLogsIn() throws IOException {
        replies("reviewallowed.xml", results("500", "The review check is down."));
        AppRun.awaitNext(smsCodeEntered(), MainActivity2.class);
        // The getter's default is true, so a false result proves the failed check wrote false
        // instead of leaving the flag unset.
        assertFalse(AppRun.prefs().getBoolean("IS_REVIEW_ALLOWED", true));
    }

    @Test
    public void aFailedNoticeCheckAfterTheCodeShowsItsErrorWithTheCodeField() throws IOException {
        replies("homepopupdisplay.xml", results("500", "The notice check is down."));
        LoginVerificationActivity verification = smsCodeEntered();
        assertEquals("The notice check is down.", AppRun.snackbar(verification));
        // A failed notice check keeps the member on the code screen with the server's message,
        // unlike the review check above.
        assertTrue(verification.findViewById(R.id.activationContainer).isShown());
    }

    @Test
    public void remembersTheLoginAndLogsInWithoutTypingOnTheNextStart() {
        knownDevice();
        LoginActivity first = launch();
        ((CheckBox) first.findViewById(R.id.checkBoxRemember)).setChecked(true);
        submit(first, "remembered-pw");
        AppRun.awaitNext(first, MainActivity2.class);
        assertTrue(AppRun.prefs().getBoolean("AUTO_LOGIN", false));

        // Clearing the password held in memory means the second launch can log in only with what
        // the remembered login stored.
        DataManager.setIrpw(null);
        LoginActivity next = launch();
        AppRun.awaitNext(next, MainActivity2.class);
        assertEquals("remembered-pw", DataManager.getIrpw());
        // During the remembered login the password field is disabled.
        assertFalse(next.findViewById(R.id.password).isEnabled());
    }

    @Test
    public void remembersAPasswordHoldingASemicolonWholeForTheNextStart() {
        knownDevice();
        LoginActivity first = launch();
        ((CheckBox) first.findViewById(R.id.checkBoxRemember)).setChecked(true);
        submit(first, "pw;1");
        AppRun.awaitNext(first, MainActivity2.class);

        DataManager.setIrpw(null);
        LoginActivity next = launch();
        AppRun.awaitNext(next, MainActivity2.class);
        // The password sent in the login request and the one held in memory must both be the whole
        // string, semicolon included.
        assertEquals("pw;1", AppRun.request("login").get("tcoPassword"));
        assertEquals("pw;1", DataManager.getIrpw());
    }

    @Test
    public void enablesFingerprintLoginOnTheFirstLoginThenLogsInWithAFingerprint() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager fingerprints = AppRun.fingerprintEnrolled();
        // HAS_LOGON is set but FIRST_TIME is not, so this launch opens the first-run welcome
        // first, which the next line consumes.
        AppRun.prefs().edit().putBoolean("HAS_LOGON", true).putString("IR_ID", "IR100001").commit();
        LoginActivity login = launch();
        assertNotNull(shadowOf(login).getNextStartedActivity()); // the first-run welcome
        submit(login, "finger-pw");
        AppRun.awaitNext(login, MainActivity2.class);

        // The GST notice comes before the fingerprint question after this login, and each dialog
        // is found by its text.
        press(AppRun.dialog(app.getString(R.string.title_gst_compliance)), DialogInterface.BUTTON_POSITIVE);
        press(AppRun.dialog(app.getString(R.string.question_enable_fingerprint_login)), DialogInterface.BUTTON_POSITIVE);
        // Enabling fingerprint login needs one successful fingerprint reading; the preference is
        // written asynchronously, hence the wait.
        fingerprints.authenticationSucceeds();
        AppRun.waitFor("fingerprint login switched on", () -> AppRun.prefs().getBoolean("FINGERPRINT_LOGIN", false));

        DataManager.setIrpw(null);
        LoginActivity again = launch();
        // With fingerprint login on, the next start shows the fingerprint button, and a second
        // successful reading restores the password.
        assertTrue(again.findViewById(R.id.btnFingerprintLogin).isShown());
        AppRun.click(again, R.id.btnFingerprintLogin);
        fingerprints.authenticationSucceeds();
        AppRun.awaitNext(again, MainActivity2.class);
        assertEquals("finger-pw", DataManager.getIrpw());
    }

    @Test
    public void aLoginReplyThatCannotBeReadFailsTheLoginBeforeTheProfileIsAsked() throws IOException {
        // An unclosed XML reply that cannot be parsed.
        replies("login.xml", "<NewDataSet><Table1>");
        knownDevice();
        LoginActivity login = launch();
        // Keeps the last profile request recorded before the login. assertSame later shows that no
        // newer one replaced it.
        Map<String, String> profileAsked = AppRun.request("getirinfo");
        submit(login, "secret");
        AppRun.settle();
        assertSame(profileAsked, AppRun.request("getirinfo"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void acceptsTheTerminationNoticeThenIsAskedForKycAndOpensTheCrf() throws IOException {
        // The notice reply is switched to Display Y. In the login reply, the Table1 holding
        // FuncCode 2400 is removed ((?s) lets .*? span lines, and the lazy match stops at the
        // first </Table1>), and a Table with code 923 is added before the closing tag.
        replies("homepopupdisplay.xml", standard("homepopupdisplay.xml").replace("<Display>N</Display>", "<Display>Y</Display>"),
                "login.xml", standard("login.xml")
                        .replaceFirst("(?s)<Table1>\\s*<FuncCode>2400</FuncCode>.*?</Table1>", "")
                        .replace("</NewDataSet>", "<Table><Code>923</Code><Description>KYC pending</Description></Table></NewDataSet>"));
        knownDevice();
        LoginActivity login = launch();
        submit(login, "secret");

        IrTerminationPopupActivity notice = AppRun.awaitNext(login, IrTerminationPopupActivity.class);
        WebView page = notice.findViewById(R.id.webviewKyc);
        // The notice page is loaded as data with a base URL, and its HTML must carry the terms
        // text from the reply.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("accept the updated IR terms"));
        AppRun.click(notice, R.id.btnProceed);

        NewVersionActivity kyc = AppRun.awaitNext(notice, NewVersionActivity.class);
        assertEquals(kyc.getString(R.string.msg_require_kyc_verification), text(kyc, R.id.textView));
        // On the KYC answer the update button is relabelled as the later button.
        assertEquals(kyc.getString(R.string.later), text(kyc, R.id.buttonUpdate));
        AppRun.click(kyc, R.id.buttonCompleteKyc);
        assertEquals("https://www.shop.example/kyc/crf?ir=IR100001", awaitStarted(kyc).getDataString());
    }

    @Test
    public void aBlockedIrGetsTheCrfNoticeAndAVirtualOfficeOnlyIrTheVirtualOfficeLogin() throws IOException {
        // Profile code 492 blocks the account and shows the server's message with a link to the
        // CRF form.
        replies("getirinfo.xml", results("492", "Your account is on hold. Please submit your CRF."));
        knownDevice();
        LoginActivity login = launch();
        submit(login, "secret");
        NewVersionActivity blocked = AppRun.awaitNext(login, NewVersionActivity.class);
        assertTrue(blocked.findViewById(R.id.blockedContainer).isShown());
        assertEquals("Your account is on hold. Please submit your CRF.", text(blocked, R.id.lockMsg));
        AppRun.click(blocked, R.id.buttonCompleteKyc);
        assertEquals("https://www.shop.example/kyc/crf?ir=IR100001", awaitStarted(blocked).getDataString());

        // replies() starts again from the standard set, so only the profile reply differs from
        // standard and the earlier 492 override is gone.
        replies("getirinfo.xml", results("925", "Please use the virtual office."));
        login = launch();
        submit(login, "secret");
        NewVersionActivity office = AppRun.awaitNext(login, NewVersionActivity.class);
        assertEquals("Please use the virtual office.", text(office, R.id.textView));
        // For the virtual-office answer the update button is hidden, and the KYC button opens the
        // virtual office login instead.
        assertFalse(office.findViewById(R.id.buttonUpdate).isShown());
        AppRun.click(office, R.id.buttonCompleteKyc);
        assertEquals("https://portal.example/virtual-office/login.aspx", awaitStarted(office).getDataString());
    }

    @Test
    public void opensTheQuickDashboardWithThePinSetInSettings() {
        knownDevice();
        LoginActivity first = launch();
        submit(first, "secret");
        MainActivity2 main = AppRun.awaitNext(first, MainActivity2.class);
        // Opens the drawer entry at position 11, the page that holds the quick-dashboard switch.
        AppRun.select(main, 11);
        Switch quickDashboard = main.findViewById(R.id.switchQuickDashboard);
        quickDashboard.performClick();
        AppRun.waitFor("the security options", () -> true);
        EnableQuickDashboardActivity options = AppRun.next(main, EnableQuickDashboardActivity.class);
        // Two different PINs are refused with a snackbar and the screen stays open; matching PINs
        // finish it.
        setPins(options, "1234", "1243");
        assertEquals(options.getString(R.string.pinDoNotMatch), AppRun.snackbar(options));
        setPins(options, "1234", "1234");
        assertTrue(options.isFinishing());

        LoginActivity login = launch();
        ((ViewPager) login.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppRun.waitFor("the quick dashboard page", () -> true);
        ViewGroup pad = login.findViewById(R.id.pinLockView);
        assertTrue(pad.isShown());
        typePin(pad, "9999");
        assertEquals(login.getString(R.string.invalid_pin), AppRun.snackbar(login));
        typePin(pad, "1234");
        AppRun.waitFor("the dashboard figures", () -> login.findViewById(R.id.layoutDashboardDetails).isShown());
        assertEquals("IR100001", text(login, R.id.textIrId));
        // The balances are shown with grouping commas and two decimals.
        assertEquals("25,430.50", text(login, R.id.textQAccountBalance));
        assertEquals("8,450.75", text(login, R.id.textCommissionsBalance));
    }

    @Test
    public void logsOutFromTheDrawerOnlyAfterConfirming() {
        knownDevice();
        LoginActivity login = launch();
        ((CheckBox) login.findViewById(R.id.checkBoxRemember)).setChecked(true);
        submit(login, "secret");
        MainActivity2 main = AppRun.awaitNext(login, MainActivity2.class);

        // Drawer entry 12 asks whether to close the app. The negative button keeps the member
        // signed in and starts nothing.
        AppRun.select(main, 12);
        press(AppRun.dialog(main.getString(R.string.msg_close_app)), DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
        AppRun.select(main, 12);
        press(AppRun.dialog(main.getString(R.string.msg_close_app)), DialogInterface.BUTTON_POSITIVE);

        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The positive button returns to the login page with the task cleared and turns auto-login
        // off, even though Remember was ticked.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AppRun.prefs().getBoolean("AUTO_LOGIN", true));
    }

    @Test
    public void aForcedUpdateAnswerOpensTheUpdateScreenWithTheStoreLinkOfTheReply() throws IOException {
        String store = "https://play.example/store/apps/details?id=com.pridelor.estore.android";
        // Version code 800 is a forced update, and the reply's AppURL is the link the update
        // button must open.
        replies("v6version.xml", "<NewDataSet><Results><Code>800</Code><AppVersion>1.7.0</AppVersion>"
                + "<AppURL>" + store + "</AppURL></Results></NewDataSet>");
        knownDevice();
        LoginActivity login = launch();
        NewVersionActivity update = AppRun.awaitNext(login, NewVersionActivity.class);
        assertEquals(update.getString(R.string.msg_new_version_available), text(update, R.id.textView));

        // Gives the package manager an activity that handles the store link. The update button is
        // then expected to start a chooser that wraps a view intent for that link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(login.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        AppRun.click(update, R.id.buttonUpdate);
        Intent chooser = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(store, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void aMaintenanceAnswerShowsTheServersMessageInsteadOfTheLogin() throws IOException {
        // Version code 801 replaces the login page with the maintenance screen and the reply's
        // description.
        replies("v6version.xml", "<NewDataSet><Results><Code>801</Code>"
                + "<Description>Scheduled maintenance until 06:00.</Description></Results></NewDataSet>");
        knownDevice();
        LoginActivity login = launch();
        MaintenanceActivity maintenance = AppRun.awaitNext(login, MaintenanceActivity.class);
        assertEquals("Scheduled maintenance until 06:00.", text(maintenance, R.id.textView));
    }

    @Test
    public void theFirstStartOpensTheWelcomeWhoseButtonReturnsToTheLogin() {
        // No preference is written before this launch, unlike the other tests, so the welcome
        // opens.
        LoginActivity login = launch();
        OnboardActivity welcome = AppRun.next(login, OnboardActivity.class);
        AppRun.click(welcome, R.id.buttonGetStarted);
        assertTrue(welcome.isFinishing());
    }

    /** J2 up to the code request: a new device logs in, the registration check passes, the terms are agreed. */
    private static VerificationCodeRequestActivity newDeviceAgreedToTheTerms() {
        AppRun.prefs().edit().putBoolean("FIRST_TIME", false).commit();
        LoginActivity login = launch();
        // On a device without HAS_LOGON the first tap is made before the fields are filled, and
        // the second tap submits them.
        AppRun.click(login, R.id.btnLogin);
        ((EditText) login.findViewById(R.id.username)).setText("IR100001");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        AppRun.click(login, R.id.btnLogin);

        TermsAndConditionsActivity terms = AppRun.awaitNext(login, TermsAndConditionsActivity.class);
        // The Agree button must already be enabled when the terms screen opens.
        assertTrue(terms.findViewById(R.id.btnAgree).isEnabled());
        AppRun.click(terms, R.id.btnAgree);
        return AppRun.next(terms, VerificationCodeRequestActivity.class);
    }

    /** J2 up to the code: the code asked for by SMS and entered. */
    private static LoginVerificationActivity smsCodeEntered() {
        VerificationCodeRequestActivity request = newDeviceAgreedToTheTerms();
        AppRun.click(request, R.id.button_sms);
        LoginVerificationActivity verification = AppRun.awaitNext(request, LoginVerificationActivity.class);
        enterCode(verification, "4821");
        return verification;
    }

    private static LoginActivity launch() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The condition is already true, so this is only a pass through waitFor once the page is
        // built, standing in place of the version check's answer.
        AppRun.waitFor("the version check", () -> true);
        return login;
    }

    private static void knownDevice() {
        // HAS_LOGON with an IR id makes the login page show the password field at once, as
        // submit() expects.
        AppRun.prefs().edit().putBoolean("FIRST_TIME", false).putBoolean("HAS_LOGON", true)
                .putString("IR_ID", "IR100001").commit();
    }

    /** A known device's login page shows the password field at once; one tap submits. */
    private static void submit(LoginActivity login, String password) {
        ((EditText) login.findViewById(R.id.password)).setText(password);
        AppRun.click(login, R.id.btnLogin);
    }

    private static void enterCode(LoginVerificationActivity screen, String code) {
        EditText field = screen.findViewById(R.id.text_verification_code);
        field.setText(code);
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field); // Robolectric keeps the activity's focus apart
        shadowOf(screen).clickMenuItem(R.id.menu_verify);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setPins(EnableQuickDashboardActivity screen, String pin, String again) {
        ((EditText) screen.findViewById(R.id.textPin)).setText(pin);
        ((EditText) screen.findViewById(R.id.textPin2)).setText(again);
        shadowOf(screen).clickMenuItem(R.id.menu_confirm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses, for each digit, every pad child that is a TextView whose text is exactly that
     * digit. A digit with no such key presses nothing.
     */
    private static void typePin(ViewGroup pad, String pin) {
        for (char digit : pin.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                View key = pad.getChildAt(i);
                if (key instanceof TextView && ((TextView) key).getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
                }
            }
        }
        // The looper is idled once after all the digits, so the PIN is checked only when complete.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only takes the AndroidX AlertDialog, which AppRun.dialog returns.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the activity starts another screen or a link, and returns that intent. */
    private static Intent awaitStarted(Activity from) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the non-null one is kept in the
        // array for the caller.
        AppRun.waitFor("a started screen", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    private String standard(String name) throws IOException {
        // Reads a reply from the standard set as UTF-8, so a test can change part of it and serve
        // the result with replies().
        return new String(Files.readAllBytes(Paths.get(standardReplies, name)), StandardCharsets.UTF_8);
    }

    private static String results(String code, String message) {
        // The same message goes into both Description and DisplayMessage, so whichever field a
        // screen shows reads the same.
        return "<NewDataSet><Results><Code>" + code + "</Code><Description>" + message + "</Description>"
                + "<DisplayMessage>" + message + "</DisplayMessage></Results></NewDataSet>";
    }

    /** Serves the stand-in's replies with the named files replaced (name, content, ...). */
    private void replies(String... nameAndContent) throws IOException {
        // Each call copies the full standard set into a new folder, so overrides never pile up
        // across calls.
        Path dir = temp.newFolder().toPath();
        try (Stream<Path> files = Files.list(Paths.get(standardReplies))) {
            // The cast lets the stream be used in a for-each loop, so the checked IOException from
            // Files.copy can propagate, which a forEach lambda would not allow.
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, dir.resolve(file.getFileName().toString()));
            }
        }
        // Arguments alternate name and content. An odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < nameAndContent.length; i += 2) {
            Files.write(dir.resolve(nameAndContent[i]), nameAndContent[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // Later requests are served from the copy until restoreReplies puts the standard path
        // back.
        System.setProperty("gateway.dir", dir.toString());
    }
}
