/*
 * Each test first runs openEcards, which logs in, opens drawer entry 702 under 7, types the PIN on
 * the security screen and hands its result back to the main screen. The test then works one of the
 * tabs. Robolectric does not deliver a finished child's result by itself, so returnResult does it
 * by hand after each screen in a flow finishes. awaitNext then picks up the screen that main
 * starts next. The main field is set by openEcards and read by tab and returnResult, so openEcards
 * must run first; firstSettlement and redeemDetails build on it.
 */
package com.pridelor.estore.android.ui.ecards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.SecurityActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J20-J22: the drawer's e-Cards (702) pass the qapopup notice check and the PIN screen, then show
 * the Checker, Summary and Redeem tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class EcardJobsTest {

    /**
     * Null until openEcards runs.
     */
    private MainActivity2 main;

    @After
    public void settle() {
        AppRun.settle();
    }

    /** From the start to the e-Cards tabs, with the PIN typed on the security screen. */
    private void openEcards() {
        main = AppRun.loggedIn();
        AppRun.select(main, 7L, 702L);
        SecurityActivity security = AppRun.awaitNext(main, SecurityActivity.class);
        ((EditText) security.findViewById(R.id.textPin)).setText("1234");
        ((Toolbar) security.findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.confirm, 0);
        returnResult(security);
    }

    /** Hands the finished screen's result to the main screen, as Android would. */
    private void returnResult(Activity child) {
        AppRun.waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        // receiveResult matches the child's starting intent to main's request and calls main's
        // onActivityResult with the child's result code and data.
        shadowOf(main).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        // Lets the main looper run the work the result triggers.
        AppRun.waitFor("the result", () -> true);
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // A one-element array lets the lambda store the fragment it finds.
        Object[] found = new Object[1];
        AppRun.waitFor(type.getSimpleName(), () -> {
            // Only resumed fragments of the type count; if several match, the last one in the
            // manager's list is returned.
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static void addCard(View checker, String number) {
        ((EditText) checker.findViewById(R.id.text_ecard_number_value)).setText(number);
        tap(checker.findViewById(R.id.button_add_ecard));
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        AppRun.waitFor("the tap", () -> true);
    }

    private static List<String> rows(RecyclerView list, int count) {
        // Waits for at least count children, then returns the texts of the whole list, not just
        // the first count rows.
        AppRun.waitFor(count + " rows", () -> list.getChildCount() >= count);
        return AppRun.visibleTexts(list);
    }

    /** The message of the dialog shown last. */
    private static String dialogMessage() {
        // Null when no dialog has been shown; android.R.id.message is the message view of a
        // framework alert dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The settlement screen of the first settlement on the Summary tab, its e-cards listed. */
    private EcardSettlementActivity firstSettlement() {
        openEcards();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView summary = tab(EcardSummaryFragment.class).requireView().findViewById(R.id.recycler_ecard_summary);
        assertTrue(rows(summary, 3).containsAll(List.of("ES250510001", "ES250402007", "ES250115003")));
        // The first row is the settlement whose screen the callers check, ES250510001.
        tap(summary.getChildAt(0));
        EcardSettlementActivity settlement = AppRun.awaitNext(main, EcardSettlementActivity.class);
        rows(settlement.findViewById(R.id.recycler_ecard_settlements), 2);
        return settlement;
    }

    /** The redeem details screen the Redeem tab's Next opens, its denominations listed. */
    private RedeemDetailsActivity redeemDetails() {
        openEcards();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        View redeem = tab(EcardRedeemFragment.class).requireView();
        Spinner currency = redeem.findViewById(R.id.spinnerCurrency);
        // The spinner's adapter is set once the currencies have loaded, so the screen is ready
        // after this.
        AppRun.waitFor("the currencies", () -> currency.getAdapter() != null);
        assertEquals("INR 25,430.50", ((TextView) redeem.findViewById(R.id.valQAccountBalance)).getText().toString());
        AppRun.click(main, R.id.bottom_button);
        RedeemDetailsActivity details = AppRun.awaitNext(main, RedeemDetailsActivity.class);
        // The details screen lists three denominations.
        rows(details.findViewById(R.id.recyclerRedeemDetails), 3);
        return details;
    }

    @Test
    public void checksTheAddedEcardsAndShowsTheStatusOfEachFromTheReply() {
        openEcards();
        View checker = tab(EcardCheckerFragment.class).requireView();
        // The first number is typed in lower case, yet the status screen must list it in upper
        // case.
        addCard(checker, "qe25a1b2c3d4e5");
        addCard(checker, "QE25F6G7H8J9K0");
        assertEquals(2, ((RecyclerView) checker.findViewById(R.id.recycler_ecards)).getAdapter().getItemCount());

        AppRun.click(main, R.id.bottom_button);
        EcardStatusActivity status = AppRun.awaitNext(main, EcardStatusActivity.class);

        // Three or more rows are awaited for two cards; the assertion only checks that every
        // expected text appears.
        List<String> texts = rows(status.findViewById(R.id.recycler_ecard_status), 3);
        assertTrue(texts.toString(), texts.containsAll(List.of("QE25A1B2C3D4E5", "Dec 31 2025", "Active",
                "AED 5000.00", "AED 2500.00", "QE25F6G7H8J9K0", "AED 1000.00")));
    }

    @Test
    public void refusesAnEcardNumberShorterThanFourteenCharacters() {
        openEcards();
        View checker = tab(EcardCheckerFragment.class).requireView();
        // Ten characters, below the fourteen the test name requires, so the card must be refused
        // and the list stay empty.
        addCard(checker, "QE25A1B2C3");

        TextInputLayout number = checker.findViewById(R.id.text_input_ecard_number);
        assertEquals(main.getString(R.string.msg_invalid_ecard), String.valueOf(number.getError()));
        assertEquals(0, ((RecyclerView) checker.findViewById(R.id.recycler_ecards)).getAdapter().getItemCount());
        AppRun.click(main, R.id.bottom_button);
        // With no card added, Next starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void opensASettlementFromTheSummaryAndChecksTheEcardsSelectedInIt() {
        EcardSettlementActivity settlement = firstSettlement();
        assertEquals("ES250510001", String.valueOf(((Toolbar) settlement.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView cards = settlement.findViewById(R.id.recycler_ecard_settlements);
        assertTrue(AppRun.visibleTexts(cards).containsAll(List.of("QE25A1B2C3D4E5",
                settlement.getString(R.string.msg_pin) + ": 482913", "INR 5,000.00", "QE25F6G7H8J9K0")));

        // Select mode must show the row checkboxes before the first can be tapped.
        shadowOf(settlement).clickMenuItem(R.id.select);
        AppRun.waitFor("the boxes", () -> cards.getChildAt(0).findViewById(R.id.checkbox_selected).isShown());
        tap(cards.getChildAt(0).findViewById(R.id.checkbox_selected));
        // Checking with one box ticked opens the status screen for that card.
        shadowOf(settlement).clickMenuItem(R.id.menu_check);

        EcardStatusActivity status = AppRun.awaitNext(settlement, EcardStatusActivity.class);
        assertTrue(rows(status.findViewById(R.id.recycler_ecard_status), 3).contains("QE25A1B2C3D4E5"));
    }

    @Test
    public void refusesToCheckASettlementWithNoEcardSelected() {
        EcardSettlementActivity settlement = firstSettlement();
        shadowOf(settlement).clickMenuItem(R.id.select);
        // Check is pressed in select mode with no box ticked.
        shadowOf(settlement).clickMenuItem(R.id.menu_check);

        assertEquals(settlement.getString(R.string.msg_nothing_to_check), AppRun.snackbar(settlement));
        assertNull(shadowOf(settlement).getNextStartedActivity());
    }

    @Test
    public void redeemsTheTypedAmountIntoEcardsThroughTheSummaryAndTheOneTimeCode() {
        RedeemDetailsActivity details = redeemDetails();
        ((EditText) details.findViewById(R.id.text_amount_value)).setText("7000");
        // The total follows the typed amount at once, formatted: 7000 becomes "INR 7,000.00".
        assertEquals("INR 7,000.00", ((TextView) details.findViewById(R.id.redeemTotalValue)).getText().toString());
        AppRun.click(details, R.id.confirmRedeem);
        returnResult(details);

        EcardRedeemSummaryActivity summary = AppRun.awaitNext(main, EcardRedeemSummaryActivity.class);
        assertEquals("INR 7,000.00", ((TextView) summary.findViewById(R.id.textTotalValue)).getText().toString());
        // The summary shows the balance unformatted, unlike the Redeem tab's "INR 25,430.50".
        assertEquals("25430.50", ((TextView) summary.findViewById(R.id.textQAccountBalanceValue)).getText().toString());
        AppRun.click(summary, R.id.btnConfirm);
        returnResult(summary);

        EcardOTPVerificationActivity otp = AppRun.awaitNext(main, EcardOTPVerificationActivity.class);
        // The code is announced in a dialog with the phone number masked to its last four digits.
        AppRun.waitFor("the code sent", () -> "A one-time code was sent to ******3210.".equals(dialogMessage()));
        ((EditText) otp.findViewById(R.id.valVerificationCode)).setText("482913");
        AppRun.click(otp, R.id.btnProceed);
        returnResult(otp);

        EcardRedeemCompleteActivity complete = AppRun.awaitNext(main, EcardRedeemCompleteActivity.class);
        assertEquals("Your eCards are issued. Settlement No. ES250516004",
                ((TextView) complete.findViewById(R.id.text_ecard_settlement_number)).getText().toString());
        TextView total = complete.findViewById(R.id.redeemCompleteTotalValue);
        // The redeemed e-cards load after the screen opens; the total is checked once their layout
        // shows.
        AppRun.waitFor("the redeemed e-cards", () -> complete.findViewById(R.id.layoutDenom).isShown());
        assertEquals("INR 7,000.00", total.getText().toString());
    }

    @Test
    public void refusesARedeemAmountUnderTheMinimum() {
        RedeemDetailsActivity details = redeemDetails();
        ((EditText) details.findViewById(R.id.text_amount_value)).setText("20");
        AppRun.click(details, R.id.confirmRedeem);

        // 20 is under the minimum, so the dialog appears and the screen stays open.
        assertEquals(details.getString(R.string.minimum_is_100inr), dialogMessage());
        AppRun.waitFor("nothing", () -> true);
        assertTrue(!details.isFinishing());
    }

    @Test
    public void refusesARedeemAmountBelowTheSmallestDenominationWithoutARequest() {
        RedeemDetailsActivity details = redeemDetails();
        // AppRun.request returns the last recorded preredeem request; the same object afterwards
        // means no new request was sent.
        Map<String, String> before = AppRun.request("preredeem");
        ((EditText) details.findViewById(R.id.text_amount_value)).setText("500");
        AppRun.click(details, R.id.confirmRedeem);

        AppRun.dialog(details.getString(R.string.minimum_is_100inr));
        AppRun.waitFor("nothing", () -> true);
        assertSame("a preredeem request was sent", before, AppRun.request("preredeem"));
        assertFalse(details.isFinishing());
    }

    @Test
    public void refusesAnEcardTypedAgainAfterAnotherWithTheAlreadyPresentError() {
        openEcards();
        View checker = tab(EcardCheckerFragment.class).requireView();
        addCard(checker, "QE25A1B2C3D4E5");
        addCard(checker, "QE25F6G7H8J9K0");
        // The repeat comes after a different card, so the check must cover the whole list and not
        // just the last entry; the count stays at 2.
        addCard(checker, "QE25A1B2C3D4E5");

        TextInputLayout number = checker.findViewById(R.id.text_input_ecard_number);
        assertEquals(main.getString(R.string.msg_ecard_already_present), String.valueOf(number.getError()));
        assertEquals(2, ((RecyclerView) checker.findViewById(R.id.recycler_ecards)).getAdapter().getItemCount());
    }
}
