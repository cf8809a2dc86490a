/*
 * Covers the redemption store, its cart and checkout, and the redemption history, all driven from
 * the drawer of a logged-in MainActivity2. The store helper opens the store, dismisses the
 * disclaimer and returns the product list. cartOfAllProducts builds on it to tick three products
 * and open the cart. The cart is shared through DataManager's static collections, so it is cleared
 * before each test. One test points the gateway.dir property at an edited copy of the reply files,
 * and the @After step puts the property back and deletes that copy.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.main.MainActivity2;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryDetailsActivity;
import com.pridelor.estore.android.ui.redemptionhistory.RedemptionHistoryFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J35-J37: the drawer's Redeem group: the redemption store (201) with its cart, the checkout from
 * the cart to the receipt, and the redemption history (202).
 */
@RunWith(RobolectricTestRunner.class)
public class RedemptionJobsTest {

    /**
     * Set by store() or by a test before page() or any string lookup uses it.
     */
    private MainActivity2 main;
    /**
     * The gateway.dir value before a test changed it; null means it was not changed.
     */
    private String replies;
    /**
     * A temporary copy of the reply files; null when no test made one.
     */
    private Path changedReplies;

    @Before
    public void emptyCart() {
        // These collections are static, so without clearing them a cart left by one test would
        // carry into the next.
        DataManager.productsInRedemptionCartTreeSet.clear();
        DataManager.productsInRedemptionCartValues.clear();
    }

