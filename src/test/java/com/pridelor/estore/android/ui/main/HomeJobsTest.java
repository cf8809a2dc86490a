/*
 * Robolectric tests of the home dashboard, news and updates, the rank dashboard and genealogy
 * pages, and the exam link, each starting from AppRun.loggedIn and opening a page with
 * AppRun.select or a drawer row. The reply files are taken from the directory in the gateway.dir
 * system property: replyWith copies stubs/gateway into a fresh temporary directory, edits chosen
 * files and points the property at the copy, and restoreReplies points it back after every test so
 * the next test sees the unchanged files. Helpers read the fragment in the main container, read
 * TextView text, tap drawer rows through reflection and pick out ACTION_VIEW intents.
 */
package com.pridelor.estore.android.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mikepenz.materialdrawer.Drawer;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.BusinessDetailsActivity;
import com.pridelor.estore.android.NewsAndUpdatesActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.Notification;
import com.pridelor.estore.android.fragments.BusinessFragment;
import com.pridelor.estore.android.fragments.HomeFragment2;
import com.pridelor.estore.android.ui.genealogy.GenealogyFragment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11 home dashboard, J12 news and updates, J26 rank dashboard and genealogy pages, J33 exam link. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @After
    public void restoreReplies() {
        AppRun.settle();
        // The absolute path of stubs/gateway is restored after every test, so an edited copy from
        // replyWith never carries over into the next one.
        System.setProperty("gateway.dir", new File("stubs/gateway").getAbsolutePath());
    }

    /** Serves the stand-in replies with the given changes (file, text, replacement, ...). */
    private static void replyWith(String... changes) throws IOException {
        AppRun.host();
        // A new directory on each call means the edits never touch the files under stubs/gateway.
        Path dir = Files.createTempDirectory("gateway");
        try (Stream<Path> files = Files.list(Paths.get("stubs/gateway"))) {
            // Casting the method reference to Iterable lets the for-each loop walk the stream,
            // which the try block closes afterwards.
            for (Path source : (Iterable<Path>) files::iterator) {
                Files.copy(source, dir.resolve(source.getFileName()));
            }
        }
        // The changes are read in triples of file name, text to find and replacement; the
        // blocked-account test passes six strings, so two edits. A length that is not a multiple
        // of three ends in ArrayIndexOutOfBoundsException, text that is not found leaves the file
        // unchanged, and a file named twice gets its second edit on top of the first because it is
        // read again.
        for (int i = 0; i < changes.length; i += 3) {
            Path changed = dir.resolve(changes[i]);
            Files.writeString(changed, Files.readString(changed).replace(changes[i + 1], changes[i + 2]));
        }
        // The property changes only after every file has been copied and edited.
        System.setProperty("gateway.dir", dir.toString());
    }

    private static Fragment shown(MainActivity2 main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a drawer row (here an expandable group), as the user would. */
    private static void tapDrawerRow(MainActivity2 main, long identifier) {
        try {
            // The drawer is a private field of MainActivity2 read by reflection, so renaming that
            // field makes every drawer tap fail with IllegalStateException.
            Field field = MainActivity2.class.getDeclaredField("drawer");
            field.setAccessible(true);
            Drawer drawer = (Drawer) field.get(main);
            RecyclerView list = drawer.getRecyclerView();
            // getPosition maps the row identifier to an adapter position; if that row is not laid
            // out, the view holder is null and the click throws NullPointerException.
            list.findViewHolderForAdapterPosition(drawer.getPosition(identifier)).itemView.performClick();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppRun.waitFor("drawer row " + identifier, () -> true);
    }

    /** The page the activity last asked the system to open (a Custom Tab is an ACTION_VIEW). */
    private static String openedPage(Activity activity) {
        Intent intent;
        // Reading a started intent removes it from the queue, so starts that are not ACTION_VIEW
        // are dropped on the way, a later call sees only later starts, and null comes back when no
        // ACTION_VIEW start is queued.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                return intent.getDataString();
            }
        }
        return null;
    }

    @Test
    public void homeDashboardShowsBannersFiguresRankProgressAndCategoriesOfTheReplies() {
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 1);

        HomeFragment2 home = (HomeFragment2) shown(main);
        View view = home.getView();
        // The wait ends only when all six conditions hold together, including exactly three banner
        // pages and a category adapter being set, so the plain assertions after it read a fully
        // filled dashboard.
        AppRun.waitFor("the dashboard figures", () -> "1,250".equals(text(view, R.id.textLeftVolumeBalance))
                && "65%".equals(text(view, R.id.textRankAdvancementPercentage))
                && ((ViewPager) view.findViewById(R.id.viewPagerBanner)).getAdapter().getCount() == 3
                && ((RecyclerView) view.findViewById(R.id.recyclerProdCategory)).getAdapter() != null
                && text(view, R.id.textRankAdvancementDate).length() > 0
                && text(view, R.id.textBusinessVolumeTime).length() > 0);

        assertEquals("980", text(view, R.id.textRightVolumeBalance));
        assertEquals("4,200", text(view, R.id.textLeftVolumeBalanceRank));
        assertEquals("8,450.75", text(view, R.id.textCommissionsBalance));
        assertEquals("INR", text(view, R.id.textCommissionCurrency));
        // This currency label carries a trailing space, unlike the commission currency label above
        // it.
        assertEquals("INR ", text(view, R.id.textCurrencyQAccountBalance));
        assertEquals("25,430.50", text(view, R.id.textQAccountBalance));
        assertEquals("1,500", text(view, R.id.textRspBalance));
        assertEquals("TC 001 - Week 20, 2025", text(view, R.id.textBusinessVolumeTime));
        assertEquals("Week 19, 2025", text(view, R.id.textCommissionTime));
        assertEquals("to Gold", text(view, R.id.textRankAdvancementStatus));
        assertEquals("Month 5,Week 22, 2025", text(view, R.id.textRankAdvancementDate));
        assertTrue(view.findViewById(R.id.layoutStepupBanner).isShown());
        assertEquals(4, ((RecyclerView) view.findViewById(R.id.recyclerProdCategory)).getAdapter().getItemCount());

        // A device has a browser: the first banner page opens its action URL in it.
        String action = "https://www.shop.example/promotions/summer-sale";
        // Registering a handler for ACTION_VIEW on this URL makes the package manager report a
        // browser for it; the queue is cleared so openedPage can only find the start caused by the
        // banner click.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(action)), browser);
        shadowOf(main).clearNextStartedActivities();
        Fragment firstBanner = home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPagerBanner + ":0");
        firstBanner.getView().findViewById(R.id.image_banner).performClick();
        assertEquals(action, openedPage(main));
    }

    @Test
    public void blockedQAccountAndAReachedRankShowTheirOwnCards() throws IOException {
        // Two edits in one call: the QAccount balance in one reply becomes a blocked message, and
        // the rank in the other becomes Gold. The expected result is the blocked card in place of
        // the balance, a maintenance status and a reached-requirements message naming Gold.
        replyWith("getquickdashboard.xml", "<QABalance>INR 25,430.50</QABalance>",
                "<QABalance>Your QAccount is blocked</QABalance>",
                "getquickdashboardpr.xml", "<Rank>Silver</Rank>", "<Rank>Gold</Rank>");
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 1);

        View view = shown(main).getView();
        AppRun.waitFor("the dashboard", () -> view.findViewById(R.id.layoutQAccountBlocked).isShown()
                && text(view, R.id.textRankAdvancementPercentage).equals("65%"));
        assertEquals("Your QAccount is blocked", text(view, R.id.textBlockedMessage));
        assertFalse(view.findViewById(R.id.layoutQAccountBalance).isShown());
        assertEquals(main.getString(R.string.rank_maintenance), text(view, R.id.textRankAdvancementStatus));
        assertEquals("You have reached the requirements for Gold.", text(view, R.id.msgReachedBlueDiamondStar));
    }

    @Test
    public void bellOpensNewsWithSavedPushesAndBusinessUpdatesWhoseRowOpensItsDetails() {
        ((App) RuntimeEnvironment.getApplication())
                .saveNotifications(new Notification("Flash sale today", "Half price on tea", "16/05/2025 10:30 AM"));
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 1);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Earlier starts are cleared so that the next start examined is the one caused by the
        // bell.
        shadowOf(main).clearNextStartedActivities();

        toolbar.getMenu().findItem(R.id.menu_notifications).getActionView().performClick();
        NewsAndUpdatesActivity news = AppRun.next(main, NewsAndUpdatesActivity.class);

        assertTrue(AppRun.visibleTexts(news.getWindow().getDecorView()).contains("Flash sale today"));
        ((TabLayout) news.findViewById(R.id.tab_layout)).getTabAt(1).select();
        BusinessFragment business = null;
        for (Fragment fragment : news.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BusinessFragment) {
                business = (BusinessFragment) fragment;
            }
        }
        RecyclerView list = business.getView().findViewById(R.id.recycler_view);
        // Exactly two rows are expected: the title of the second row is checked, and a click on
        // the first row opens its details.
        AppRun.waitFor("the business updates", () -> list.getChildCount() == 2);
        assertEquals("Regional convention dates", text(list.getChildAt(1), R.id.text_title));

        list.getChildAt(0).performClick();
        BusinessDetailsActivity details = AppRun.next(news, BusinessDetailsActivity.class);
        AppRun.waitFor("the update", () -> details.findViewById(R.id.rootLayout).isShown());
        assertEquals("New wellness range launched", text(details.getWindow().getDecorView(), R.id.textTitle));
        assertEquals("May 10, 2025", text(details.getWindow().getDecorView(), R.id.textDate));
    }

    @Test
    public void rankDashboardAndBothGenealogiesShowTheServerPagesOfTheirReplies() {
        MainActivity2 main = AppRun.loggedIn();
        // Drawer row 4 is an expandable group, and tapping it comes before selecting the entries
        // 401 to 403.
        tapDrawerRow(main, 4);

        AppRun.select(main, 401);
        WebView page = shown(main).getView().findViewById(R.id.web_view);
        assertTrue(shown(main) instanceof GenealogyFragment);
        AppRun.waitFor("the rank dashboard", () -> shadowOf(page).getLastLoadedUrl() != null);
        // The loaded URL carries the IR id from login as the ir parameter.
        assertEquals("https://www.shop.example/vo/rank-dashboard?ir=IR100001", shadowOf(page).getLastLoadedUrl());

        // The RSP page first: the TC spinner of 402 may still send a request when the test ends.
        AppRun.select(main, 403);
        WebView rsp = shown(main).getView().findViewById(R.id.web_view);
        AppRun.waitFor("the RSP genealogy page", () -> "https://www.shop.example/vo/rsp-genealogy?ir=IR100001"
                .equals(shadowOf(rsp).getLastLoadedUrl()));

        AppRun.select(main, 402);
        Spinner tcs = (Spinner) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.spinner_tc).getActionView();
        // The spinner is a toolbar action view and fills later, so the wait needs both an adapter
        // and exactly three entries.
        AppRun.waitFor("the TC extensions", () -> tcs.getAdapter() != null && tcs.getAdapter().getCount() == 3);
        assertEquals("002", tcs.getAdapter().getItem(1).toString());
        WebView genealogy = shown(main).getView().findViewById(R.id.web_view);
        tcs.setSelection(1);
        // The wait is for this exact URL after choosing position 1, whose label is "002", while
        // the page it loads carries tc=001.
        AppRun.waitFor("the genealogy page", () -> "https://www.shop.example/vo/genealogy?ir=IR100001&tc=001"
                .equals(shadowOf(genealogy).getLastLoadedUrl()));
    }

    @Test
    public void examItemOpensTheExamLinkOfTheReply() {
        MainActivity2 main = AppRun.loggedIn();
        shadowOf(main).clearNextStartedActivities();

        AppRun.select(main, 18);

        // A lambda can only capture effectively final locals, so the one-element array holds the
        // result; it must be kept on the first success because openedPage removes what it reads.
        String[] page = new String[1];
        AppRun.waitFor("the exam page", () -> (page[0] = openedPage(main)) != null);
        assertEquals("https://www.shop.example/qnetpro/exam?ir=IR100001", page[0]);
    }
}
