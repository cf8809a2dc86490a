/*
 * These Robolectric tests drive the shop from a logged-in main screen through the product list,
 * details, wishlist, cart, checkout, TC placement, BV allocation, declaration, payment and
 * receipt, asserting on what each screen shows and on the requests sent. The private helpers chain
 * into one path (shopNow, cartWithTwoProducts, checkout, placement, bvAllocation, paymentOptions),
 * and each one waits through AppRun until the next screen is ready. The cart and wishlist live in
 * static DataManager sets that each test empties first. Gateway replies are read from the
 * directory named by the gateway.dir system property, which withReplies points at an edited copy
 * only while its body runs.
 */
package com.pridelor.estore.android.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.AddNewRetailCustomerActivity;
import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.ProductDetailsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.RetailCustomerSelectionActivity;
import com.pridelor.estore.android.ShopNowFilterActivity;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shop jobs J13-J18 from the start: login, the drawer's Shop Now, and on through the cart,
 * checkout, placement, BV, declaration, payment and receipt as the replies of the gateway
 * stand-in lead.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * The logged-in main screen, replaced before every test; shopNow, openProduct and
     * cartWithTwoProducts all start from its drawer and product list.
     */
    private MainActivity2 main;

    @After
    public void settle() {
        // JUnit runs this after every test, whether the test passed or failed, so AppRun gets to
        // finish each test's work before the next test starts.
        AppRun.settle();
    }

    @Before
    public void startApp() {
        // These sets are static and outlive a test, so they are emptied before login. A product
        // left in the cart would show ticked on the next list and break the size check of 2 in
        // cartWithTwoProducts.
        DataManager.productsInCartTreeSet.clear();
        DataManager.productsInWishlistTreeSet.clear();
        DataManager.productsInCartValues.clear();
        main = AppRun.loggedIn();
    }

    // ---- J13 ----

    @Test
    public void browsesACategorySearchesAndFiltersTheProducts() throws IOException {
        shopNow();
        // The first category's four products, in the order the list shows them.
        assertEquals(List.of("Nutri Shake Vanilla 500 g", "Herbal Tea Blend 40 bags", "Water Filter Cartridge",
                "Daily Skin Care Set"), names(main, R.id.recycler_products));
        List<String> tea = rows(main, R.id.recycler_products).get(1);
        // containsAll ignores where each text sits in the row; the row's own toString is the
        // failure message, so a miss shows every text the row held.
        assertTrue(tea.toString(), tea.containsAll(List.of("INR 990.00", "INR 1,100.00", "-10%", "INR 80.00", "12", "RSP", "25")));

        // Another category: the note of the reply names it, so its disclaimer is shown.
        ((Spinner) main.findViewById(R.id.spinner_main)).setSelection(1);
        // dialogMessage is null until an AlertDialog is showing, so this polls until the
        // category's disclaimer dialog appears.
        AppRun.waitFor("the disclaimer of category 20", () -> "Water filter cartridges are limited to 2 per order."
                .equals(dialogMessage()));

        // Filter on promotions only.
        AppRun.click(main, R.id.text_filter);
        ShadowActivity.IntentForResult forResult = startedForResult(main, ShopNowFilterActivity.class);
        // The main screen must start the filter with request code 4, or the result passed back
        // below would not match what it expects.
        assertEquals(4, forResult.requestCode);
        // Robolectric records the start but does not run it, so the filter is built from the very
        // intent main sent, and its result is handed back by hand below.
        ShopNowFilterActivity filter = Robolectric.buildActivity(ShopNowFilterActivity.class, forResult.intent).setup().get();
        ((Switch) filter.findViewById(R.id.switch_promo)).setChecked(true);
        shadowOf(filter).clickMenuItem(R.id.apply);
        // Passes the filter's result code and intent to main as if the filter screen had closed.
        shadowOf(main).receiveResult(forResult.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // With the promotion switch on, only the tea blend is left.
        assertEquals(List.of("Herbal Tea Blend 40 bags"), names(main, R.id.recycler_products));

        // Search from the toolbar: the list becomes what the reply found.
        withReplyOf("prod", "Daily Skin Care Set", () -> {
            // The search box is the action view of the toolbar's search item, not a view in the
            // layout.
            SearchView search = (SearchView) toolbar(main).getMenu().findItem(R.id.app_bar_search).getActionView();
            // true submits the query, which sends the search to the gateway; the reply has only
            // the skin care row left, so the list must shrink to that one name.
            search.setQuery("skin care", true);
            AppRun.waitFor("the search result",
                    () -> List.of("Daily Skin Care Set").equals(names(main, R.id.recycler_products)));
        });
    }

    // ---- J14 ----

    @Test
    public void opensAProductAndKeepsItOnTheWishlist() {
        shopNow();
        ProductDetailsActivity details = openProduct(0);

        // The details screen shows the list's values for the first product: final price, shipping
        // fee, BV and RSP.
        assertEquals("Nutri Shake Vanilla 500 g", text(details, R.id.text_product_name));
        assertEquals("INR 2,450.00", text(details, R.id.text_product_final_price));
        assertEquals("INR 150.00", text(details, R.id.text_shipping_fee));
        assertEquals("35", text(details, R.id.text_bv));
        assertEquals("60", text(details, R.id.text_rsp));
        // getproductinfo: its two images replace the list's one.
        AppRun.waitFor("the product's images", () -> ((ViewPager)
                details.findViewById(R.id.pagerProductImages)).getAdapter().getCount() == 2);

        // Ticking the box adds the product to the wishlist; the drawer's position 3 then shows it.
        AppRun.click(details, R.id.checkbox_wishlist);
        assertTrue(((CheckBox) details.findViewById(R.id.checkbox_wishlist)).isChecked());

        AppRun.select(main, 3);
        // The list starts empty while it loads, so the test waits for rows before asserting the
        // exact contents.
        AppRun.waitFor("the wishlist", () -> names(main, R.id.recycler_view).size() > 0);
        assertEquals(List.of("Nutri Shake Vanilla 500 g"), names(main, R.id.recycler_view));
    }

    @Test
    public void showsAProductAlreadyInTheCartTickedWhenTheListOpensAgain() {
        // Ticks the first product into the cart, leaves for the drawer's position 3, then comes
        // back so the list is built again from scratch.
        shopNow();
        ((RecyclerView) main.findViewById(R.id.recycler_products)).getChildAt(0)
                .findViewById(R.id.checkbox_cart).performClick();
        AppRun.select(main, 3);
        shopNow();

        CheckBox box = ((RecyclerView) main.findViewById(R.id.recycler_products)).getChildAt(0)
                .findViewById(R.id.checkbox_cart);
        // The box must be rebuilt from the cart's contents rather than start unticked on a fresh
        // row.
        assertTrue("the product in the cart shows unticked", box.isChecked());
        box.performClick();
        assertFalse(box.isChecked());
        // Unticking must also remove the product from the shared cart set, not just clear the box.
        assertTrue(DataManager.productsInCartTreeSet.isEmpty());
    }

    // ---- J15 ----

    @Test
    public void putsTwoProductsInTheCartAndChecksOutWithPickUp() {
        ShoppingCartActivity cart = cartWithTwoProducts();
        // The cart shows a category header row ("Wellness") before the products, and names takes
        // the header's first text like a product name; the order differs from the list's.
        assertEquals(List.of("Wellness", "Herbal Tea Blend 40 bags", "Nutri Shake Vanilla 500 g"),
                names(cart, R.id.recycler_shopping_cart));

        CheckoutActivity checkout = checkout(cart);
        // The checkout opens on delivery, not pick-up.
        assertEquals(cart.getString(R.string.deliver), text(checkout, R.id.text_delivery_sub_header));
        // (2,450 + 150) + (990 + 80)
        AppRun.waitFor("the delivery total", () -> "3,670.00".equals(text(checkout, R.id.text_total_amount_value)));

        // Pick-up at the second service centre: the fee of the pick-up carts plus the GST of computevat.
        tapDeliveryHeader(checkout);
        // The delivery options screen is opened for a result, so it is built from the recorded
        // intent and its result handed back by hand.
        ShadowActivity.IntentForResult forResult = startedForResult(checkout, DeliveryOptionsActivity.class);
        DeliveryOptionsActivity options = Robolectric.buildActivity(DeliveryOptionsActivity.class, forResult.intent).setup().get();
        AppRun.click(options, R.id.radio_pickup);
        ((Spinner) options.findViewById(R.id.spinner_branches)).setSelection(1);
        // Lays out the options screen and runs its queued work so the branch chosen on the spinner
        // is taken up before the screen closes.
        settle(options);
        // Home closes the options screen, which sets the result read on the next line.
        shadowOf(options).clickMenuItem(android.R.id.home);
        shadowOf(checkout).receiveResult(forResult.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());

        // (2,450 + 50) + (990 + 50) + 620.10
        AppRun.waitFor("the pick-up total", () -> "4,160.10".equals(text(checkout, R.id.text_total_amount_value)));
        assertEquals(cart.getString(R.string.pickup), text(checkout, R.id.text_delivery_sub_header));
        assertEquals("620.10", text(checkout, R.id.textVat));
    }

    @Test
    public void aFailedVatForTheDefaultPickUpShowsTheCheckoutWithTheError() throws IOException {
        // Order matters: the former default is first turned into "x", then every "false" becomes
        // "true", so the rows that were not default become default and the old default is neither.
        // Reversing the two would make every row "x".
        withReplies(Map.of("estoregetdodapo", reply -> reply.replace("<IsDefault>true", "<IsDefault>x")
                        .replace("<IsDefault>false", "<IsDefault>true"),
                "computevat", reply -> "<NewDataSet><Results><Code>500</Code><Description>No VAT today.</Description>"
                        + "<DisplayMessage>No VAT today.</DisplayMessage></Results></NewDataSet>"), () -> {
            ShoppingCartActivity cart = cartWithTwoProducts();
            AppRun.click(cart, R.id.checkbox_terms_n_conditions);
            AppRun.click(cart, R.id.button_checkout);
            // Confirms the tax reminder without checking its text; the checkout test already
            // covers that.
            clickDialog(DialogInterface.BUTTON_POSITIVE);
            CheckoutActivity checkout = AppRun.awaitNext(cart, CheckoutActivity.class);

            assertEquals("No VAT today.", AppRun.snackbar(checkout));
            // After the failed call the checkout body is shown and the progress bar hidden, so the
            // error does not leave the screen stuck loading.
            assertTrue(checkout.findViewById(R.id.layout_body).isShown());
            assertFalse(checkout.findViewById(R.id.progressBar).isShown());
        });
    }

    @Test
    public void sendsTheDeliveryOptionInCapitalsOnADeviceInTurkish() {
        CheckoutActivity checkout = checkout(cartWithTwoProducts());
        // Locale.getDefault is global to the JVM, so the old value is saved and put back in
        // finally, even if placement fails, to keep it from leaking into later tests.
        Locale language = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            // Only the step to placement runs under Turkish, the step after which the
            // savetemporder request is read.
            placement(checkout);
        } finally {
            Locale.setDefault(language);
        }
        // In Turkish, a lower-case "i" upper-cases to a dotted capital, so "deliver" would become
        // "DELİVER"; the request must carry the plain ASCII word.
        assertEquals("DELIVER", AppRun.request("savetemporder").get("deliveryoption"));
    }

    @Test
    public void refusesCheckoutWithoutTheTermsTicked() {
        ShoppingCartActivity cart = cartWithTwoProducts();

        AppRun.click(cart, R.id.button_checkout);

        // Without the terms ticked the cart shows the terms message as a snackbar instead of the
        // tax reminder dialog.
        assertEquals(cart.getString(R.string.msg_agree_to_terms_n_conditions), AppRun.snackbar(cart));
        assertNotEquals(cart.getString(R.string.taxReminder), dialogMessage());
        // A wait that holds at once, so any work it lets run has run before the check that no
        // screen was started.
        AppRun.waitFor("nothing", () -> true);
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    // ---- J16 ----

    @Test
    public void placesTheEarnedTcAllocatesTheBvAndSignsTheDeclaration() {
        CheckoutActivity checkout = checkout(cartWithTwoProducts());

        PlacementManagementActivity placement = placement(checkout);
        // The placement screen shows the earned TC (ext "002", earned count "1") before any
        // sponsor is entered.
        assertEquals("002", text(placement, R.id.textTcExt));
        assertEquals("1", text(placement, R.id.textTcEarned));
        ((EditText) placement.findViewById(R.id.textIrId)).setText("IR100000");
        // Verify looks up the entered IR id; placing is done only after the sponsor's name has
        // come back.
        AppRun.click(placement, R.id.buttonVerify);
        AppRun.waitFor("the sponsor", () -> "Rahul Mehta".equals(text(placement, R.id.textName)));
        AppRun.click(placement, R.id.btnPlaceTc);

        // Once the TC is placed, the BV screen opens and asks whether to take a TC's suggested BV.
        BvManagementActivity bv = AppRun.awaitNext(placement, BvManagementActivity.class);
        AppRun.waitFor("the BV to allocate", () -> dialogMessage() != null);
        // TC 002's suggested 50 BV taken: 300 - 50 left.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("250", text(bv, R.id.textBvToDist));
        // Continuing with BV still unallocated only warns; the positive button closes the warning
        // and stays on the screen.
        AppRun.click(bv, R.id.btnContinue);
        assertEquals("You still have 250 BVs to allocate.", dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // All the remaining 250 BV go to the first row's TC.
        allocateAll(bv);
        assertEquals("0", text(bv, R.id.textBvToDist));
        AppRun.click(bv, R.id.btnContinue);
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        ShopIrDeclarationActivity declaration = AppRun.awaitNext(bv, ShopIrDeclarationActivity.class);
        assertEquals("IR Declaration", text(declaration, R.id.textHeader));
        assertEquals("I Agree", text(declaration, R.id.btnAgree));
        // The allocation is saved as id;BV pairs joined by "|": 001 got the 250 from allocateAll
        // and 002 kept its suggested 50.
        assertEquals("001;250|002;50", AppRun.prefs().getString("BV_ALLOCATION", ""));
        AppRun.click(declaration, R.id.btnAgree);
        AppRun.awaitNext(declaration, PaymentOptionsActivity.class);
    }

    // ---- J17 ----

    @Test
    public void paysByEcardAndSeesTheReceiptWithTheCartEmptied() {
        PaymentOptionsActivity payment = paymentOptions();
        AppRun.waitFor("the amount to pay", () -> payment.findViewById(R.id.layout_body).isShown());
        // 4,290.10 is the delivery total 3,670.00 plus 620.10, the same amount as the pick-up
        // test's GST.
        assertEquals("INR 4,290.10", text(payment, R.id.text_total_payable_value));

        ((EditText) payment.findViewById(R.id.text_ecard_number_value)).setText("EC1234567890");
        ((EditText) payment.findViewById(R.id.text_ecard_pin_value)).setText("4321");
        // Adds the e-card with its number and PIN; once the gateway accepts it, the amounts below
        // change.
        AppRun.click(payment, R.id.button_add_ecard);
        // The 5,000.00 e-card pays all of it.
        AppRun.waitFor("the e-card", () -> "INR 0.00".equals(text(payment, R.id.text_total_payable_value)));
        // The paid amount takes over the whole sum, and the payable amount drops to 0.00.
        assertEquals("INR 4,290.10", text(payment, R.id.text_total_paid_value));
        shadowOf(payment).clickMenuItem(R.id.confirm);

        ReceiptDetailsActivity receipt = AppRun.awaitNext(payment, ReceiptDetailsActivity.class);
        AppRun.waitFor("the receipt", () -> "RN250516001".equals(text(receipt, R.id.text_receipt_number_value)));
        assertEquals("SO250516001", text(receipt, R.id.text_order_number_value));
        assertEquals("iCoupon", text(receipt, R.id.text_payment_mode_value));
        assertEquals("INR 4,290.10", text(receipt, R.id.text_total_amount_paid_value));
        // Placing the order empties the shared cart set.
        assertTrue(DataManager.productsInCartTreeSet.isEmpty());
    }

    @Test
    public void offersPasteOnTheViewEcardsScreenAsSoonAsItOpens() {
        PaymentOptionsActivity payment = paymentOptions();
        AppRun.waitFor("the amount to pay", () -> payment.findViewById(R.id.layout_body).isShown());
        // Opens the screen that lists e-cards; its toolbar must offer Paste from the start, not
        // only after some later action.
        AppRun.click(payment, R.id.button_view_ecards);

        ShopNowViewEcardsActivity ecards = AppRun.awaitNext(payment, ShopNowViewEcardsActivity.class);
        // Holds at once; it gives the new screen's menu a chance to be built before the item is
        // looked up.
        AppRun.waitFor("the toolbar menu", () -> true);
        assertNotNull("no Paste in the toolbar", toolbar(ecards).getMenu().findItem(R.id.paste));
    }

    // ---- J18 ----

    /**
     * The retail cart itself (ShoppingCartActivity with RETAIL) is not reachable from the start: its
     * menu item is only in RetailShopNowActivity's menu, and that screen opens only from a receipt
     * of a retail order. What is reachable is the delivery to a retail customer at checkout.
     */
    @Test
    public void offersDeliveryToARetailCustomerAtCheckout() {
        // Builds the delivery options screen from the intent the header tap recorded, as in the
        // pick-up test.
        CheckoutActivity checkout = checkout(cartWithTwoProducts());
        tapDeliveryHeader(checkout);
        DeliveryOptionsActivity options = Robolectric.buildActivity(DeliveryOptionsActivity.class,
                startedForResult(checkout, DeliveryOptionsActivity.class).intent).setup().get();

        AppRun.click(options, R.id.radio_deliver_to_retail);
        RetailCustomerSelectionActivity customers = AppRun.next(options,
                RetailCustomerSelectionActivity.class);
        AppRun.click(customers, R.id.button_add_new_retail_customer);
        AddNewRetailCustomerActivity form = AppRun.next(customers,
                AddNewRetailCustomerActivity.class);
        // Confirming an empty form must flag the first name as required and keep the form open.
        shadowOf(form).clickMenuItem(R.id.confirm);
        assertEquals(form.getString(R.string.msg_input_required),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.text_input_first_name)).getError()));
        assertFalse(form.isFinishing());
    }

    // ---- the path ----

    /** Drawer Shop Now, then waits for the product list of the first category. */
    private void shopNow() {
        // Drawer position 2 is Shop Now. The wait expects the first category's four rows, so a
        // reply edited to fewer rows before this call would never satisfy it.
        AppRun.select(main, 2);
        AppRun.waitFor("the product list", () -> names(main, R.id.recycler_products).size() == 4);
    }

    private ProductDetailsActivity openProduct(int row) {
        RecyclerView recycler = main.findViewById(R.id.recycler_products);
        // getChildAt counts only rows that are laid out; rows has just laid the screen out 6000 px
        // tall, which makes every row a child.
        recycler.getChildAt(row).performClick();
        return AppRun.awaitNext(main, ProductDetailsActivity.class);
    }

    /** The first two products ticked on the list, then the toolbar's cart. */
    private ShoppingCartActivity cartWithTwoProducts() {
        shopNow();
        RecyclerView recycler = main.findViewById(R.id.recycler_products);
        // Ticks the first two rows; the check of exactly 2 relies on startApp having emptied the
        // cart set.
        recycler.getChildAt(0).findViewById(R.id.checkbox_cart).performClick();
        recycler.getChildAt(1).findViewById(R.id.checkbox_cart).performClick();
        assertEquals(2, DataManager.productsInCartTreeSet.size());
        // The cart item carries an action view, so the click goes to that view, not to the menu
        // item.
        toolbar(main).getMenu().findItem(R.id.menu_cart).getActionView().performClick();
        ShoppingCartActivity cart = AppRun.awaitNext(main, ShoppingCartActivity.class);
        // Three rows means the category header plus the two products; the null check covers
        // polling before the cart's layout is inflated.
        AppRun.waitFor("the cart", () -> cart.findViewById(R.id.recycler_shopping_cart) != null
                && names(cart, R.id.recycler_shopping_cart).size() == 3);
        return cart;
    }

    /** Terms ticked, Checkout, the tax reminder confirmed; waits for the delivery totals. */
    private CheckoutActivity checkout(ShoppingCartActivity cart) {
        AppRun.click(cart, R.id.checkbox_terms_n_conditions);
        AppRun.click(cart, R.id.button_checkout);
        // Checkout is expected to ask the tax reminder first; only its positive button moves on to
        // the checkout screen.
        assertEquals(cart.getString(R.string.taxReminder), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        CheckoutActivity checkout = AppRun.awaitNext(cart, CheckoutActivity.class);
        // The body is shown only once the totals are loaded, so callers can read the amounts at
        // once.
        AppRun.waitFor("the totals", () -> checkout.findViewById(R.id.layout_body).isShown());
        return checkout;
    }

    /** A tap on the delivery header, as the screen delivers it: a touch at the header's centre. */
    private static void tapDeliveryHeader(CheckoutActivity checkout) {
        // Without a layout the header has no size and no place, and the touch would land at 0,0.
        settle(checkout);
        View header = checkout.findViewById(R.id.layoutDeliveryHeader);
        int[] at = new int[2];
        header.getLocationInWindow(at);
        // The centre in window coordinates: a header at (0, 300) sized 480 by 100 gives (240,
        // 350).
        float x = at[0] + header.getWidth() / 2f;
        float y = at[1] + header.getHeight() / 2f;
        // Dispatching at the decor view sends the touch down the hierarchy as real input would, so
        // it reaches whatever touch handling the header uses.
        View root = checkout.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms after the DOWN, well under the long-press delay, so it counts as a
        // tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click on ACTION_UP, so the main looper must run for the click to
        // happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PlacementManagementActivity placement(CheckoutActivity checkout) {
        // The Next menu item moves the checkout on to TC placement.
        shadowOf(checkout).clickMenuItem(R.id.next);
        return AppRun.awaitNext(checkout, PlacementManagementActivity.class);
    }

    @Test
    public void aSuggestionTakenOverAPresetBvIsTheOnlyBvDeducted() throws IOException {
        // Gives the first TC a preset AutoBV of 20 next to its suggested 50. Taking the suggestion
        // must leave 300 - 50 = 250, not 300 - 20 - 50 = 230.
        withReplies(Map.of("getbvdist", reply -> reply.replace("<AutoBV>0</AutoBV>\n    <AutoSuggestBV>50",
                "<AutoBV>20</AutoBV>\n    <AutoSuggestBV>50")), () -> {
            BvManagementActivity bv = bvAllocation();
            clickDialog(DialogInterface.BUTTON_POSITIVE);
            assertEquals("250", text(bv, R.id.textBvToDist));
        });
    }

    @Test
    public void aBvPickedFromTheSheetStaysOnItsRowWhenTheRowIsShownAgain() {
        BvManagementActivity bv = bvAllocation();
        // Declines the suggestion so all 300 BV are still unallocated.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        settle(bv);
        RecyclerView list = bv.findViewById(R.id.recyclerBvList);
        // Tapping the row's new-BV text opens a sheet of BV amounts as a dialog.
        list.getChildAt(0).findViewById(R.id.textNewBv).performClick();

        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet's window is never laid out in Robolectric, so it is measured and laid out by
        // hand before its list has rows to click.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 480, 2000);
        ((RecyclerView) sheet.findViewById(R.id.recycler_bvs)).getChildAt(2).performClick();
        // Rebinds every row, so a value kept only in the row's view rather than in its data would
        // be lost.
        list.getAdapter().notifyDataSetChanged();
        settle(bv);

        assertEquals("200", ((TextView) list.getChildAt(0).findViewById(R.id.textNewBv)).getText().toString());
        assertEquals("100", text(bv, R.id.textBvToDist));
    }

    /** J16 up to the BV screen: the TC to the TC bank, and the question of the suggested BV showing. */
    private BvManagementActivity bvAllocation() {
        PlacementManagementActivity placement = placement(checkout(cartWithTwoProducts()));
        // Continue without a sponsor sends the TC to the TC bank, as the cart's second test path
        // needs no sponsor lookup.
        AppRun.click(placement, R.id.btnPlaceTcContinue);
        BvManagementActivity bv = AppRun.awaitNext(placement, BvManagementActivity.class);
        // Returns only once the question about the suggested BV is showing, so callers answer it
        // next.
        AppRun.waitFor("the BV to allocate", () -> dialogMessage() != null);
        return bv;
    }

    /** J16 without its checks: the TC to the TC bank, BV all on the first TC, declaration agreed. */
    private PaymentOptionsActivity paymentOptions() {
        BvManagementActivity bv = bvAllocation();
        // The negative button declines the suggestion, leaving every BV for the first TC.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        allocateAll(bv);
        AppRun.click(bv, R.id.btnContinue);
        // Confirms the continue dialog that leads on to the declaration.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        ShopIrDeclarationActivity declaration = AppRun.awaitNext(bv, ShopIrDeclarationActivity.class);
        AppRun.click(declaration, R.id.btnAgree);
        return AppRun.awaitNext(declaration, PaymentOptionsActivity.class);
    }

    /** Taps the first TC's add button until no BV is left. */
    private void allocateAll(BvManagementActivity bv) {
        // Stops at 0, or after 10 taps so a screen that never reaches 0 cannot loop forever; the
        // caller's checks then catch the shortfall.
        for (int i = 0; i < 10 && !"0".equals(text(bv, R.id.textBvToDist)); i++) {
            // Lays the screen out again before each tap so the first row is bound after the
            // previous tap changed it.
            settle(bv);
            RecyclerView list = bv.findViewById(R.id.recyclerBvList);
            list.getChildAt(0).findViewById(R.id.iconAdd).performClick();
        }
    }

    // ---- screen helpers ----

    /** Lays the activity out tall enough for every row, and runs what the layout posts. */
    private static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A RecyclerView creates rows only for the space it has, so 6000 px of height lets every
        // row of these lists exist as a child.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 6000);
        // Runs the work the layout posted and moves the looper's clock on by 50 ms for anything
        // posted with a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The last activity of the given type started for a result (the record holds every start). */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) {
        ShadowActivity.IntentForResult found = null;
        // Draining the record consumes every start, so a later call sees only starts made after
        // this one; the last match wins.
        for (ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult(); next != null;
                next = shadowOf(from).getNextStartedActivityForResult()) {
            if (type.getName().equals(next.intent.getComponent().getClassName())) {
                found = next;
            }
        }
        // Fails with the screen's name when no start of that type was recorded.
        assertTrue("no " + type.getSimpleName() + " started", found != null);
        return found;
    }

    /** The rows of a list, each as its visible texts. */
    private static List<List<String>> rows(Activity activity, int recyclerId) {
        // Lays the screen out first so the rows reflect what is bound now.
        settle(activity);
        List<List<String>> rows = new ArrayList<>();
        RecyclerView recycler = activity.findViewById(recyclerId);
        // A list not yet inflated gives no rows instead of failing, so waitFor conditions can poll
        // before the screen is ready.
        if (recycler == null) {
            return rows;
        }
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(AppRun.visibleTexts(recycler.getChildAt(i)));
        }
        return rows;
    }

    /** The first text of each row: the product name (or a category header). */
    private static List<String> names(Activity activity, int recyclerId) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(activity, recyclerId)) {
            // A row with no visible text gives an empty name, so names stays the same length as
            // rows.
            names.add(row.isEmpty() ? "" : row.get(0));
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Toolbar toolbar(Activity activity) {
        return activity.findViewById(R.id.toolbar);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing AlertDialog counts; any other latest dialog or a dismissed one gives
        // null, which lets waits poll until a new one appears.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        // A dialog built without a message has no message view, which also gives null.
        return message == null ? null : message.getText().toString();
    }

    private static void clickDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs what the button's listener posted, such as starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs body with the gateway answering op from a copy of its replies whose op file keeps only
     * the rows that contain the given text.
     */
    private static void withReplyOf(String op, String kept, Runnable body) throws IOException {
        // (?s) lets .*? span lines and the lazy match keeps each Table1 block separate; the
        // leading \s* also drops the whitespace before a removed block. With three blocks of which
        // one contains kept, only that one stays.
        withReplies(Map.of(op, reply -> Pattern.compile("(?s)\\s*<Table1>.*?</Table1>").matcher(reply)
                .replaceAll(m -> m.group().contains(kept) ? Matcher.quoteReplacement(m.group()) : "")), body);
    }

    /** Runs body with the gateway answering from a copy of its replies, each named op's file changed. */
    private static void withReplies(Map<String, UnaryOperator<String>> changes, Runnable body) throws IOException {
        String original = System.getProperty("gateway.dir");
        // A fresh temporary directory per call, so the edits never touch the shared reply files.
        Path dir = Files.createTempDirectory("gateway");
        try (Stream<Path> files = Files.list(Paths.get(original))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Every reply file is copied first, so the ops that are not changed still answer
                // as before.
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        for (Map.Entry<String, UnaryOperator<String>> change : changes.entrySet()) {
            // Each op is answered from the file named after it with .xml; an op without a file
            // fails here with an IOException, before the property is switched.
            Path file = dir.resolve(change.getKey() + ".xml");
            String reply = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Files.write(file, change.getValue().apply(reply).getBytes(StandardCharsets.UTF_8));
        }
        // The gateway reads the directory from this property, so pointing it at the copy switches
        // every op the body calls.
        System.setProperty("gateway.dir", dir.toString());
        try {
            body.run();
        } finally {
            // Restored in finally, so a failing body still leaves later tests with the original
            // replies.
            System.setProperty("gateway.dir", original);
        }
    }

    // The top price is a fraction (6,200.50): the untouched filter's range still holds it.
    @Test
    public void keepsTheMostExpensiveProductWhenTheFilterIsAppliedUntouched() {
        shopNow();
        AppRun.click(main, R.id.text_filter);
        ShadowActivity.IntentForResult forResult = startedForResult(main, ShopNowFilterActivity.class);
        ShopNowFilterActivity filter = Robolectric.buildActivity(ShopNowFilterActivity.class, forResult.intent).setup().get();
        // Applies the filter without touching any control, so its default range must still include
        // the 6,200.50 product.
        shadowOf(filter).clickMenuItem(R.id.apply);
        shadowOf(main).receiveResult(forResult.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Waits until the list has been rebuilt from the filter's result, which the last product's
        // presence shows.
        AppRun.waitFor("the filtered list", () -> names(main, R.id.recycler_products).contains("Daily Skin Care Set"));
        assertEquals(List.of("Nutri Shake Vanilla 500 g", "Herbal Tea Blend 40 bags", "Water Filter Cartridge",
                "Daily Skin Care Set"), names(main, R.id.recycler_products));
    }
}