    @After
    public void restoreReplies() throws IOException {
        // Settles first, so no queued work still reads the changed replies when they are deleted.
        AppRun.settle();
        if (replies != null) {
            System.setProperty("gateway.dir", replies);
        }
        if (changedReplies != null) {
            // Files.delete refuses a non-empty directory, so the copied files go first and the
            // directory after them.
            try (Stream<Path> files = Files.list(changedReplies)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.delete(file);
                }
            }
            Files.delete(changedReplies);
        }
    }

    /**
     * Like the other tests' lookups, but for any fragment type; the last resumed instance in the
     * manager's list wins.
     */
    private <T extends Fragment> View page(Class<T> type) {
        Fragment[] found = new Fragment[1];
        AppRun.waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return found[0].requireView();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        AppRun.waitFor("the tap", () -> true);
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds only the rows it lays out. The first wait makes sure the adapter
        // holds the row, the scroll brings it on screen, and the second wait holds until a view
        // holder is bound for that position.
        AppRun.waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // The assignment inside the condition keeps the found holder, so it need not be looked up
        // again after the wait.
        AppRun.waitFor("row " + position, () -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The text of the view with the id below the list (its rows use the same ids). */
    private static String total(RecyclerView list, int id) {
        // Searches only the siblings after the list. With the list at index 1 of 4 children,
        // children 2 and 3 are searched in order and the first match is returned; null means no
        // later sibling holds the id.
        ViewGroup parent = (ViewGroup) list.getParent();
        for (int i = parent.indexOfChild(list) + 1; i < parent.getChildCount(); i++) {
            View found = parent.getChildAt(i).findViewById(id);
            if (found != null) {
                return text(found);
            }
        }
        return null;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null when there is no dialog, it is not showing, or it has no message view, so
        // callers can poll it safely.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString().trim();
    }

    /**
     * Casts the latest dialog to the appcompat AlertDialog, so it must only be used while such a
     * dialog is the newest one.
     */
    private static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the dialog's button", () -> true);
    }

    /** The store with its products listed, past the category's disclaimer. */
    private RecyclerView store() {
        main = AppRun.loggedIn();
        AppRun.select(main, 20L, 201L);
        View store = page(RedemptionStoreFragment.class);
        // The store's disclaimer dialog must be answered before the list is used; the wait holds
        // until its message matches.
        AppRun.waitFor("the disclaimer", () -> "Redeemed items cannot be exchanged for cash.".equals(dialogMessage()));
        pressOk();
        // Checks the points balance shown on the store page.
        assertEquals("12,500.00", text(store.findViewById(R.id.valEvp)));
        return store.findViewById(R.id.recyclerProducts);
    }

    /** A cart of all three products, whose codes the stand-in's terms name. */
    private RedemptionShoppingCartActivity cartOfAllProducts() {
        RecyclerView products = store();
        // row() scrolls each position into view before its box is tapped, so all three can be
        // ticked even when they do not all fit on screen.
        for (int i = 0; i < 3; i++) {
            tap(row(products, i).findViewById(R.id.checkBoxCart));
        }
        assertEquals(3, DataManager.productsInRedemptionCartTreeSet.size());
        // The cart opens from the action view of the toolbar's cart item, so that view is tapped
        // and not the menu item.
        tap(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.redemption_store_cart).getActionView());
        RedemptionShoppingCartActivity cart = AppRun.awaitNext(main, RedemptionShoppingCartActivity.class);
        // The terms text fills in after the cart starts, so the total is checked only once it has
        // appeared.
        AppRun.waitFor("the terms", () -> text(cart, R.id.textTnc).length() > 0);
        // The three products together come to 9,500.00 points; a cart with only the mug shows
        // 1,500.00.
        assertEquals("9,500.00 " + cart.getString(R.string.points), text(cart, R.id.totalValue));
        return cart;
    }

    @Test
    public void listsTheCategorysProductsInPointsAndOpensOneInTheCart() {
        RecyclerView products = store();
        View mug = row(products, 0);
        assertEquals("Travel Mug", text(mug.findViewById(R.id.textProductName)));
        assertEquals(main.getString(R.string.label_ep) + ": 1500", text(mug.findViewById(R.id.textEpValue)));
        tap(mug.findViewById(R.id.checkBoxCart));
        assertEquals(1, DataManager.productsInRedemptionCartTreeSet.size());

        tap(mug);
        RedemptionProductDetailsActivity details = AppRun.awaitNext(main, RedemptionProductDetailsActivity.class);
        assertEquals("Travel Mug", text(details, R.id.text_product_name));
        assertEquals(main.getString(R.string.label_ep) + ": 1500", text(details, R.id.text_product_final_price));
        assertTrue(((CheckBox) details.findViewById(R.id.checkbox_add_to_cart)).isChecked());
    }

    @Test
    public void refusesToAddAProductWhoseQuantityLimitIsUsedUp() throws IOException {
        // Runs before the property is read, so the directory copied below is the one gateway.dir
        // names at this point.
        AppRun.host();
        replies = System.getProperty("gateway.dir");
        changedReplies = Files.createTempDirectory("gateway");
        // Copies the top-level files of the reply directory into the temporary one, so that only
        // the copy is edited.
        try (Stream<Path> files = Files.list(new File(replies).toPath())) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, changedReplies.resolve(file.getFileName()));
            }
        }
        Path list = changedReplies.resolve("redemptionproductlist.xml");
        // The \s* lets the two tags be split by spaces or a line break. Only the first match is
        // changed, which the test expects to be the product in row 0, the Travel Mug.
        Files.writeString(list, Files.readString(list).replaceFirst(
                "<AllowedQTY>5</AllowedQTY>\\s*<LimitQTY>na</LimitQTY>", "<AllowedQTY>0</AllowedQTY><LimitQTY>1</LimitQTY>"));
        // The store opened after this line reads the edited copy.
        System.setProperty("gateway.dir", changedReplies.toString());

        CheckBox box = row(store(), 0).findViewById(R.id.checkBoxCart);
        tap(box);

        // The note's "*" is replaced by the product name to give the expected message.
        assertEquals(main.getString(R.string.prod_limit_note).replace("*", "Travel Mug"), dialogMessage());
        pressOk();
        // The refused box must end up unticked and the cart must stay empty.
        assertFalse(box.isChecked());
        assertTrue(DataManager.productsInRedemptionCartTreeSet.isEmpty());
    }

    @Test
    public void redeemsTheCartThroughSummaryShippingAndPaymentToTheReceipt() {
        RedemptionShoppingCartActivity cart = cartOfAllProducts();
        // This box must be ticked before confirming; the test without the tap gets a snackbar
        // instead.
        tap(cart.findViewById(R.id.checkBox));
        AppRun.click(cart, R.id.btnConfirmOrder);

        RedemptionOrderSummaryActivity summary = AppRun.awaitNext(cart, RedemptionOrderSummaryActivity.class);
        String orderNo = summary.getString(R.string.redemption_no) + ": RO250516001";
        // The summary fills in after it starts, so the wait holds until the saved order number is
        // shown.
        AppRun.waitFor("the saved order", () -> text(summary, R.id.textRedemptionNo).equals(orderNo));
        // The summary shows 3,000.00 points, not the cart's 9,500.00, and the receipt below counts
        // 2 items for three ticked products; the test fixes these shown values.
        assertEquals("3,000.00 " + summary.getString(R.string.points), text(summary, R.id.totalValue));
        AppRun.click(summary, R.id.btnShippingDetails);

        RedemptionPersonalInformationActivity shipping = AppRun.awaitNext(summary, RedemptionPersonalInformationActivity.class);
        AppRun.waitFor("the ship-to address", () -> text(shipping, R.id.valCheckName).equals("Anita Sharma"));
        assertEquals("12 Lake View Road", text(shipping, R.id.valAddress));
        AppRun.click(shipping, R.id.btnPayment);

        RedemptionPaymentActivity payment = AppRun.awaitNext(shipping, RedemptionPaymentActivity.class);
        // Waits for the e-voucher balance before checking the product points beside it.
        AppRun.waitFor("the e-vouchers", () -> text(payment, R.id.valNetBalance).equals("9,500.00"));
        assertEquals("3,000.00", text(payment, R.id.valTotalProdPoints));
        AppRun.click(payment, R.id.btnConfirmOrder);

        RedemptionReceiptActivity receipt = AppRun.awaitNext(payment, RedemptionReceiptActivity.class);
        AppRun.waitFor("the receipt", () -> text(receipt, R.id.valRedemptionNo).equals("RO250516001"));
        assertEquals("IR100001", text(receipt, R.id.valIrid));
        assertEquals(receipt.getString(R.string.msg_total) + " (2 " + receipt.getString(R.string.msg_item) + "): 3000 "
                + receipt.getString(R.string.points), text(receipt, R.id.valProdOrderSummary));
    }

    @Test
    public void refusesToConfirmTheCartWithoutAgreeingToTheTerms() {
        RedemptionShoppingCartActivity cart = cartOfAllProducts();
        AppRun.click(cart, R.id.btnConfirmOrder);

        assertEquals(cart.getString(R.string.msg_agree_to_terms_n_conditions), AppRun.snackbar(cart));
        // No activity may have been started from the cart, which proves the refusal stopped the
        // checkout.
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void aCartOfOneProductShowsTheTermsAndGoesOnToTheSummary() {
        RecyclerView products = store();
        tap(row(products, 0).findViewById(R.id.checkBoxCart));
        tap(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.redemption_store_cart).getActionView());
        RedemptionShoppingCartActivity cart = AppRun.awaitNext(main, RedemptionShoppingCartActivity.class);
        AppRun.waitFor("the terms", () -> text(cart, R.id.textTnc).length() > 0);
        assertEquals("1,500.00 " + cart.getString(R.string.points), text(cart, R.id.totalValue));

        tap(cart.findViewById(R.id.checkBox));
        AppRun.click(cart, R.id.btnConfirmOrder);
        AppRun.awaitNext(cart, RedemptionOrderSummaryActivity.class);
    }

    @Test
    public void listsTheRedemptionHistoryAndOpensAReceiptsDetails() {
        main = AppRun.loggedIn();
        AppRun.select(main, 20L, 202L);
        View history = page(RedemptionHistoryFragment.class);
        RecyclerView receipts = history.findViewById(R.id.recyclerRedemptionHistory);
        View first = row(receipts, 0);
        // The first row must include the order number among its visible texts.
        assertTrue(AppRun.visibleTexts(first).contains("RO250420002"));
        // The grand totals sit outside the list, so they are read from the history page itself.
        assertEquals("2", text(history.findViewById(R.id.valGrandTotalQty)));
        assertEquals("4,700.00", text(history.findViewById(R.id.valGrandTotalEvp)));

        tap(first);
        RedemptionHistoryDetailsActivity details = AppRun.awaitNext(main, RedemptionHistoryDetailsActivity.class);
        assertEquals("RO250420002", String.valueOf(((Toolbar) details.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView records = details.findViewById(R.id.recyclerRedemptionHistoryDetails);
        // The totals use the same ids as the rows, so total() reads the views after the list; a
        // lookup on the whole activity could find a row's view first.
        AppRun.waitFor("the receipt's details", () -> "4,700.00".equals(total(records, R.id.valTotalEp)));
        assertEquals("1,500.00", total(records, R.id.valEp));
        assertEquals("2", total(records, R.id.valQty));
        assertEquals("EV2504001", text(details, R.id.valEVouchersUsed));
        List<String> rows = AppRun.visibleTexts(row(records, 0));
        assertTrue(rows.toString(), rows.contains("Travel Mug"));
    }
}
