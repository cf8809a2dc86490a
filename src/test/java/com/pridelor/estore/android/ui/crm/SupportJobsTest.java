/*
 * Drives three drawer entries from a logged-in main screen: the help and support case list and its
 * detail screen, live chat, and feedback. Screens load asynchronously, so each step waits through
 * AppRun.waitFor before reading texts by view id. The helpers find a fragment's view once it
 * exists, read a TextView's text, and read the window's snackbar text.
 */
package com.pridelor.estore.android.ui.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.fragments.FeedbackFragment;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J38-J40: help and support cases, live chat and feedback from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    /**
     * Waits until a fragment of the type has a view, then returns the first such fragment's view;
     * the get() cannot come up empty once the wait has passed.
     */
    private static View screen(MainActivity2 main, Class<? extends Fragment> type) {
        AppRun.waitFor(type.getSimpleName(), () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView();
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the snackbar the screen shows, or null. */
    private static String snackbar(MainActivity2 main) {
        // Searches the whole decor view, so a snackbar is found wherever it is attached; null
        // while none is shown.
        TextView text = main.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void helpAndSupportListsTheCasesAndOpensOnesDetails() {
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 24);
        View screen = screen(main, HelpAndSupportFragment.class);
        RecyclerView cases = screen.findViewById(R.id.recyclerCrmCase);
        // findViewById on the list's root returns the first matching row, so the date checked
        // belongs to the first case.
        AppRun.waitFor("the cases", () -> AppRun.visibleTexts(cases).contains("CS2505001"));
        assertEquals("Date generated: 05/15/2025 10:00:00 AM", text(screen, R.id.txtCrmTranDate));

        cases.getChildAt(0).performClick();
        // Waits for the activity the row tap starts.
        CrmCaseDetailsActivity details = AppRun.awaitNext(main, CrmCaseDetailsActivity.class);
        View shown = details.getWindow().getDecorView();
        // The details are filled in asynchronously, so the distributor name is awaited before the
        // other fields are read.
        AppRun.waitFor("the case", () -> "Anita Sharma".equals(text(shown, R.id.valCrmDetailDistName)));
        assertEquals("CS2505001", text(shown, R.id.valCrmDetailCaseNo));
        assertEquals("Mobile App", text(shown, R.id.valCrmDetailCaseSource));
        assertEquals("05/16/2025 08:30:00 AM", text(shown, R.id.valCrmDetailModifiedOn));
    }

    @Test
    public void liveChatOpensForTheVisitorOfTheIrInfo() {
        // A known device keeps the e-mail its first sign-in verification stored (LoginVerificationActivity);
        // login() itself refreshes only the name, mobile number and chat key from getirinfo.
        AppRun.prefs().edit().putString("EMAIL", "anita.sharma@mail.example").commit();
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 10);
        ZopimChatActivity chat = AppRun.awaitNext(main, ZopimChatActivity.class);

        List<String> shown = AppRun.visibleTexts(chat.getWindow().getDecorView());
        // The list of shown texts is the failure message, so a mismatch shows what the chat screen
        // held.
        assertTrue(shown.toString(), shown.containsAll(List.of("Name: Anita Sharma - IR100001",
                "E-mail: anita.sharma@mail.example", "Phone: 9876543210")));
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackIsRefused() {
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 9);
        View screen = screen(main, FeedbackFragment.class);
        Toolbar toolbar = main.findViewById(R.id.toolbar);

        // The first send happens with the field empty and must set the required-field error.
        toolbar.getMenu().performIdentifierAction(R.id.menu_send_feedback, 0);
        AppRun.waitFor("nothing", () -> true);
        TextInputLayout input = screen.findViewById(R.id.textInputFeedback);
        assertEquals("This field is required.", String.valueOf(input.getError()));

        ((EditText) screen.findViewById(R.id.textFeedback)).setText("The app is easy to use.");
        toolbar.getMenu().performIdentifierAction(R.id.menu_send_feedback, 0);
        // A successful send shows the reply in a snackbar and empties the field.
        AppRun.waitFor("the reply", () -> "Your feedback has been sent.".equals(snackbar(main)));
        assertEquals("", text(screen, R.id.textFeedback));
    }
}
