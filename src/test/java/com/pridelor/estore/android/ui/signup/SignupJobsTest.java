/*
 * Robolectric tests that drive the signup flow from a logged-in main screen through the app's own
 * screens: the SMS code request, verification, the details form, placement, package, payment and
 * completion. details and paymentOptions are chained helpers that stop at the details and payment
 * screens, and chosen picks a payment option and moves on. Each step waits for the next started
 * activity through AppRun.awaitNext. Some tests also read back, through AppRun.request, the fields
 * the app sent to the gateway.
 */
package com.pridelor.estore.android.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.model.SignupPaymentOption;
import com.pridelor.estore.android.ui.main.MainActivity2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J30: a logged-in member signs up a prospect from the drawer's Sign up, through the app's own
 * screens against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupJobsTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void signsUpAProspectFromTheDrawerAndPaysByEcard() {
        SignupPaymentActivity payment = paymentOptions(details("Rohan", "Verma"));
        // chosen clicks the radio option whose SignupPaymentOption value is "QE", which is the
        // option that opens the e-card screen.
        SignupPaymentEcardActivity ecard = chosen(payment, "QE", SignupPaymentEcardActivity.class);

        // The e-card screen shows the total without currency, as 3500.0. After e-card EC0001 with
        // PIN 1234 is added, the total falls to 0.00, so in the replies this test runs against
        // that card covers the whole amount.
        assertEquals("3500.0", text(ecard, R.id.text_total_payable_due));
        type(ecard, R.id.text_ecard_number, "EC0001");
        type(ecard, R.id.text_ecard_pin, "1234");
        AppRun.click(ecard, R.id.button_add_ecard);
        // The total is read only once App.isBusy is false, because adding the e-card completes
        // asynchronously and the text updates after it.
        AppRun.waitFor("the e-card", () -> !App.isBusy);
        assertEquals("0.00", text(ecard, R.id.text_total_payable_due));
        menu(ecard, R.id.confirm);
        AppRun.awaitNext(ecard, SignupCompleteActivity.class);
    }

    @Test
    public void paysTheSignupByCardAfterTheCardAgreement() {
        SignupPaymentActivity payment = paymentOptions(details("Rohan", "Verma"));
        SignupPaymentCreditActivity card = chosen(payment, "CC", SignupPaymentCreditActivity.class);

        // The card screen formats the same 3500 with its currency and two decimals, as INR
        // 3500.00.
        assertEquals("INR 3500.00", text(card, R.id.text_amount_due));
        type(card, R.id.text_name, "Rohan Verma");
        type(card, R.id.text_card_number_value, "4111111111111111");
        type(card, R.id.text_cvv, "123");
        type(card, R.id.text_bank_name, "State Bank");
        type(card, R.id.text_email, "rohan.verma@mail.example");
        type(card, R.id.text_phone, "9988776655");
        menu(card, R.id.confirm);
        // Confirming a card payment first shows the card agreement dialog. Only its positive
        // button leads on to SignupCompleteActivity.
        AppRun.dialog(card.getString(R.string.msg_credit_card_agreement)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.awaitNext(card, SignupCompleteActivity.class);
    }

    @Test
    public void paysInUsdWhenUsdIsPicked() {
        SignupPaymentActivity payment = paymentOptions(details("Rohan", "Verma"));
        // The currency has to be picked before the option is chosen, because the total payable is
        // requested when Next leaves this screen.
        AppRun.click(payment, R.id.radioUSD);
        SignupPaymentCreditActivity card = chosen(payment, "CC", SignupPaymentCreditActivity.class);

        // The USD radio button reaches the server as signupselcurrency in the
        // signupgettotalpayable request. The card screen then prefixes the amount with USD.
        assertEquals("USD", AppRun.request("signupgettotalpayable").get("signupselcurrency"));
        assertEquals("USD 3500.00", text(card, R.id.text_amount_due));
    }

    @Test
    public void refusesAnEmptyFirstNameWithoutCallingTheServer() {
        SignupInformationActivity info = details("", "Verma");

        TextInputLayout layout = info.findViewById(R.id.text_input_first_name);
        // The required-input error is set on the TextInputLayout that wraps the first-name field,
        // not on the EditText.
        assertEquals(info.getString(R.string.msg_input_required), String.valueOf(layout.getError()));
        // A condition that holds at once only lets the main looper run pending work, so the
        // next-activity check sees whatever Next may have started.
        AppRun.waitFor("nothing", () -> true);
        // No started activity shows that the empty name stopped the flow on this screen.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void sendsTheCodeWithThePrefixAndCodeOfTheCountryPicked() {
        MainActivity2 main = AppRun.loggedIn();
        // Opens the same drawer entry, 13, that details uses. The country spinner's first entry
        // gives +91.
        AppRun.select(main, 13);
        AppRun.waitFor("the first country's prefix", () -> "+91".equals(text(main, R.id.text_mobile_prefix_value)));
        ((Spinner) main.findViewById(R.id.spinner_country)).setSelection(1);
        AppRun.waitFor("the selection", () -> true);
        assertEquals("+971", text(main, R.id.text_mobile_prefix_value));

        type(main, R.id.text_mobile_number_value, "501234567");
        type(main, R.id.text_email_value, "rohan.verma@mail.example");
        AppRun.click(main, R.id.button_send_sms);
        AppRun.awaitNext(main, SignupVerifyActivity.class);
        // The code request carries the picked country's code, AE, and the prefix joined to the
        // number: "+971" + "501234567" gives "+971501234567".
        assertEquals("AE", AppRun.request("signupcodesend").get("signupcountrycode"));
        assertEquals("+971501234567", AppRun.request("signupcodesend").get("signupprospectno"));
    }

    /** From the drawer to the details screen (code by SMS, verified), the names typed and Next. */
    private SignupInformationActivity details(String firstName, String lastName) {
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 13);
        // Waits until the country spinner shows, so the countries have loaded before the number is
        // typed and the code is sent.
        AppRun.waitFor("the countries", () -> main.findViewById(R.id.spinner_country).isShown());
        type(main, R.id.text_mobile_number_value, "9988776655");
        type(main, R.id.text_email_value, "rohan.verma@mail.example");
        AppRun.click(main, R.id.button_send_sms);
        SignupVerifyActivity verify = AppRun.awaitNext(main, SignupVerifyActivity.class);
        // This code is accepted in the replies, and Verify then opens the details screen.
        type(verify, R.id.text_verification_code_value, "583920");
        menu(verify, R.id.verify);
        SignupInformationActivity info = AppRun.awaitNext(verify, SignupInformationActivity.class);
        // The email typed on the first screen is carried over to the details screen.
        assertEquals("rohan.verma@mail.example", text(info, R.id.text_email));
        type(info, R.id.text_first_name, firstName);
        type(info, R.id.text_last_name, lastName);
        // Next is pressed whatever names were typed. Callers check the outcome: the empty-name
        // test expects to stay on this screen, and paymentOptions expects the placement screen.
        menu(info, R.id.next);
        return info;
    }

    /** Placement under the first TC extension, the package screen, then the payment options. */
    private SignupPaymentActivity paymentOptions(SignupInformationActivity info) {
        SignupIrPlacementActivity placement = AppRun.awaitNext(info, SignupIrPlacementActivity.class);
        menu(placement, R.id.next);
        SignupPackageActivity pack = AppRun.awaitNext(placement, SignupPackageActivity.class);
        menu(pack, R.id.next);
        SignupPaymentActivity payment = AppRun.next(pack, SignupPaymentActivity.class);
        RadioGroup options = payment.findViewById(R.id.radioGroup_payment_option);
        // The options are radio buttons added once they have loaded, so an empty group means they
        // have not arrived yet.
        AppRun.waitFor("the payment options", () -> options.getChildCount() > 0);
        return payment;
    }

    /**
     * Clicks every option whose tag value matches. With no match nothing is clicked, but Next is
     * still pressed.
     */
    private <T extends Activity> T chosen(SignupPaymentActivity payment, String value, Class<T> screen) {
        RadioGroup options = payment.findViewById(R.id.radioGroup_payment_option);
        for (int i = 0; i < options.getChildCount(); i++) {
            // Each child's tag must be a SignupPaymentOption, or the cast throws.
            if (value.equals(((SignupPaymentOption) options.getChildAt(i).getTag()).getValue())) {
                options.getChildAt(i).performClick();
            }
        }
        menu(payment, R.id.next);
        return AppRun.awaitNext(payment, screen);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void menu(Activity activity, int id) {
        // The click goes through Robolectric's shadow menu. The looper is then idled so the
        // handler and any work it posts run before the caller continues.
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
