/*
 * Two Robolectric tests. One checks that the stored LANGUAGE preference, applied when the app
 * starts, sets the locale and layout direction of the app and of any screen opened later, even
 * under other device qualifiers. The other checks that a BrandItem row, shown through a
 * FastItemAdapter in a RecyclerView laid out by hand, binds its name and checked state and that a
 * tap changes the item itself.
 */
package com.pridelor.estore.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.items.BrandItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiBaseTest {

    @Test
    public void theStoredLanguageBecomesTheAppsAndEachScreensLocale() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Arabic comes first, so the later French and English runs also show the layout direction
        // being set back to left-to-right.
        for (String language : new String[] {"ar", "fr", "en"}) {
            AppRun.prefs().edit().putString("LANGUAGE", language).commit();
            // onCreate is run again by hand so the app reads the preference just written.
            app.onCreate();
            assertEquals(language, app.getResources().getConfiguration().getLocales().get(0).getLanguage());

            // A screen opened while the device speaks German still shows the stored language.
            RuntimeEnvironment.setQualifiers("de");
            Activity screen = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
            Configuration shown = screen.getResources().getConfiguration();
            assertEquals(language, shown.getLocales().get(0).getLanguage());
            // Of the three languages only "ar" is expected to be right-to-left.
            assertEquals(language.equals("ar") ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR,
                    shown.getLayoutDirection());
        }
    }

    @Test
    public void aBrandRowShowsItsBrandAndSelectionAndATapChangesTheItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before any view is made, so the row layouts' theme attributes resolve.
        activity.setTheme(R.style.AppTheme);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        FastItemAdapter<BrandItem> adapter = new FastItemAdapter<>();
        BrandItem first = new BrandItem("Amezcua", false);
        adapter.add(Arrays.asList(first, new BrandItem("Bonvivant", true)));
        recycler.setAdapter(adapter);
        // The RecyclerView is not attached to a window, so it is measured and laid out by hand;
        // without this it has no children and getChildAt returns null. 800x1600 is large enough
        // for both rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 1600);

        CheckBox row1 = recycler.getChildAt(0).findViewById(R.id.checkbox_brand);
        CheckBox row2 = recycler.getChildAt(1).findViewById(R.id.checkbox_brand);
        assertEquals("Amezcua", row1.getText().toString());
        assertFalse(row1.isChecked());
        assertEquals("Bonvivant", row2.getText().toString());
        assertTrue(row2.isChecked());

        // A tap on the first, unselected row must mark its model item as selected.
        row1.performClick();
        assertTrue(first.isBrandSelected());
    }
}
