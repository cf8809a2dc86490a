/*
 * Robolectric checks that string resources reach the screens: the plural shipment delay on the
 * shop list, and the payment options screen's confirm menu title and currency note. Each test
 * starts from a logged-in main screen built by AppRun.
 */
package com.pridelor.estore.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.shop.PaymentOptionsActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @After
    public void settle() {
        // Runs after every test, whether it passed or failed.
        AppRun.settle();
    }

    @Test
    public void shopRowsShowTheirShipmentDelayInThePluralForm() {
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 2);

        // Polls until the list shows the text, whose "3 days" wording must come from the plural
        // resource.
        AppRun.waitFor("the products", () -> AppRun.visibleTexts(main.findViewById(R.id.recycler_products))
                .contains("Shipment delayed by 3 days"));
    }

    @Test
    public void paymentOptionsHasItsConfirmMenuAndNamesTheShopCurrency() {
        AppRun.loggedIn();
        // commit() writes at once, so the screen built next reads USD.
        AppRun.prefs().edit().putString("SHOP_CURRENCY", "USD").commit();
        DataManager.sOrderNumber = "SO100001";
        PaymentOptionsActivity screen = Robolectric.buildActivity(PaymentOptionsActivity.class).setup().get();
        // A condition that holds at once, used only so pending main-looper work such as building
        // the menu runs before the checks.
        AppRun.waitFor("the menu", () -> true);

        MenuItem confirm = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.confirm);
        assertNotNull(confirm);
        assertEquals("Confirm", confirm.getTitle().toString());
        assertEquals("All amounts are in USD.", ((TextView) screen.findViewById(R.id.textNoteCurrency)).getText().toString());
    }
}
