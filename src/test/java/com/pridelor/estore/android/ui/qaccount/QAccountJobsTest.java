/*
 * Checks the Q-account balance page reached from the drawer: a typed PIN yields the balance, a
 * time stamp and the days left before the PIN expires, while an empty PIN only sets an input
 * error. Both tests start from balancePage, which logs in, selects the drawer's group and item,
 * waits for a resumed QAccountBalanceFragment and stores the activity in main for later string
 * lookups.
 */
package com.pridelor.estore.android.ui.qaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: the drawer's Q-account balance (701) passes the qapopup notice check and shows the balance
 * page, which looks the balance up with the typed PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class QAccountJobsTest {

    /**
     * Set by balancePage; each test must call it before using main to read resource strings.
     */
    private MainActivity2 main;

    @After
    public void settle() {
        AppRun.settle();
    }

    private View balancePage() {
        main = AppRun.loggedIn();
        AppRun.select(main, 7L, 701L);
        // A one-element array holds the match because the lambda cannot assign a local; the last
        // resumed match found wins.
        Fragment[] page = new Fragment[1];
        AppRun.waitFor("the Q-account balance page", () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof QAccountBalanceFragment && fragment.isResumed()) {
                    page[0] = fragment;
                }
            }
            return page[0] != null;
        });
        return page[0].requireView();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        AppRun.waitFor("the tap", () -> true);
    }

    @Test
    public void showsTheBalanceTheTypedPinLooksUpWithTheDaysUntilThePinExpires() {
        View page = balancePage();
        ((EditText) page.findViewById(R.id.text_q_account_pin_value)).setText("1234");
        tap(page.findViewById(R.id.button_confirm));

        TextView balance = page.findViewById(R.id.text_q_account_balance_value);
        // Both conditions must hold: the text could be set while the value is still hidden.
        AppRun.waitFor("the balance", () -> balance.getText().length() > 0 && balance.isShown());
        assertEquals("INR 25,430.50", balance.getText().toString());
        String time = ((TextView) page.findViewById(R.id.text_time_value)).getText().toString();
        assertTrue(time, time.startsWith(main.getString(R.string.msg_as_of) + " "));
        // Counts from today's date in the Asia/Hong_Kong zone up to a fixed expiry date, so the
        // expected number drops by one each day; ten days before expiry the label must end in " 10
        // day(s)".
        long days = ChronoUnit.DAYS.between(LocalDate.now(ZoneId.of("Asia/Hong_Kong")), LocalDate.of(2030, 12, 31));
        assertEquals(main.getString(R.string.msg_pin_will_expire) + " " + days + " day(s)",
                ((TextView) page.findViewById(R.id.textExpiryDays)).getText().toString());
    }

    @Test
    public void refusesAnEmptyPinWithoutLookingTheBalanceUp() {
        View page = balancePage();
        tap(page.findViewById(R.id.button_confirm));

        TextInputLayout pin = page.findViewById(R.id.text_input_q_account_pin);
        // String.valueOf turns a missing error into "null", so that case fails as a plain mismatch
        // and not as a NullPointerException.
        assertEquals(main.getString(R.string.msg_input_required), String.valueOf(pin.getError()));
        // An empty balance text shows that no balance was displayed for the empty PIN.
        assertEquals("", ((TextView) page.findViewById(R.id.text_q_account_balance_value)).getText().toString());
    }
}
