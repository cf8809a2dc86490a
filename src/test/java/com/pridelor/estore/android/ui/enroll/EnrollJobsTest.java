/*
 * Walks a new member's enrolment end to end under Robolectric, from the login page's Enrol button
 * to the completion screen, the KYC link and the first login. The private step helpers build on
 * one another (memberDetails, then productInCart, then paymentOptions, then paidByEcard), so each
 * test replays every earlier screen and then checks only its own step. A screen that the app
 * starts for a result is built by hand from the intent its caller started, and its result is
 * handed back with receiveResult. The enrolment cart and the cached country list in DataManager
 * are static, so they are reset before each test along with the preferences.
 */
package com.pridelor.estore.android.ui.enroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Enrolment of a new member (J7-J10), from the login page's Enrol button through the app's own
 * screens against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollJobsTest {

    @Before
    public void newDevice() {
        AppRun.host();
        DataManager.enrollmentProductsInCart.clear();
        // The country list is cached statically, and nulling it means no test starts with
        // countries left by an earlier one; the shipping test's note depends on this.
        DataManager.setCountries(null);
        // A launch with no FIRST_TIME flag opens the first-run welcome before anything else (see
        // theFirstStartOpensTheWelcome in the login flows), so the flag is set false. commit() is
        // synchronous, so the value is written before the login page is built.
        AppRun.prefs().edit().clear().putBoolean("FIRST_TIME", false).commit();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    // J7: referrer check, code, personal-information screen.
    @Test
    public void checksTheReferrerAndTheCodeAndOpensTheMemberDetails() {
        InitialEnrollmentActivity initial = enrolFromLoginPage();
        fillReferrer(initial, "IR100000");
        AppRun.click(initial, R.id.button_send_sms);

        // The confirmation dialog is found by its message prefix, and the rest of that message
        // must carry the referrer's name from the server's reply.
        TextView referrer = AppRun.dialog(initial.getString(R.string.msg_referrer_selected_prefix))
                .findViewById(android.R.id.message);
        assertTrue(referrer.getText().toString().contains("Anita Sharma"));
        EnrollmentInformationActivity info = codeVerified(confirmReferrer(initial), "583920");

        // The body is shown only once the details lists have loaded, so the fields are read after
        // that.
        AppRun.waitFor("the details lists", () -> info.findViewById(R.id.layoutBody).isShown());
        // The email was typed on the first screen, so this checks that it was carried through the
        // code step.
        assertEquals("new.member@mail.example", text(info, R.id.text_email));
        assertEquals("India (Vihaan)", text(info, R.id.textCountry));
    }

    @Test
    public void refusesAnEmptyReferrerIdWithoutCallingTheServer() {
        InitialEnrollmentActivity initial = enrolFromLoginPage();
        fillReferrer(initial, "");
        AppRun.click(initial, R.id.button_send_sms);

        // The error is set on the TextInputLayout wrapper, not on the EditText. String.valueOf
        // turns a null error into "null", so a missing error fails the assertEquals instead of
        // throwing.
        TextInputLayout layout = initial.findViewById(R.id.text_input_referrer_id);
        assertEquals(initial.getString(R.string.msg_input_required), String.valueOf(layout.getError()));
        // The condition is already true, so this is only a pass through waitFor, made before
        // checking that no screen was started.
        AppRun.waitFor("nothing", () -> true);
        assertNull(shadowOf(initial).getNextStartedActivity());
    }

    // J8: details, package and placement saved; the product categories open.
    @Test
    public void savesTheDetailsPackageAndPlacementAndOpensTheProductCategories() {
        EnrollmentInformationActivity info = memberDetails();
        fillDetails(info, "Secret#1", "Secret#1");
        // agreeToTerms returns a controller, and get() gives the catalog activity it has already
        // set up.
        EnrollProductCategoriesActivity catalog = agreeToTerms(info).get();

        AppRun.waitFor("the categories", () -> catalog.findViewById(R.id.layoutBody).isShown());
        assertTrue(AppRun.visibleTexts(catalog.findViewById(R.id.recyclerViewCategories)).contains("Wellness"));
    }

    @Test
    public void refusesAMismatchedPassword() {
        EnrollmentInformationActivity info = memberDetails();
        fillDetails(info, "Secret#1", "Secret#2");

        // When the two passwords differ, the next action only shows this snackbar and starts no
        // screen, so the terms screen never opens.
        assertEquals(info.getString(R.string.passwordsDoNotMatch), AppRun.snackbar(info));
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    // J9: a product in the cart, payment totals, e-card payment, completion.
    @Test
    public void buysAProductAndPaysTheEnrolmentByEcard() {
        EnrollPaymentActivity payment = paymentOptions();

        // The fee and the total come from the server's replies. Here the total of 7000.00 is the
        // 3500.00 fee plus another 3500.00 for the rest of the order.
        assertEquals("INR 3500.00", text(payment, R.id.textEnrollmentFee));
        assertEquals("INR 7000.00", text(payment, R.id.textTotal));
        EnrollmentCompleteActivity complete = paidByEcard(payment);

        // The completion screen shows the IR id that payment returned, after the localised prefix
        // and one space.
        assertEquals(complete.getString(R.string.msg_your_ir_id) + " IR100555", text(complete, R.id.textIrId));
        assertTrue(text(complete, R.id.textEnrollmentReceipt).contains("RR250516001"));
    }

    @Test
    public void refusesCheckoutWithTheTermsUnticked() {
        ActivityController<EnrollProductCategoriesActivity> catalog = productInCart();
        // productInCart leaves the terms checkbox unticked, so checkout is refused with this
        // snackbar.
        AppRun.click(catalog.get(), R.id.buttonCheckout);

        assertEquals(catalog.get().getString(R.string.enrollment_agreement), AppRun.snackbar(catalog.get()));
    }

    /** The shipping screen's delivery form lists countries that nothing on this path had fetched. */
    @Test
    public void switchesTheProductsToPickupOnTheShippingScreen() {
        EnrollPaymentActivity payment = paymentOptions();
        AppRun.click(payment, R.id.buttonShippingHandling);
        // A one-element array lets the lambda store the intent it sees, because a captured local
        // must be effectively final. getNextStartedActivity removes the intent from the queue, so
        // the non-null one has to be kept on the call that returns it.
        Intent[] intent = new Intent[1];
        AppRun.waitFor("the shipping screen", () -> (intent[0] = shadowOf(payment).getNextStartedActivity()) != null);
        EnrollShippingHandlingActivity shipping = Robolectric.buildActivity(EnrollShippingHandlingActivity.class, intent[0]).setup().get();

        ((TabLayout) shipping.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppRun.waitFor("the pick-up points", () -> shipping.findViewById(R.id.radioGroupPickupOptions) != null);
        ((RadioGroup) shipping.findViewById(R.id.radioGroupPickupOptions)).check(1);
        // Home finishes the shipping screen with its result. Robolectric does not route that
        // result between activities built separately, so the next line delivers it by hand, as the
        // system would.
        menu(shipping, android.R.id.home);
        shadowOf(payment).receiveResult(intent[0], shadowOf(shipping).getResultCode(), shadowOf(shipping).getResultIntent());

        AppRun.waitFor("the pick-up fee", () -> payment.findViewById(R.id.layoutBody).isShown());
        // After the result, the payment screen reloads its body, and the delivery line must then
        // read as pick-up.
        assertEquals(payment.getString(R.string.pickupAt), text(payment, R.id.textDeliveryOption));
    }

    // J10: KYC link, then continue logs the new member in.
    @Test
    public void opensTheKycFormAndLogsTheNewMemberIn() {
        EnrollmentCompleteActivity complete = paidByEcard(paymentOptions());

        AppRun.click(complete, R.id.buttonCompleteKyc);
        Intent[] kyc = new Intent[1];
        // The KYC link is started as an intent whose data string is the form's address, carrying
        // the member's IR id.
        AppRun.waitFor("the KYC form", () -> (kyc[0] = shadowOf(complete).getNextStartedActivity()) != null);
        assertEquals("https://www.shop.example/kyc/crf?ir=IR100001", kyc[0].getDataString());

        // The OK menu item on the completion screen logs the new member in and opens the main
        // screen.
        menu(complete, R.id.ok);
        Intent[] main = new Intent[1];
        AppRun.waitFor("the main screen", () -> (main[0] = shadowOf(complete).getNextStartedActivity()) != null);
        // The main activity is compared by class name, because it belongs to another package and
        // is not imported here.
        assertEquals("com.pridelor.estore.android.ui.main.MainActivity2", main[0].getComponent().getClassName());
        // The stored IR id is the new member's id from payment.
        assertEquals("IR100555", AppRun.prefs().getString("IR_ID", ""));
    }

    // ---- the walk, step by step ----

    private InitialEnrollmentActivity enrolFromLoginPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The condition is already true, so this only passes through waitFor once the login page
        // is up and before the Enrol button is tapped.
        AppRun.waitFor("the version check", () -> true);
        AppRun.click(login, R.id.btnEnroll);
        return AppRun.next(login, InitialEnrollmentActivity.class);
    }

    private void fillReferrer(InitialEnrollmentActivity initial, String referrer) {
        type(initial, R.id.textReferrerId, referrer);
        type(initial, R.id.text_mobile_number, "9876543210");
        type(initial, R.id.text_email, "new.member@mail.example");
    }

    private VerifyEnrollmentActivity confirmReferrer(InitialEnrollmentActivity initial) {
        pressOk(AppRun.dialog(initial.getString(R.string.msg_referrer_selected_prefix)));
        return AppRun.awaitNext(initial, VerifyEnrollmentActivity.class);
    }

    private EnrollmentInformationActivity codeVerified(VerifyEnrollmentActivity verify, String code) {
        type(verify, R.id.text_verification_code_value, code);
        menu(verify, R.id.verify);
        return AppRun.awaitNext(verify, EnrollmentInformationActivity.class);
    }

    /**
     * Replays the same walk as the J7 test without its assertions and returns once the details
     * lists are shown.
     */
    private EnrollmentInformationActivity memberDetails() {
        InitialEnrollmentActivity initial = enrolFromLoginPage();
        fillReferrer(initial, "IR100000");
        AppRun.click(initial, R.id.button_send_sms);
        EnrollmentInformationActivity info = codeVerified(confirmReferrer(initial), "583920");
        AppRun.waitFor("the details lists", () -> info.findViewById(R.id.layoutBody).isShown());
        return info;
    }

    private void fillDetails(EnrollmentInformationActivity info, String password, String confirm) {
        type(info, R.id.text_first_name, "Ravi");
        type(info, R.id.text_last_name, "Kumar");
        type(info, R.id.text_address, "12 Park Street");
        type(info, R.id.textIdNumber, "P1234567");
        type(info, R.id.textBeneficiaryName, "Sita Kumar");
        type(info, R.id.textPan, "ABCDE1234F");
        type(info, R.id.textIfs, "SBIN0000001");
        type(info, R.id.textAccountNumber, "1234567890");
        type(info, R.id.textAccountName, "Park Street");
        // Tapping the date-of-birth row opens a date picker. getLatestDialog returns the last
        // dialog shown, and OK accepts the date it was opened with.
        AppRun.click(info, R.id.layoutDateOfBirth);
        pressOk(ShadowDialog.getLatestDialog());
        type(info, R.id.textPassword, password);
        type(info, R.id.textConfirmPassword, confirm);
        type(info, R.id.textPin, "2468");
        type(info, R.id.textConfirmPin, "2468");
        // Every agreement box must be ticked. click toggles, so each box is clicked once from
        // unticked.
        for (int id : new int[] {R.id.checkBoxEnroll_1, R.id.checkBoxEnroll_2, R.id.checkBoxEnroll_3,
                R.id.checkBoxPolicy, R.id.checkBoxEthics, R.id.checkBoxDisclaimer, R.id.checkBoxPrivacy}) {
            AppRun.click(info, id);
        }
        // Next either starts the terms screen, which agreeToTerms reads, or shows a snackbar, as
        // with mismatched passwords.
        menu(info, R.id.next);
    }

    /** Agrees on the enrolment terms screen and hands its answer back, as the system would. */
    private ActivityController<EnrollProductCategoriesActivity> agreeToTerms(EnrollmentInformationActivity info) {
        // The terms screen is opened for a result, so it is built from the intent the details
        // screen started.
        Intent termsIntent = shadowOf(info).getNextStartedActivity();
        assertNotNull(termsIntent);
        EnrollmentIndiaTermsActivity terms = Robolectric.buildActivity(EnrollmentIndiaTermsActivity.class, termsIntent).setup().get();
        ((Toolbar) terms.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.actionAgree, 0);
        assertTrue(terms.isFinishing());
        shadowOf(info).receiveResult(termsIntent, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());
        // Only after receiving the terms result does the details screen start the product
        // categories.
        return started(info, EnrollProductCategoriesActivity.class);
    }

    private ActivityController<EnrollProductCategoriesActivity> productInCart() {
        EnrollmentInformationActivity info = memberDetails();
        fillDetails(info, "Secret#1", "Secret#1");
        ActivityController<EnrollProductCategoriesActivity> catalog = agreeToTerms(info);
        RecyclerView categories = catalog.get().findViewById(R.id.recyclerViewCategories);
        AppRun.waitFor("the categories", () -> categories.getChildCount() > 0);
        // Opens the first category; the test needs any one category that has products in it.
        categories.getChildAt(0).performClick();
        EnrollProductsActivity products = AppRun.next(catalog.get(), EnrollProductsActivity.class);
        ListView list = products.findViewById(R.id.listProducts);
        AppRun.waitFor("the products", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Picks the first product by position 0. The view is null because only the position and id
        // reach the click listener.
        list.performItemClick(null, 0, 0);
        EnrollProductDetailsActivity details = AppRun.next(products, EnrollProductDetailsActivity.class);
        AppRun.click(details, R.id.buttonCart);
        // Pausing and resuming the catalog runs its resume path again, as returning from the
        // details screen would, so checkout appears once the cart holds the product.
        catalog.pause().resume();
        AppRun.waitFor("checkout", () -> catalog.get().findViewById(R.id.buttonCheckout).isShown());
        return catalog;
    }

    private EnrollPaymentActivity paymentOptions() {
        ActivityController<EnrollProductCategoriesActivity> catalog = productInCart();
        // Ticking the terms box is what lets checkout go on to the purchase reminder, unlike
        // refusesCheckoutWithTheTermsUnticked.
        AppRun.click(catalog.get(), R.id.checkboxTermsAndConditions);
        AppRun.click(catalog.get(), R.id.buttonCheckout);
        pressOk(AppRun.dialog(catalog.get().getString(R.string.enrollPurchaseReminder)));
        EnrollPaymentActivity payment = AppRun.next(catalog.get(), EnrollPaymentActivity.class);
        RadioGroup options = payment.findViewById(R.id.radioGroupPaymentOption);
        AppRun.waitFor("the payment options", () -> options.getChildCount() > 0);
        return payment;
    }

    private EnrollmentCompleteActivity paidByEcard(EnrollPaymentActivity payment) {
        RadioGroup options = payment.findViewById(R.id.radioGroupPaymentOption);
        // The first payment option is the e-card payment.
        options.getChildAt(0).performClick();
        menu(payment, R.id.next);
        EnrollPaymentEcardActivity ecard = AppRun.next(payment, EnrollPaymentEcardActivity.class);
        // Up to two e-cards are applied, each only while the payable due is above zero. If the
        // first card covers the whole amount, the due reads 0 and the second card is skipped. The
        // due text must parse as a plain number, or parseDouble throws NumberFormatException.
        for (String number : new String[] {"EC0001", "EC0002"}) {
            if (Double.parseDouble(text(ecard, R.id.text_total_payable_due)) > 0) {
                type(ecard, R.id.text_ecard_number, number);
                type(ecard, R.id.text_ecard_pin, "1234");
                AppRun.click(ecard, R.id.button_add_ecard);
                // The add call sets App.isBusy while it runs, so waiting for it to clear keeps the
                // next due reading from being taken too early.
                AppRun.waitFor("the e-card", () -> !App.isBusy);
            }
        }
        menu(ecard, R.id.confirm);
        return AppRun.awaitNext(ecard, EnrollmentCompleteActivity.class);
    }

    // ---- small screen helpers ----

    private static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        AppRun.waitFor(type.getSimpleName(), () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void menu(Activity activity, int id) {
        // clickMenuItem only dispatches the item, so idling the main looper runs whatever the
        // handler posted before the caller checks the result.
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressOk(Dialog dialog) {
        // Dialogs come both from the AndroidX and from the framework AlertDialog. Any other Dialog
        // type throws ClassCastException on the cast.
        View button = dialog instanceof AlertDialog
                ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
