/*
 * Drives the logged-in app through the order history under Robolectric and checks the texts each
 * screen shows. The drawer item opens the history page. Its first row opens the order details,
 * whose shipment row opens the status screen, and a tracking row there opens a page that sends a
 * shipmentsubscribe request. The details' receipt button then opens the receipt. Each step waits
 * through AppRun for the next screen or its data before asserting, so checks run only after the
 * main looper has handled the work.
 */
package com.pridelor.estore.android.ui.orderhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridelor.estore.android.AppRun;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J34: the drawer's Payment &amp; order history (21) lists the orders of the current month and
 * year; an order opens its products and shipments, a shipment its status, and the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @After
    public void settle() {
        // Runs after every test, whether it passed or failed.
        AppRun.settle();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void tap(View view) {
        view.performClick();
        AppRun.waitFor("the tap", () -> true);
    }

    private static String text(Activity activity, int id) {
        // The cast is unchecked, so the id must name a TextView in the activity's current layout;
        // an id that is not found gives a NullPointerException here.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView listed(RecyclerView list, int count) {
        // Waits for at least count rows, not exactly count. A RecyclerView's children are only the
        // rows laid out, so asking for more rows than fit on screen would never come true.
        AppRun.waitFor(count + " rows", () -> list.getChildCount() >= count);
        return list;
    }

    @Test
    public void listsTheOrdersAndOpensOneWithItsProductsShipmentStatusAndReceipt() {
        MainActivity2 main = AppRun.loggedIn();
        AppRun.select(main, 21L);
        // A one-element array lets the lambda record the fragment, since a lambda may capture only
        // effectively final locals; if several resumed matches exist, the last in the manager's
        // list wins.
        Fragment[] page = new Fragment[1];
        AppRun.waitFor("the order history", () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PaymentAndOrderHistoryFragment && fragment.isResumed()) {
                    page[0] = fragment;
                }
            }
            return page[0] != null;
        });
        RecyclerView orders = listed(page[0].requireView().findViewById(R.id.recyclerOrderHistory), 3);
        List<String> rows = AppRun.visibleTexts(orders);
        assertTrue(rows.toString(), rows.containsAll(List.of("SO250516001", "16 May 2025",
                main.getString(R.string.msg_total_amount_paid) + ": INR 2,450.00", "Valid", "SO250402002")));

        // Row 0 is the order SO250516001, which the details screen is then expected to show.
        tap(orders.getChildAt(0));
        OrderDetailsActivity details = AppRun.awaitNext(main, OrderDetailsActivity.class);
        assertEquals("SO250516001", text(details, R.id.textOrderNumberValue));
        assertEquals("Valid", text(details, R.id.textOrderStatusValue));
        ViewGroup products = details.findViewById(R.id.layoutProducts);
        AppRun.waitFor("the products", () -> products.getChildCount() > 0);
        // The expected text has two spaces between the product name and its price.
        assertEquals("Nutri Shake Vanilla 500 g  INR 2,450.00", ((TextView) products.getChildAt(0)).getText().toString());
        View shipment = listed(details.findViewById(R.id.recyclerShipments), 1).getChildAt(0);
        assertEquals(details.getString(R.string.msg_awb) + "#: 77001234561",
                ((TextView) shipment.findViewById(R.id.btnAwb)).getText().toString());

        tap(shipment.findViewById(R.id.btnShipmentStatus));
        ShipmentStatusActivity status = AppRun.awaitNext(details, ShipmentStatusActivity.class);
        // Waits on the ship-to text, not just the screen, since the screen can be up before its
        // shipment fields are filled.
        AppRun.waitFor("the shipment", () -> text(status, R.id.txtShipTo).equals("Anita Sharma, Mumbai"));
        assertEquals("Blue Dart", text(status, R.id.txtCour));
        assertEquals("77001234561", text(status, R.id.txtAwbNo));
        // The tracking row opens the shipment's page, which asks about this shipment's e-mails.
        RecyclerView history = listed(status.findViewById(R.id.recyclerShipmentStatus), 3);
        // Index 2 is the third tracking row, which exists because listed waited for at least three
        // rows.
        tap(history.getChildAt(2).findViewById(R.id.txtShipmentStatus));
        AppRun.awaitNext(status, ShipmentInformation.class);
        // Waits until a shipmentsubscribe request has been recorded, then checks that it names
        // this order's shipment.
        AppRun.waitFor("the shipment's e-mail setting", () -> AppRun.request("shipmentsubscribe") != null);
        assertEquals("SH250516001", AppRun.request("shipmentsubscribe").get("shipno"));

        // The receipt button is on the order details screen, so it is clicked there after the
        // shipment screens.
        AppRun.click(details, R.id.btnReceipt);
        OrderReceiptDetailsActivity receipt = AppRun.awaitNext(details, OrderReceiptDetailsActivity.class);
        AppRun.waitFor("the receipt", () -> text(receipt, R.id.text_receipt_number_value).equals("RN250516001"));
        assertEquals(receipt.getString(R.string.msg_ecards), text(receipt, R.id.text_payment_mode_value));
        assertEquals("INR 2,450.00", text(receipt, R.id.text_total_amount_paid_value));
    }
}
