/*
 * Robolectric tests of viewing the profile and of editing profile, photo, e-mail, mobile,
 * password, Q-account PIN and address, each edit passing through a one-time-code screen.
 * openProfile logs in and taps the profile image until MyProfileFragment shows, and openEdit
 * continues through the toolbar edit item into EditProfileActivity. tab selects a tab by position
 * and waits for the expected fragment, verifyCode completes the code screen and passes its OK
 * result back to the edit activity, and assertBackToMyProfile checks the return intent. The field
 * main is set by openProfile and read by shown, so openProfile must run first; replyWith and
 * restoreReplies swap the gateway.dir reply directory after each test.
 */
package com.pridelor.estore.android.ui.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * J41 view my profile, J42-J46 profile edits (profile and photo, e-mail, password, Q-account PIN,
 * address), each through the one-time-code step.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Null until openProfile runs, and shown() depends on it.
     */
    private MainActivity2 main;

    @After
    public void restoreReplies() {
        AppRun.settle();
        // Restoring the absolute path of stubs/gateway after every test keeps a copy edited by
        // replyWith from carrying over into later tests.
        System.setProperty("gateway.dir", new File("stubs/gateway").getAbsolutePath());
    }

    /** Serves the stand-in replies with one reply file changed. */
    private static void replyWith(String file, String from, String to) throws IOException {
        AppRun.host();
        Path dir = Files.createTempDirectory("gateway");
        try (Stream<Path> files = Files.list(Paths.get("stubs/gateway"))) {
            for (Path source : (Iterable<Path>) files::iterator) {
                Files.copy(source, dir.resolve(source.getFileName()));
            }
        }
        // Only the one named file is edited; replace changes every occurrence, absent text leaves
        // the file as copied, and a file that does not exist makes readString throw.
        Path changed = dir.resolve(file);
        Files.writeString(changed, Files.readString(changed).replace(from, to));
        System.setProperty("gateway.dir", dir.toString());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // The condition holds at once, so the wait ends at its first check after the click.
        AppRun.waitFor("the click", () -> true);
    }

    private static String error(View root, int id) {
        CharSequence error = ((TextInputLayout) root.findViewById(id)).getError();
        // A missing error comes back as null rather than "null", which lets assertNull check that
        // a field has no error.
        return error == null ? null : error.toString();
    }

    /** The message of the dialog shown last, or null. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog still counts as the latest dialog, so only a showing one yields a
        // message; a dialog without the standard message view also gives null.
        if (dialog == null || ! dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static void answerYes() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog is taken to be an AlertDialog, and its positive button is clicked;
        // both the confirmations and the success messages are answered this way.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the answer", () -> true);
    }

    private View openProfile() {
        main = AppRun.loggedIn();
        main.findViewById(R.id.image_profile).performClick();
        // The wait needs both the fragment type and a created view, since the returned view is
        // read right after.
        AppRun.waitFor("my profile", () -> shown() instanceof MyProfileFragment && shown().getView() != null);
        return shown().getView();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private EditProfileActivity openEdit() {
        openProfile();
        // Earlier starts are cleared so that AppRun.next sees the edit screen opened by the menu
        // item.
        shadowOf(main).clearNextStartedActivities();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        return AppRun.next(main, EditProfileActivity.class);
    }

    /**
     * Across the tests the positions are 0 profile, 1 e-mail, 2 mobile, 3 password, 4 Q-account
     * PIN and 5 address.
     */
    private static View tab(EditProfileActivity edit, int position, Class<? extends Fragment> type) {
        ((TabLayout) edit.findViewById(R.id.tab_layout_edit_profile)).getTabAt(position).select();
        Fragment[] page = new Fragment[1];
        AppRun.waitFor(type.getSimpleName(), () -> {
            // Fragments of other tabs may still be attached, so only an instance of the requested
            // class with a created view counts, and the last match wins.
            for (Fragment fragment : edit.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    page[0] = fragment;
                }
            }
            return page[0] != null;
        });
        return page[0].getView();
    }

    /** The one-time-code step: the code sent by sendotp is typed in and accepted. */
    private static void verifyCode(EditProfileActivity edit) {
        ContactVerificationActivity otp = AppRun.awaitNext(edit, ContactVerificationActivity.class);
        type(otp.getWindow().getDecorView(), R.id.valVerificationCode, "482913");
        AppRun.click(otp, R.id.btnProceed);
        // Finishing alone is not enough: the result code must be RESULT_OK.
        AppRun.waitFor("the code check", otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());
        // Robolectric does not hand a finished activity's result back by itself, so the edit
        // activity receives RESULT_OK for the intent that started the code screen.
        shadowOf(edit).receiveResult(otp.getIntent(), Activity.RESULT_OK, null);
        AppRun.waitFor("the edit", () -> true);
    }

    /** After an edit the app goes back to the main screen showing my profile (FRAGMENT 25). */
    private static void assertBackToMyProfile(Activity edit) {
        Intent intent = shadowOf(edit).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), intent.getComponent().getClassName());
        // The default of 1 makes a missing FRAGMENT extra fail against the expected 25.
        assertEquals(25, intent.getIntExtra("FRAGMENT", 1));
    }

    @Test
    public void myProfileShowsTheLoginProfileAndTheAverageOfTheReviews() {
        View profile = openProfile();

        // The wait ends when the average shows as 4.5, which is drawn from the two reviews counted
        // below.
        AppRun.waitFor("the reviews", () -> text(profile, R.id.overallRating).equals("4.5"));
        assertEquals("Anita Sharma", text(profile, R.id.text_name));
        assertEquals("IR100001", text(profile, R.id.text_ir_id_value));
        assertEquals("anita.sharma@mail.example", text(profile, R.id.textEmail));
        assertEquals("+91 9876543210", text(profile, R.id.textMobileNumber));
        assertEquals("Vikram Sharma", text(profile, R.id.textBeneficiaryName));
        assertEquals("2 " + main.getString(R.string.reviews), text(profile, R.id.totalReviews));
        // Bank details are hidden by default; the next test flips DisplayIBAN from N to Y in the
        // reply to show them.
        assertEquals(View.GONE, profile.findViewById(R.id.layoutBankDetails).getVisibility());
    }

    @Test
    public void bankDetailsUpdateRefusesAnEmptySwiftCode() throws IOException {
        replyWith("getirinfo.xml", "<DisplayIBAN>N</DisplayIBAN>", "<DisplayIBAN>Y</DisplayIBAN>");
        View profile = openProfile();
        assertTrue(profile.findViewById(R.id.layoutBankDetails).isShown());

        type(profile, R.id.valIbanPrefix, "IN");
        type(profile, R.id.valIBANNo, "1234567890");
        type(profile, R.id.valSwiftCode, "");
        click(profile, R.id.buttonUpdate);

        assertEquals(main.getString(R.string.msg_input_required), error(profile, R.id.textInputSwiftCode));
        // Only the SWIFT field is marked; the filled IBAN number keeps no error.
        assertNull(error(profile, R.id.textInputIbanNumber));
    }

    @Test
    public void profileEditUploadsThePickedPhotoThenSavesTheProfile() throws IOException {
        EditProfileActivity edit = openEdit();
        View page = tab(edit, 0, EditProfileFragment.class);
        // The wait is for the nationality spinner to get an adapter, so that the page has finished
        // loading before the test acts on it.
        AppRun.waitFor("the nationalities", () -> ((Spinner) page.findViewById(R.id.nationalitySpinner)).getAdapter() != null);

        click(page, R.id.imageProfile);
        // Choosing a photo in the dialog starts an ACTION_PICK intent, which is then answered by
        // hand.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_choose_photo).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG written to a temporary file is returned as the picked image through a
            // file Uri.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(page, R.id.button_update_profile);
        answerYes();
        verifyCode(edit);

        AppRun.waitFor("the saved profile", () -> "Your profile is updated.".equals(dialogMessage()));
        String photoUrl = AppRun.prefs().getString("IR_PHOTO", "");
        // The saved photo preference must be a file: URL containing the upload marker; the URL is
        // also the assertion message on failure.
        assertTrue(photoUrl, photoUrl.startsWith("file:") && photoUrl.contains("uploadcare"));
        // The second answer dismisses the success dialog, after which the return intent to
        // MainActivity2 is expected.
        answerYes();
        assertBackToMyProfile(edit);
    }

    @Test
    public void profileEditRefusesAnEmptyBeneficiaryName() {
        EditProfileActivity edit = openEdit();
        View page = tab(edit, 0, EditProfileFragment.class);
        AppRun.waitFor("the nationalities", () -> ((Spinner) page.findViewById(R.id.nationalitySpinner)).getAdapter() != null);

        assertEquals("1988-04-12", text(page, R.id.spinnerDateOfBirth));
        type(page, R.id.textBeneficiaryName, "");
        click(page, R.id.button_update_profile);

        assertEquals(edit.getString(R.string.msg_input_required), error(page, R.id.textLayoutBeneficiaryName));
        // No activity has been started, so an empty beneficiary name never reaches the code step.
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void emailChangeIsCheckedVerifiedAndShownInMyProfile() {
        EditProfileActivity edit = openEdit();
        View page = tab(edit, 1, EditEmailFragment.class);

        type(page, R.id.textCurrentEmail, "anita.sharma@mail.example");
        // An address ending in "@" is refused with the invalid-new-email error before any request.
        type(page, R.id.textNewEmail, "anita@");
        click(page, R.id.button_update_contact);
        assertEquals(edit.getString(R.string.invalid_new_email), error(page, R.id.textLayoutNewEmail));

        type(page, R.id.textNewEmail, "anita.new@mail.example");
        click(page, R.id.button_update_contact);
        AppRun.waitFor("the contact check", () -> dialogMessage() != null && dialogMessage().contains("anita.new@mail.example"));
        answerYes();
        verifyCode(edit);

        Intent back = shadowOf(edit).getNextStartedActivity();
        assertEquals(25, back.getIntExtra("FRAGMENT", 1));
        // A fresh MainActivity2 built from the return intent with FRAGMENT 25 must open
        // MyProfileFragment and show the new address.
        MainActivity2 again = org.robolectric.Robolectric.buildActivity(MainActivity2.class, back).setup().get();
        AppRun.waitFor("my profile", () -> again.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof MyProfileFragment);
        View profile = again.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals("anita.new@mail.example", text(profile, R.id.textEmail));
    }

    @Test
    public void mobileChangeRefusesAWrongCurrentNumberThenIsVerifiedBySms() throws IOException {
        // The edit screens keep numbers with the country code in front (prefix + number).
        replyWith("getirinfo.xml", "<Mobileno>9876543210</Mobileno>", "<Mobileno>+919876543210</Mobileno>");
        EditProfileActivity edit = openEdit();
        View page = tab(edit, 2, EditMobileFragment.class);

        // The current number differs from the stored one in its last digit, so the check fails
        // with the invalid-current-mobile dialog.
        type(page, R.id.textCurrentMobileNo, "9876543211");
        type(page, R.id.textNewMobileNo, "9123456789");
        click(page, R.id.button_update_contact);
        assertEquals(edit.getString(R.string.msg_invalid_current_mobile), dialogMessage());

        type(page, R.id.textCurrentMobileNo, "9876543210");
        click(page, R.id.button_update_contact);
        // The confirmation must end with the new number behind the country code, "+91" plus
        // "9123456789", the same form as the edited stored number.
        AppRun.waitFor("the contact check", () -> dialogMessage() != null && dialogMessage().endsWith(": +919123456789"));
        answerYes();
        verifyCode(edit);

        assertBackToMyProfile(edit);
    }

    @Test
    public void passwordChangeRefusesPasswordsThatDoNotMatchThenChangesAfterTheCode() {
        EditProfileActivity edit = openEdit();
        View page = tab(edit, 3, EditPasswordFragment.class);

        type(page, R.id.textOldPassword, "secret");
        type(page, R.id.textNewPassword, "newsecret");
        // The confirmation differs from the new password by one trailing letter, which is enough
        // to refuse it.
        type(page, R.id.textConfirmPassword, "newsecrets");
        click(page, R.id.button_update_password);
        assertEquals(edit.getString(R.string.passwordsDoNotMatch), dialogMessage());

        type(page, R.id.textConfirmPassword, "newsecret");
        click(page, R.id.button_update_password);
        answerYes();
        verifyCode(edit);

        AppRun.waitFor("the new password", () -> "Your password is changed.".equals(dialogMessage()));
        // The old-password field is emptied once the change is done.
        assertEquals("", text(page, R.id.textOldPassword));
    }

    @Test
    public void codeStepRefusesAnEmptyCode() {
        EditProfileActivity edit = openEdit();
        View page = tab(edit, 3, EditPasswordFragment.class);
        type(page, R.id.textOldPassword, "secret");
        type(page, R.id.textNewPassword, "newsecret");
        type(page, R.id.textConfirmPassword, "newsecret");
        click(page, R.id.button_update_password);
        answerYes();

        ContactVerificationActivity otp = AppRun.awaitNext(edit, ContactVerificationActivity.class);
        // With no code typed, the field shows the required-input error and the screen stays open.
        AppRun.click(otp, R.id.btnProceed);

        assertEquals(otp.getString(R.string.msg_input_required),
                error(otp.getWindow().getDecorView(), R.id.text_input_verification_code));
        assertTrue(! otp.isFinishing());
    }

    @Test
    public void qAccountPinChangeRefusesAShortPinThenChangesAfterTheCode() {
        EditProfileActivity edit = openEdit();
        View page = tab(edit, 4, EditQaPinFragment.class);

        type(page, R.id.textOldQaPin, "123456");
        // A four-digit new PIN is refused as too short, while the six-digit one below is accepted.
        type(page, R.id.textNewQaPin, "6543");
        type(page, R.id.textConfirmQaPin, "6543");
        click(page, R.id.button_update_qapin);
        assertEquals(edit.getString(R.string.msg_qapin_too_short), error(page, R.id.textLayoutNewQaPin));

        type(page, R.id.textNewQaPin, "654321");
        type(page, R.id.textConfirmQaPin, "654321");
        click(page, R.id.button_update_qapin);
        AppRun.waitFor("the old PIN check", () -> dialogMessage() != null
                && dialogMessage().startsWith(edit.getString(R.string.msg_receive_verification_code)));
        answerYes();
        verifyCode(edit);

        AppRun.waitFor("the new PIN", () -> "Your Q-account PIN is changed.".equals(dialogMessage()));
    }

    @Test
    public void shippingAddressChangeRefusesAnEmptyContactThenSavesAfterTheCode() {
        EditProfileActivity edit = openEdit();
        View page = tab(edit, 5, EditAddressFragment.class);
        AppRun.waitFor("the address", () -> text(page, R.id.textShipAddress1).length() > 0);
        // The shipping mobile number shows without a country code.
        assertEquals("9876543210", text(page, R.id.textShipMobileNo));

        type(page, R.id.textShipContact, "");
        click(page, R.id.button_update_address);
        assertEquals(edit.getString(R.string.msg_input_required), error(page, R.id.textLayoutShipContact));

        type(page, R.id.textShipContact, "Anita Sharma");
        // The checkbox is clicked before the first address line is typed, so the typed value is
        // what the field holds when update is clicked.
        click(page, R.id.checkBoxSameAsRes);
        type(page, R.id.textShipAddress1, "14 Lake View Road");
        click(page, R.id.button_update_address);
        answerYes();
        verifyCode(edit);

        AppRun.waitFor("the saved address", () -> "Your address is updated.".equals(dialogMessage()));
        // Dismissing the success dialog leads to the return intent to my profile.
        answerYes();
        assertBackToMyProfile(edit);
    }
}
