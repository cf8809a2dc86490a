/*
 * Drives the drawer's business screens end to end. Each test logs in through AppRun, picks a
 * drawer item, waits for the screen's fragment or for the activity it starts, and checks the
 * values that the local gateway server's XML replies produce. Every wait goes through
 * AppRun.waitFor, which runs the main looper while replies arrive on IO threads. After each test,
 * AppRun.settle waits for the server to go quiet, so no reply reaches the next test.
 */
package com.pridelor.estore.android.fragments;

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
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.Drawer;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.BvCounterDetailsActivity;
import com.pridelor.estore.android.BvCounterRankDetailsActivity;
import com.pridelor.estore.android.CommissionDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.TcPlacementActivity;
import com.pridelor.estore.android.ui.commission.CommissionsFragment;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.myrating.MyRatingFragment;
import com.pridelor.estore.android.ui.ratemyreferrer.RateMyReferrerFragment;
import com.pridelor.estore.android.ui.referral.NewReferralsFragment;
import com.pridelor.estore.android.ui.referral.ReferralDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** J24, J25, J27-J29, J31, J32: the business screens of the drawer against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {

    @After
    public void settle() {
        AppRun.settle();
    }

    private static List<String> texts(View root) {
        return AppRun.visibleTexts(root);
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Reads a TextView's text by id; a view that is not there yet gives a NullPointerException, so
     * callers wait until the screen has it.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the fragment of the given type that the main screen shows. */
    private static View screen(MainActivity2 main, Class<? extends Fragment> type) {
        // A fragment can be added before its view exists, so the wait needs both the type and a
        // non-null view.
        AppRun.waitFor(type.getSimpleName(), () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().getView();
    }

    /** Taps the row of a list that shows the given text, once the list shows it. */
    private static void tapRow(View root, int listId, String shown) {
        RecyclerView list = root.findViewById(listId);
        // Only attached child rows are searched, so the row must be laid out on screen when the
        // text shows.
        AppRun.waitFor("a row with " + shown, () -> texts(list).contains(shown));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(shown)) {
                list.getChildAt(i).performClick();
                // A condition that holds at once still drains the main looper once, which runs
                // what the click posted.
                AppRun.waitFor("the tap", () -> true);
                return;
            }
        }
    }

    private static Drawer drawer(MainActivity2 main) throws ReflectiveOperationException {
        // The drawer is a private field of MainActivity2 and is read by reflection; a renamed
        // field fails with NoSuchFieldException.
        Field field = MainActivity2.class.getDeclaredField("drawer");
        field.setAccessible(true);
        return (Drawer) field.get(main);
    }

    /** Opens the drawer group "Downline management" (5) as a tap does, then picks its item. */
    private static void selectDownline(MainActivity2 main, long identifier) throws ReflectiveOperationException {
        Drawer drawer = drawer(main);
        RecyclerView items = drawer.getRecyclerView();
        // Clicking the group's row lets the drawer's own click handling expand it; the row must be
        // laid out, or the view holder is null. The wait then ends once the child identifier has a
        // position.
        items.findViewHolderForAdapterPosition(drawer.getPosition(5L)).itemView.performClick();
        AppRun.waitFor("the downline items", () -> drawer.getPosition(identifier) >= 0);
        AppRun.select(main, identifier);
    }

    @Test
    public void bvCounterShowsTheWeeksTotalsAndOpensTheRankAndCountryBreakdowns() {
        MainActivity2 main = AppRun.loggedIn();
        // Item 6 is the BV counter; the left total is polled until it shows 4200 with a thousands
        // separator, and a null view is allowed while the fragment is not in place.
        AppRun.select(main, 6);
        TextView left = main.findViewById(R.id.text_bv_left_value);
        AppRun.waitFor("the BV totals", () -> left != null && "4,200".equals(left.getText().toString()));
        assertEquals("3,650", text(main.getWindow().getDecorView(), R.id.text_bv_right_value));
        assertEquals("1,250", text(main.getWindow().getDecorView(), R.id.text_bv_left_value_commission));

        // The left total opens the rank breakdown, whose total repeats the figure with two
        // decimals.
        AppRun.click(main, R.id.constraint_layout_bv_left);
        BvCounterRankDetailsActivity rank = AppRun.awaitNext(main, BvCounterRankDetailsActivity.class);
        AppRun.waitFor("the rank rows", () -> texts(rank).contains("Arjun Rao"));
        assertEquals("4,200.00", text(rank.getWindow().getDecorView(), R.id.textTotalValue));

        // The commission total opens the country and top-products breakdown; the product row must
        // come after its heading in layout order.
        AppRun.click(main, R.id.constraint_layout_bv_left_commission);
        BvCounterDetailsActivity details = AppRun.awaitNext(main, BvCounterDetailsActivity.class);
        AppRun.waitFor("the country and product rows", () -> texts(details).contains("Top 5 Products"));
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.containsAll(List.of("India", "620", "United Arab Emirates", "410")));
        assertTrue(shown.toString(), shown.indexOf("Nutri Shake Vanilla 500 g") > shown.indexOf("Top 5 Products"));
    }

    @Test
    public void commissionsOfTheCurrentWeekOpenWithTheirTotal() {
        MainActivity2 main = AppRun.loggedIn();
        // Item 8 opens the commissions screen; its week spinner is filled from the year-and-week
        // reply, so the wait ends once week 19 is selected.
        AppRun.select(main, 8);
        View screen = screen(main, CommissionsFragment.class);
        AppRun.waitFor("the current week", () -> "19".equals(String.valueOf(
                ((Spinner) screen.findViewById(R.id.spinner_week)).getSelectedItem())));

        // The button opens the details screen, whose rows and total are checked in their formatted
        // currency form.
        screen.findViewById(R.id.button_show_commission).performClick();
        CommissionDetailsActivity details = AppRun.awaitNext(main, CommissionDetailsActivity.class);
        AppRun.waitFor("the commission rows", () -> texts(details).contains("Referral Bonus"));
        assertTrue(texts(details).contains("Week 19 - Year 2025"));
        assertTrue(texts(details).contains("INR 6,200.50"));
        assertEquals("INR 8,450.75", text(details.getWindow().getDecorView(), R.id.text_total_value));
    }

    @Test
    public void withoutTheYearAndWeekReplyTheCommissionAndBvButtonsAskForNothing() throws Exception {
        // host() runs first so that the server is up and gateway.dir is set before its reply
        // folder is swapped.
        AppRun.host();
        String replies = System.getProperty("gateway.dir");
        Path dir = Files.createTempDirectory("gateway");
        // Every reply file except yearweek.xml is copied to a fresh temporary folder, and
        // gateway.dir is pointed there. The server then answers from that folder, so the
        // year-and-week request fails while the others answer as usual.
        try (Stream<Path> files = Files.list(Paths.get(replies))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.endsWith("yearweek.xml")) {
                    Files.copy(file, dir.resolve(file.getFileName()));
                }
            }
        }
        System.setProperty("gateway.dir", dir.toString());
        try {
            MainActivity2 main = AppRun.loggedIn();
            AppRun.select(main, 8);
            View commissions = screen(main, CommissionsFragment.class);
            // The failed year-and-week request shows a snackbar, and the test waits for it before
            // reading what was sent.
            AppRun.snackbar(main);
            // The latest comm request is kept; after the tap the same map object must still be the
            // latest, so the button sent nothing.
            Map<String, String> commissionAsked = AppRun.request("comm");
            commissions.findViewById(R.id.button_show_commission).performClick();
            AppRun.waitFor("the tap", () -> true);
            assertSame(commissionAsked, AppRun.request("comm"));

            AppRun.select(main, 6);
            View bvCounter = screen(main, BvCounterFragment.class);
            // On the BV screen the wait is for App.isBusy to clear, which marks the end of the
            // failed request.
            AppRun.waitFor("the failed year and week", () -> !App.isBusy);
            Map<String, String> totalAsked = AppRun.request("cuv");
            bvCounter.findViewById(R.id.button_bv).performClick();
            AppRun.waitFor("the tap", () -> true);
            assertSame(totalAsked, AppRun.request("cuv"));
        } finally {
            // The original folder is restored even on failure, because the server is static and
            // outlives this test.
            System.setProperty("gateway.dir", replies);
        }
    }

    @Test
    public void newReferralsListTheReferralsAndOpenOnesDetails() throws Exception {
        MainActivity2 main = AppRun.loggedIn();
        // Downline item 501 lists new referrals; tapping a row opens its detail screen, which is
        // checked once its texts arrive.
        selectDownline(main, 501);
        View screen = screen(main, NewReferralsFragment.class);
        tapRow(screen, R.id.recycler_view, "Priya Nair");
        assertTrue(texts(screen).contains("India - Standard"));

        ReferralDetailActivity details = AppRun.awaitNext(main, ReferralDetailActivity.class);
        AppRun.waitFor("the referral's details", () -> texts(details).contains("priya.nair@mail.example"));
        assertEquals("IR100214", text(details.getWindow().getDecorView(), R.id.text_referral_id));
        assertEquals("9123456780", text(details.getWindow().getDecorView(), R.id.text_mobile_number));
    }

    @Test
    public void downlineActivityShowsTheLatestDayFirst() throws Exception {
        MainActivity2 main = AppRun.loggedIn();
        // Item 502 lists activities by day, latest first: a day heading is followed directly by
        // its first entry, and the earlier day's heading comes after it.
        selectDownline(main, 502);
        View screen = screen(main, DownlineActivityFragment.class);
        AppRun.waitFor("the activities", () -> texts(screen).contains("May 16, 2025"));
        List<String> shown = texts(screen);
        assertEquals(shown.indexOf("May 16, 2025") + 1, shown.indexOf("IR100377 - Arjun Rao"));
        assertTrue(shown.toString(), shown.indexOf("May 15, 2025") > shown.indexOf("IR100377 - Arjun Rao"));
    }

    @Test
    public void referralManagementPlacesAnOrphanTcAndAnnouncesThePlacement() throws Exception {
        MainActivity2 main = AppRun.loggedIn();
        // Item 503 lists unplaced referrals. Placing one goes through the placement screen, which
        // verifies the sponsor ID, takes a side and must finish with RESULT_OK.
        selectDownline(main, 503);
        View screen = screen(main, ReferralManagementFragment.class);
        AppRun.waitFor("the unplaced referrals", () -> texts(screen).contains("Kavya Reddy"));

        screen.findViewById(R.id.buttonPlaceTc).performClick();
        TcPlacementActivity placement = AppRun.awaitNext(main, TcPlacementActivity.class);
        ((EditText) placement.findViewById(R.id.textIrId)).setText("IR100000");
        AppRun.click(placement, R.id.buttonVerify);
        AppRun.waitFor("the sponsor's TCs", () -> "Rahul Mehta".equals(text(placement.getWindow().getDecorView(), R.id.textName)));
        AppRun.click(placement, R.id.radioLeft);
        AppRun.click(placement, R.id.button_confirm);
        AppRun.waitFor("the placement", placement::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(placement).getResultCode());

        // The placement screen was built on its own, so its result is handed to the main screen by
        // hand; a dialog naming the placed ID must follow.
        shadowOf(main).receiveResult(placement.getIntent(), Activity.RESULT_OK, null);
        AppRun.dialog("IR100214");
    }

    @Test
    public void placementHistoryShowsAPlacementAtItsPreferredTcWithoutPreferenceAndWithItsMilliseconds() throws Exception {
        MainActivity2 main = AppRun.loggedIn();
        selectDownline(main, 503);
        View screen = screen(main, ReferralManagementFragment.class);
        // Only the first history row is checked: its sentence is built from resource strings
        // around the two IDs and team 1, and its time keeps milliseconds on a 12-hour clock.
        RecyclerView history = screen.findViewById(R.id.recycler_placement_history);
        AppRun.waitFor("the placement history", () -> history.getChildCount() > 0);
        View row = history.getChildAt(0);
        assertEquals(main.getString(R.string.you_placed) + " IR100214 " + main.getString(R.string.under) + " "
                + main.getString(R.string.the_team) + " 1 " + main.getString(R.string.of) + " IR100000",
                text(row, R.id.textDetails));
        assertEquals("12/05/2025 02:35:10.500 PM", text(row, R.id.textTime));
    }

    @Test
    public void rateMyReferrerSendsFiveStarsWithAStickerAndDropsTheMenuItem() throws Exception {
        MainActivity2 main = AppRun.loggedIn();
        // Item 16 rates the referrer; submit starts disabled and is pressed after a five-star tap,
        // a sticker and some feedback.
        AppRun.select(main, 16);
        View screen = screen(main, RateMyReferrerFragment.class);
        AppRun.waitFor("the referrer", () -> "Rahul Mehta".equals(text(screen, R.id.referrerName)));
        assertEquals("IR100000", text(screen, R.id.referrerId));
        assertFalse(screen.findViewById(R.id.btnSubmitRating).isEnabled());

        screen.findViewById(R.id.star5).performClick();
        tapRow(screen, R.id.recyclerStickers, "Always helpful");
        ((EditText) screen.findViewById(R.id.textFeedback)).setText("Thanks");
        screen.findViewById(R.id.btnSubmitRating).performClick();

        Dialog dialog = AppRun.dialog("Thank you! Your rating has been sent.");
        // button1 is the dialog's positive button; once it is pressed, the drawer must no longer
        // hold item 16.
        dialog.findViewById(android.R.id.button1).performClick();
        AppRun.waitFor("the menu update", () -> true);
        assertNull(drawer(main).getDrawerItem(16L));
    }

    @Test
    public void myRatingShowsTheReviewsAndTheirAverage() {
        MainActivity2 main = AppRun.loggedIn();
        // Item 17 shows the ratings received: the average over the reply's reviews and how many
        // there are.
        AppRun.select(main, 17);
        View screen = screen(main, MyRatingFragment.class);
        AppRun.waitFor("the reviews", () -> "4.5".equals(text(screen, R.id.overallRating)));
        assertEquals("2 reviews", text(screen, R.id.totalReviews));
        assertTrue(texts(screen).contains("Good training sessions."));
    }

    @Test
    public void myRatingListsEachReviewOfTheReplyOnce() {
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 17);
        View screen = screen(main, MyRatingFragment.class);
        AppRun.waitFor("the reviews", () -> "4.5".equals(text(screen, R.id.overallRating)));
        // settle waits until the server has been quiet before counting, so a reply taken twice
        // would show up as extra rows beyond the two reviews.
        AppRun.settle();
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.myRatingsRecycler)).getAdapter().getItemCount());
    }
}
