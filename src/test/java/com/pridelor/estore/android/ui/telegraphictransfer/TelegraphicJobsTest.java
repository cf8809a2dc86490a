/*
 * Robolectric tests of the telegraphic transfer flow. A logged-in main screen goes through the
 * drawer, the PIN screen, the transfer fragment with its fees, then the agreement or the bank
 * form, the summary, contact details, one-time code and settlement advice. transferPage and
 * proceedWith bring each test past Proceed, and settled walks from the summary to the advice. The
 * second test points the gateway.dir system property at a temporary copy of the reply files with
 * the bank check changed. restoreReplies resets the property and deletes the copy, using the
 * fields that test fills in.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.SecurityActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J23: the drawer's Telegraphic transfer (23) passes the qapopup notice check and the PIN screen,
 * then takes the amount and its fees and goes on to the bank, the contact details, the one-time
 * code and the settlement advice.
 */
@RunWith(RobolectricTestRunner.class)
public class TelegraphicJobsTest {

    /**
     * Set by transferPage, and used by the tests as the activity from which the next screen is
     * awaited.
     */
    private MainActivity2 main;
    /**
     * The gateway.dir value from before a test changed it. It stays null in tests that keep the
     * default replies, so the property is left alone.
     */
    private String replies;
    /**
     * The temporary directory of copied replies, or null when none was made.
     */
    private Path changedReplies;

