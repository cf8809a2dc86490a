package com.pridelor.estore.android.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.main.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J18 as far as it runs from the start: Shop Now's toolbar item opens the retail cart, whose
 * Checkout (an IR, not a new retail customer) hands over to CheckoutActivity. That screen cannot
 * open from here: the retail cart holds no products and sends no ORDER_LIST.
 */
@RunWith(RobolectricTestRunner.class)
public class RetailCartJobTest {

    @Test
    public void opensTheRetailCartFromTheShopToolbarAndChecksOut() {
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 2);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        AppRun.waitFor("the shop's menu", () -> toolbar.getMenu().findItem(R.id.menu_cart_retail) != null);
        toolbar.getMenu().performIdentifierAction(R.id.menu_cart_retail, 0);

        ShoppingCartActivity cart = AppRun.awaitNext(main, ShoppingCartActivity.class);
        assertTrue(cart.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ShoppingCartRetailFragment);
        AppRun.click(cart, R.id.button_checkout);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
    }
}
