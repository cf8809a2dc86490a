/*
 * Shows the receipt after a purchase and resets the local shopping state. On creation it removes
 * each bought product from the wishlist, empties the cart and saves both lists. It then fetches
 * the receipt from DataManager on an IO thread and fills the labels on the main thread; the paid
 * total comes from the launching Intent, not from the response. A VAT row is shown or hidden based
 * on stored preferences. The toolbar's Done item, or home, sends the user to one of two screens
 * chosen by the NEW_RETAIL extra, and onDestroy cancels the pending request.
 */
package com.pridelor.estore.android.ui.shop;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.RetailShopNowActivity;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.network.response.GetReceiptDetailsResp;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiptDetailsActivity extends BaseActivity {
    @Inject
    DataManager mDataManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.text_irid_value)
    TextView textIridValue;

    @BindView(R.id.text_order_number_value)
    TextView textOrderNumberValue;

    @BindView(R.id.text_receipt_number_value)
    TextView textReceiptNumberValue;

    @BindView(R.id.text_transaction_date_value)
    TextView textTransactionDateValue;

    @BindView(R.id.text_transaction_description_value)
    TextView textTransactionDescriptionValue;

    @BindView(R.id.text_customer_name_value)
    TextView textCustomerNameValue;

    @BindView(R.id.text_shipping_address_value)
    TextView textShippingAddressValue;

    @BindView(R.id.text_shipping_contact_value)
    TextView textShippingContactValue;

    @BindView(R.id.text_email_address_value)
    TextView textEmailAddressValue;

    @BindView(R.id.text_payment_mode_value)
    TextView textPaymentModeValue;

    @BindView(R.id.text_total_amount_paid_value)
    TextView textTotalAmountPaidValue;

    @BindView(R.id.text_payment_vat)
    TextView textVat;

    @BindView(R.id.layout_vat)
    ViewGroup layoutVat;

    @BindView(R.id.textVatLabel)
    TextView textVatLabel;

    /**
     * Receipt number from the latest response; it stays empty until the request succeeds.
     */
    private String receiptNum = "";
    /**
     * Holds the NEW_RETAIL extra, read in onCreate and used in onOptionsItemSelected to pick where
     * Done leads.
     */
    private Boolean isNewRetail;
    /**
     * Application object, assigned in onResume and used by the receipt callback for analytics.
     */
    private App app;
    /**
     * Handle to the receipt request, kept so onDestroy can cancel it.
     */
    private Subscription receiptSubscription;

    @Override
    protected void onResume() {
        super.onResume();
        app = (App) getApplication();

        // Records this screen with the app's analytics each time the activity comes to the
        // foreground.
        app.firebaseTrackScreen(this, "Shop Now - Receipt");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a late response or error from writing into the views of a destroyed
        // activity.
        if (receiptSubscription != null && !receiptSubscription.isUnsubscribed()) {
            receiptSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_details);
        ButterKnife.bind(this);
        getComponent().inject(this);

        // The cart set is copied into a list so items can be read by index; the loop bound is the
        // set's size, which equals the list's.
        ArrayList productsInCartList = new ArrayList<>();
        productsInCartList.addAll(DataManager.productsInCartTreeSet);

        for (int x = 0; x < DataManager.productsInCartTreeSet.size(); x++) {
            // if the product being bought is included in the wishlist then remove it from wishlist
            if(DataManager.productsInWishlistTreeSet.contains(productsInCartList.get(x))) {
                DataManager.productsInWishlistTreeSet.remove(productsInCartList.get(x));
            }
        }

        // Saves the pruned wishlist. The pruning must run while the cart still holds the purchased
        // items, so it comes before the cart is cleared below.
        Utils.updateWishlist(ReceiptDetailsActivity.this, Utils.compileWishlist());

        // empty shopping cart
        DataManager.productsInCartTreeSet.clear();
        // Persists the now-empty cart list.
        Utils.updateCartList(ReceiptDetailsActivity.this, Utils.compileCartList());

        // The loading indicator stays up until either the success callback or the error callback
        // dismisses it.
        Utils.showLoading(this);

        Observable<GetReceiptDetailsResp> observableReceipt = mDataManager.getReceiptDetails();

        // The request runs on the IO scheduler and results arrive on the main thread, so both
        // callbacks can update views directly.
        receiptSubscription = observableReceipt.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(resp -> {
                /*
                 * Orders details
                 */

                receiptNum = resp.getReceiptDetails().getReceiptNumber();

                Utils.dismissLoading(this);
                // Currency comes from stored preferences and defaults to "INR" when none is saved.
                SharedPreferences preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
                String currency = preferences.getString("SHOP_CURRENCY", "INR");

                textIridValue.setText(resp.getReceiptDetails().getTco());
                textOrderNumberValue.setText(resp.getReceiptDetails().getOrderNumber());
                textReceiptNumberValue.setText(resp.getReceiptDetails().getReceiptNumber());
                textTransactionDateValue.setText(resp.getReceiptDetails().getTransactionDate());
                textTransactionDescriptionValue.setText(resp.getReceiptDetails().getTransactionDescription());
                textCustomerNameValue.setText(resp.getReceiptDetails().getCustomerName());
                textShippingAddressValue.setText(resp.getReceiptDetails().getShippingAddress());
                textShippingContactValue.setText(resp.getReceiptDetails().getShippingContactNumber());
                textEmailAddressValue.setText(resp.getReceiptDetails().getEmailAddress());
                // The payment code is turned into a display name; see getPaymentMethod.
                textPaymentModeValue.setText(getPaymentMethod(resp.getReceiptDetails().getPaymentMode()));
                // The total comes from the PAID_AMOUNT extra (0.0 if absent) with the "%,.2f"
                // pattern; in Java format syntax 1234.5 becomes "1,234.50", so with INR the label
                // reads "INR 1,234.50".
                String paidAmount = Utils.formatNumber(getIntent().getDoubleExtra("PAID_AMOUNT", 0.0), "%,.2f");
                String price = currency + " " + paidAmount;
                textTotalAmountPaidValue.setText(price);

                // Any exception from the analytics call is printed and swallowed, so the
                // confirmation dialog below still appears.
                try {
                    app.firebaseTrackReceiptEvent(resp.getReceiptDetails().getReceiptNumber(),
                            resp.getReceiptDetails().getTco(), DataManager.getIPv4(), paidAmount, "0", "0", currency);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Utils.showMessageDialog(this, R.string.msg_purchase_details_sent_to_email);
            }, error -> {
                // On failure the loader is closed and the error message appears in a snackbar
                // anchored to the toolbar.
                Utils.dismissLoading(this);
                error.printStackTrace();
                Snackbar.make(toolbar, error.getMessage(), Snackbar.LENGTH_LONG).show();
            });

        SharedPreferences prefs = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);
        // VAT_VALUE is stored as text. For example, "12.5" is positive, so the row shows the
        // currency, the formatted amount and VAT_LABEL (default "VAT"); the default "0" hides the
        // whole row.
        if (Double.valueOf(prefs.getString("VAT_VALUE", "0")) > 0) {
            String price = prefs.getString("SHOP_CURRENCY", "INR") + " " +
                    Utils.formatNumberWithComma(Double.valueOf(prefs.getString("VAT_VALUE", "0.0")));
            textVat.setText(price);
            textVatLabel.setText(prefs.getString("VAT_LABEL", "VAT"));
        } else {
            layoutVat.setVisibility(View.GONE);
        }

        // Defaults to false when the extra is missing.
        isNewRetail = getIntent().getBooleanExtra("NEW_RETAIL", false);
        toolbar.setTitle(R.string.msg_receipt);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Up navigation is turned off, so the user leaves through the Done menu item or the
            // back key.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not return to the earlier screens. It reopens MainActivity2 with FRAGMENT 2,
        // and CLEAR_TOP removes any activities above an existing MainActivity2 in the task.
        Intent intent2 = new Intent(getApplicationContext(), MainActivity2.class);
        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("FRAGMENT", 2);
        startActivity(intent2);
    }

    /**
     * Maps a payment code to its label; for example "QA" gives "Q Account", and any code other
     * than "CC", "QA" or "QE" gives "...".
     */
    private String getPaymentMethod(String paymentMode) {
        switch (paymentMode) {
            case "CC":
                return "Credit Card";
            case "QA":
                return "Q Account";
            case "QE":
                return "iCoupon";
            default:
                return "...";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.menu_receipt_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.done:
                // Home and Done share this branch. Without NEW_RETAIL it opens MainActivity2 with
                // FRAGMENT 2; with it, RetailShopNowActivity. Both use CLEAR_TOP.
                if (!isNewRetail) {
                    Intent intent2 = new Intent(getApplicationContext(), MainActivity2.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.putExtra("FRAGMENT", 2);
                    startActivity(intent2);
                } else {
                    Intent intent = new Intent(getApplicationContext(), RetailShopNowActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