    @After
    public void restoreReplies() throws IOException {
        AppRun.settle();
        if (replies != null) {
            System.setProperty("gateway.dir", replies);
        }
        if (changedReplies != null) {
            // Files.list lists only one level, and the files have to go first because Files.delete
            // fails on a directory that is not empty.
            try (Stream<Path> files = Files.list(changedReplies)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.delete(file);
                }
            }
            Files.delete(changedReplies);
        }
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        AppRun.waitFor("the tap", () -> true);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when there is no dialog, it is no longer showing, or it has no standard message
        // view.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Assumes the latest dialog is an androidx AlertDialog, or the cast throws.
     */
    private static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the dialog's button", () -> true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From the start to the transfer page with the PIN typed, its balance and limits loaded. */
    private View transferPage() {
        main = AppRun.loggedIn();
        // Selecting this drawer path opens the PIN screen before the transfer page.
        AppRun.select(main, 7L, 23L);
        SecurityActivity security = AppRun.awaitNext(main, SecurityActivity.class);
        ((EditText) security.findViewById(R.id.textPin)).setText("1234");
        ((Toolbar) security.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.confirm, 0);
        // After the PIN is confirmed the screen finishes. Its result is handed to main by hand
        // through receiveResult, which drives main's activity-result handling in the test.
        AppRun.waitFor("the PIN check", security::isFinishing);
        shadowOf(main).receiveResult(security.getIntent(), shadowOf(security).getResultCode(), null);

        // A one-element array, because the lambda can capture only effectively final locals. The
        // last resumed TelegraphicTransferFragment found wins.
        Fragment[] page = new Fragment[1];
        AppRun.waitFor("the transfer page", () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TelegraphicTransferFragment && fragment.isResumed()) {
                    page[0] = fragment;
                }
            }
            return page[0] != null;
        });
        View view = page[0].requireView();
        TextView balance = view.findViewById(R.id.valQABalance);
        // Both the balance text and the QA_PLANBASE_CURRENCY preference must be in place. The
        // balance shows INR while the member's plan currency is USD.
        AppRun.waitFor("the balance and the member's details", () -> balance.getText().length() > 0
                && "USD".equals(AppRun.prefs().getString("QA_PLANBASE_CURRENCY", null)));
        assertEquals("INR 25,430.50", balance.getText().toString());
        return view;
    }

    /** Types the amount, calculates its fees and proceeds. */
    private static void proceedWith(View page, String amount) {
        ((EditText) page.findViewById(R.id.valTTAmount)).setText(amount);
        tap(page.findViewById(R.id.btnCalculate));
        TextView total = page.findViewById(R.id.valTotalAmount);
        AppRun.waitFor("the fees", () -> total.getText().length() > 0);
        // With 1000 typed, the total including fees shows 1,050.00 in these replies.
        assertEquals("1,050.00", total.getText().toString());
        tap(page.findViewById(R.id.btnProceed));
    }

    @Test
    public void transfersTheAmountToTheSavedBankThroughAgreementSummaryContactAndCode() {
        proceedWith(transferPage(), "1000");

        // Awaited from main, because the transfer fragment lives in main and starts the agreement
        // from there.
        TelegraphicAgreementActivity agreement = AppRun.awaitNext(main, TelegraphicAgreementActivity.class);
        // Waits for the agreement buttons to show and for the latest dialog to close before I
        // Agree is tapped.
        AppRun.waitFor("the agreement and the order number", () -> agreement.findViewById(R.id.btnsLayout).isShown()
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("I Agree", text(agreement, R.id.btnAgree));
        AppRun.click(agreement, R.id.btnAgree);

        TelegraphicSettlementAdviceActivity advice = settled(AppRun.awaitNext(agreement, TelegraphicFormSummaryActivity.class));
        assertEquals("TS250516001", text(advice, R.id.valSettlementNo));
        // The advice shows the transferred 1,000.00 in USD, fees of 25.00, and a balance
        // afterwards of 1,515.00.
        assertEquals("USD 1,000.00", text(advice, R.id.valTotalAmtSettlement));
        assertEquals("USD 25.00", text(advice, R.id.valFees));
        assertEquals("1,515.00", text(advice, R.id.valQABalanceAfterSettlement));
        // The confirm request carries the same order number that was fetched earlier in the flow.
        assertEquals("TT250516001", AppRun.request("telegraphicconfirmtranx").get("orderno"));
    }

    @Test
    public void bankFormRefusesAMissingBankFieldThenTransfersUnderTheFetchedOrderNumber() throws IOException {
        View page = transferPage();
        // The property is saved and switched only after the transfer page has loaded. The restore
        // in @After depends on replies being set here.
        replies = System.getProperty("gateway.dir");
        System.setProperty("gateway.dir", repliesAskingToCheckTheBank().toString());
        proceedWith(page, "1000");

        // String.valueOf turns a missing dialog into "null", so the wait keeps polling instead of
        // throwing on trim.
        AppRun.waitFor("the bank notice", () -> String.valueOf(dialogMessage()).trim()
                .equals("Please make sure the bank details match your bank statement."));
        pressOk();
        // With Display set to Y, the bank notice leads to TelegraphicFormActivity instead of the
        // agreement.
        TelegraphicFormActivity form = AppRun.awaitNext(main, TelegraphicFormActivity.class);
        AppRun.waitFor("the saved bank", () -> text(form, R.id.valSwiftCode).length() > 0
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("TT250516001", AppRun.request("telegraphicbankinfo").get("orderno"));
        String swiftCode = text(form, R.id.valSwiftCode);
        ((EditText) form.findViewById(R.id.valSwiftCode)).setText("");
        AppRun.click(form, R.id.btnProceed);

        // An empty SWIFT code gives the missing-input message and starts no activity.
        assertEquals(form.getString(R.string.msg_missing_input), dialogMessage());
        assertNull(shadowOf(form).getNextStartedActivity());
        pressOk();

        ((EditText) form.findViewById(R.id.valSwiftCode)).setText(swiftCode);
        // With the saved SWIFT code put back, Proceed goes on to the summary.
        AppRun.click(form, R.id.btnProceed);
        settled(AppRun.awaitNext(form, TelegraphicFormSummaryActivity.class));
        assertEquals("TT250516001", AppRun.request("telegraphicupdatebank").get("orderno"));
        // The bank update and the confirmation both carry the order number fetched with the bank
        // info.
        assertEquals("TT250516001", AppRun.request("telegraphicconfirmtranx").get("orderno"));
    }

    /** From the summary of the bank and amount through the contact details and the one-time code. */
    private static TelegraphicSettlementAdviceActivity settled(TelegraphicFormSummaryActivity summary) {
        AppRun.waitFor("the bank", () -> text(summary, R.id.valBeneficiaryBankName).length() > 0);
        assertEquals("State Bank of India", text(summary, R.id.valBeneficiaryBankName));
        assertEquals("1,000.00", text(summary, R.id.valTTAmount));
        // Proceed on the summary shows a dialog, and pressOk accepts it before the contact screen
        // is awaited.
        AppRun.click(summary, R.id.btnProceed);
        pressOk();

        TelegraphicContactInfoActivity contact = AppRun.awaitNext(summary, TelegraphicContactInfoActivity.class);
        assertEquals("Anita Sharma", text(contact, R.id.valCustomerName));
        AppRun.click(contact, R.id.btnProceed);

        TelegraphicOTPVerificationActivity otp = AppRun.awaitNext(contact, TelegraphicOTPVerificationActivity.class);
        // The notice shows the destination number with all but its last four digits masked.
        AppRun.waitFor("the code sent", () -> "A one-time code was sent to ******3210.".equals(dialogMessage()));
        pressOk();
        ((EditText) otp.findViewById(R.id.valVerificationCode)).setText("482913");
        AppRun.click(otp, R.id.btnProceed);

        TelegraphicSettlementAdviceActivity advice = AppRun.awaitNext(otp, TelegraphicSettlementAdviceActivity.class);
        AppRun.waitFor("the settlement", () -> text(advice, R.id.valSettlementNo).length() > 0);
        return advice;
    }

    /** A copy of the reply files whose bank check asks the member to check the bank details. */
    private Path repliesAskingToCheckTheBank() throws IOException {
        // The directory is stored in changedReplies before any copying, so @After deletes it even
        // if a copy fails partway.
        Path dir = changedReplies = Files.createTempDirectory("gateway");
        // Needs replies set first; a null gateway.dir makes new File throw.
        try (Stream<Path> files = Files.list(new File(replies).toPath())) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        Path bank = dir.resolve("telegraphicvalidatebank.xml");
        // Every "<Display>N</Display>" in the bank-check reply becomes Y, and the other copied
        // files stay as they were.
        Files.writeString(bank, Files.readString(bank).replace("<Display>N</Display>", "<Display>Y</Display>"));
        return dir;
    }
}
