/*
 * Shows the checkout summary for the shop cart, lets the user switch between delivery and pickup,
 * and on the toolbar's next action submits a temporary order and routes on to the next screen.
 * onCreate loads the delivery options. checkDefault then fills the item list from the static
 * shipping or pickup carts imported from DataManager and works out the shipping fee, VAT and
 * total. onActivityResult repeats that work after DeliveryOptionsActivity returns a choice. When
 * the default and shop currencies stored in shared preferences differ, each total is also sent to
 * the server for conversion. Submission calls saveTempOrder, saveTcBv, getTcPlacement, getBvInfo
 * and getShopIrDeclaration in turn, each started from the previous success, and opens the
 * placement, BV, declaration or payment screen depending on the answers. The inProgress flag and
 * isLoadingShown, which swaps the progress bar and the body, are shared by these callbacks to
 * block a second submission while one runs.
 */
package com.pridelor.estore.android.ui.shop;

import static com.pridelor.estore.android.data.DataManager.sDeliveryOptions;
import static com.pridelor.estore.android.data.DataManager.sPickUpCarts;
import static com.pridelor.estore.android.data.DataManager.sPickupOptions;
import static com.pridelor.estore.android.data.DataManager.sShippingCarts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.IrDeclaration;
import com.pridelor.estore.android.data.model.Product;
import com.pridelor.estore.android.data.network.response.SaveTcBvResp;
import com.pridelor.estore.android.data.network.response.SaveTempOrderResp;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.CheckoutItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends BaseActivity, whose getComponent supplies the injector that onCreate uses to fill
 * mDataManager.
 */
public class CheckoutActivity extends BaseActivity {


    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null until setContentView and bind
     * have run; every handler below relies on them being set.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_checkout_list) RecyclerView recyclerView;
    @BindView(R.id.text_delivery_sub_header) TextView textSubHeader;
    @BindView(R.id.text_shipping_fee) TextView textShippingFeeLabel;
    @BindView(R.id.text_note_amounts_in_usd) TextView textNoteCurrency;
    @BindView(R.id.text_shipping_fee_value) TextView textShippingFeeValue;
    @BindView(R.id.text_total_amount_value) TextView textTotalAmountValue;
    @BindView(R.id.text_eur_converted_total_label) TextView labelEurTotal;
    @BindView(R.id.text_eur_converted_total) TextView textEurTotal;
    @BindView(R.id.text_rf_donation) TextView textRfDonation;
    @BindView(R.id.text_rf_donation_value) TextView textDonationValue;
    @BindView(R.id.layout_body) ConstraintLayout layoutBody;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.labelVat) TextView labelVat;
    @BindView(R.id.textVat) TextView textVat;

    /**
     * Filled by getComponent().inject(this) in onCreate; the delivery options request made later
     * in onCreate depends on this having run first.
     */
    @Inject
    DataManager mDataManager;

    /**
     * Holds one CheckoutItem per cart line of the chosen option; every rebuild clears it first so
     * that delivery and pickup lines never mix.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * Donation amount as text, set to "0" in onCreate when missing or empty; it is parsed with
     * Double.valueOf for the display and for each total, so a non-numeric value throws there.
     */
    private String donation;
    /**
     * Forwarded as the NEW_RETAIL extra to the placement and BV screens and to the declaration
     * screen.
     */
    private Boolean isNewRetail;

    /**
     * Order list text from the ORDER_LIST extra, passed unchanged to the DataManager order calls
     * and forwarded to the next screens; checkBvAllocation also searches it for fixed substrings.
     */
    private String orderList;
    private SharedPreferences preferences;
    /**
     * True when the DEFAULT_CURRENCY and SHOP_CURRENCY preferences differ; decides whether each
     * computed total is sent to getShopConvertedTotal.
     */
    private boolean isConversionRequired = false;

    /**
     * Set only in calculateTotalAmountForPickup, from the chosen pickup option, and sent with
     * saveTempOrder; choosing delivery leaves the last value in place, or null if no pickup total
     * was ever computed.
     */
    private String pickupCode;
    /**
     * Blocks a second submit tap. It is set before saveTempOrder and cleared by the saveTempOrder
     * and saveTcBv error handlers, by checkTcPlacement before its request, or once the declaration
     * step answers.
     */
    private boolean inProgress = false;

    /**
     * Reports the screen through the App's firebaseTrackScreen on every return to the foreground,
     * including after DeliveryOptionsActivity closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Shop Now - Checkout");
    }

    /**
     * Opens the option picker with the current header label so it can mark the present choice;
     * request code 3 is the one onActivityResult checks.
     */
    @OnClick(R.id.layoutDeliveryHeader)
    public void onClickDeliveryOption() {
        Intent intent = new Intent(getApplicationContext(), DeliveryOptionsActivity.class);
        intent.putExtra("SELECTED_DELIVERY_OPTION", textSubHeader.getText().toString());
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ButterKnife.bind(this);
        // Injection happens after binding and before any use of mDataManager below.
        getComponent().inject(this);

        donation = getIntent().getStringExtra("DONATION");
        // Must be assigned before isDefaultCurrencyAndPaymentCurrencyDifferent runs, because that
        // method reads this field.
        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        // When no conversion is needed, this call also hides the converted-total label and value
        // as a side effect.
        isConversionRequired = isDefaultCurrencyAndPaymentCurrencyDifferent();
        // Replaces the literal "USD" in the layout note with the stored default currency, falling
        // back to "INR"; a note without "USD" is left unchanged.
        String message = textNoteCurrency.getText().toString()
                .replace("USD", preferences.getString("DEFAULT_CURRENCY", "INR"));
        textNoteCurrency.setText(message);

        // Turns a missing or empty extra into "0" so the Double.valueOf calls below and in the
        // totals get a number.
        if (donation == null || donation.equals("")) {
            donation = "0";
        }

        // Only the exact text "0" hides the donation row; a value such as "0.00" keeps it visible.
        if (donation.equals("0")) {
            textRfDonation.setVisibility(View.GONE);
            textDonationValue.setVisibility(View.GONE);
        }

        // The VAT row starts hidden; only calculateTotalAmountForPickup can show it again.
        labelVat.setVisibility(View.GONE);
        textVat.setVisibility(View.GONE);

        textDonationValue.setText(Utils.formatNumber(Double.valueOf(donation), "%,.2f"));
        orderList = getIntent().getStringExtra("ORDER_LIST");
        // Defaults to false when the extra is absent.
        isNewRetail = getIntent().getBooleanExtra("NEW_RETAIL", false);

        toolbar.setTitle(R.string.msg_checkout);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Items are listed vertically, with a one-pixel divider line between them.
        recyclerView
                .setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(1)
                .color(ContextCompat.getColor(this, R.color.colorDivider))
                .build());
        recyclerView.setAdapter(adapter);

        // The request runs on the io scheduler and its results arrive on the main thread, so both
        // callbacks may touch views.
        mDataManager.getDeliveryOptions(orderList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getDeliveryOptionsResp -> {
                    // The response object is not read here; checkDefault works from the static
                    // option and cart lists.
                    checkDefault();
                }, (Throwable throwable) -> {
                    // Without the options there is nothing to check out: the dialog cannot be
                    // cancelled, and its only button, OK, finishes the activity.
                    throwable.printStackTrace();
                    new AlertDialog.Builder(CheckoutActivity.this)
                            .setMessage(throwable.getMessage())
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                finish();
                            }).create().show();
                });
    }

    /**
     * Both currencies fall back to "INR", so when neither is stored no conversion is made. When
     * they match, the converted-total views are hidden and nothing in this class shows them again.
     */
    private boolean isDefaultCurrencyAndPaymentCurrencyDifferent() {
        String defCurr = preferences.getString("DEFAULT_CURRENCY", "INR");
        String payCurr = preferences.getString("SHOP_CURRENCY", "INR");
        if (!defCurr.equals(payCurr)) {
            return true;
        } else {
            labelEurTotal.setVisibility(View.GONE);
            textEurTotal.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Walks every delivery option and, for each one whose default flag is the text "true",
     * rebuilds the list from the matching cart. A default whose value is "DELIVER" uses the
     * shipping carts, and any other value takes the pickup branch. With several defaults each one
     * rebuilds in turn and the last one's lines remain; with no default nothing is filled.
     */
    private void checkDefault() {

        for (int i = 0; i < sDeliveryOptions.size(); ++i) {

            if (sDeliveryOptions.get(i).getIsDefault().equals("true")) {
                if (sDeliveryOptions.get(i).getValue().equals("DELIVER")) {

                    adapter.clear();
                    // Each line adds its per-unit shipping fee times its quantity, both parsed
                    // from text; for example a fee of "2.50" with quantity "3" adds 7.50.
                    Double shippingFee = 0.0;
                    for (int j = 0; j < sShippingCarts.size(); ++j) {
                        adapter.add(
                                new CheckoutItem(sShippingCarts.get(j).getProdName(),
                                        sShippingCarts.get(j).getQuantity(),
                                        sShippingCarts.get(j).getFullPrice(),
                                        sShippingCarts.get(j).getSubTotal())
                        );
                        shippingFee += (Double.valueOf(sShippingCarts.get(j).getShippingFee()) * Double.valueOf(sShippingCarts.get(j).getQuantity()));
                    }

                    textShippingFeeValue.setText(Utils.formatNumber(shippingFee));
                    textSubHeader.setText(R.string.deliver);
                    textShippingFeeLabel.setText(R.string.msg_total_shipping_fee);

                    // A delivery total needs no server VAT, so it is computed immediately.
                    calculateTotalAmountForDelivery();
                } else {

                    // Unlike the delivery branch, the total here waits for the VAT request in
                    // computeVat; only the lines and the fee are shown first.
                    adapter.clear();
                    Double shippingFee = 0.0;
                    for (int j = 0; j < sPickUpCarts.size(); ++j) {
                        adapter.add(
                                new CheckoutItem(sPickUpCarts.get(j).getProdName(),
                                        sPickUpCarts.get(j).getQuantity(),
                                        sPickUpCarts.get(j).getFullPrice(),
                                        sPickUpCarts.get(j).getSubTotal())
                        );
                        shippingFee += (Double.valueOf(sPickUpCarts.get(j).getShippingFee()) * Double.valueOf(sPickUpCarts.get(j).getQuantity()));
                    }

                    textShippingFeeValue.setText(Utils.formatNumber(shippingFee));
                    textSubHeader.setText(R.string.pickup);
                    textShippingFeeLabel.setText(R.string.msg_total_pickup_fee);

                    computeVat();
                }
            }
        }
    }

    /**
     * The total is the sum over shipping lines of subtotal plus fee times quantity, plus the
     * donation. For example one line with subtotal 100, fee 2.50 and quantity 2, with a donation
     * of 10, gives 115.00. Locale.US with grouping prints 1234.5 as 1,234.50.
     */
    private void calculateTotalAmountForDelivery() {
        Double totalAmount = 0.0;

        for (int j = 0; j < sShippingCarts.size(); ++j) {
            totalAmount += (Double.valueOf(sShippingCarts.get(j).getSubTotal())
                    + (Double.valueOf(sShippingCarts.get(j).getShippingFee()) * Double.valueOf(sShippingCarts.get(j).getQuantity())));
        }

        // The donation is added once for the whole order, not per line.
        totalAmount += Double.valueOf(donation);

        textTotalAmountValue.setText(String.format(Locale.US, "%,.2f", totalAmount));

        // The raw double text, for example "115.0", is sent for conversion; the body is revealed
        // only when that answer or an error arrives, or at once when no conversion is needed.
        if (isConversionRequired) {
            mDataManager.getShopConvertedTotal(String.valueOf(totalAmount))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(conversionResp -> {
                        // With no converted amount the EUR text keeps its previous value, but the
                        // body is still shown. On error the body is shown with the dialog.
                        if (conversionResp.getConvertedAmount() != null) {
                            // The exchanged amount arrives as text and is reformatted the same way
                            // as the main total.
                            Double total = Double.valueOf(conversionResp.getConvertedAmount().getExchangedTotalAmount());
                            textEurTotal.setText(String.format(Locale.US, "%,.2f", total));
                        }
                        layoutBody.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }, (Throwable throwable) -> {
                        // On failure the body is shown again and the converted text keeps its
                        // earlier value.
                        isLoadingShown(false);
                        Utils.showMessageDialog(CheckoutActivity.this, throwable.getMessage());
                    });
        } else {
            layoutBody.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Requests VAT once for each option whose value is "PICKUP", always with the first pickup
     * option's code; sPickupOptions must not be empty, or get(0) throws. On success the body is
     * shown and the total computed before the VAT preferences are written. The total reads
     * DataManager.sVatDetails rather than this response, so that order does not change the
     * numbers.
     */
    private void computeVat() {
        for (int k = 0; k < DataManager.sDeliveryOptions.size(); ++k) {

            if (DataManager.sDeliveryOptions.get(k).getValue().equals("PICKUP")) {
                mDataManager.computeVat(orderList,
                        DataManager.sDeliveryOptions.get(k).getValue(), 
                        DataManager.sPickupOptions.get(0).getOptionCode())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(getComputeVatResp -> {
                            layoutBody.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            calculateTotalAmountForPickup(0);
                            SharedPreferences preferences1 = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                            Double vatAmount = Double.valueOf(getComputeVatResp.getVatDetails().getVatAmount());
                            // Only a positive amount stores the amount and its label; otherwise
                            // VAT_VALUE becomes "0" and any earlier VAT_LABEL is left in place.
                            if(vatAmount > 0) {
                                preferences1.edit()
                                        .putString("VAT_VALUE", getComputeVatResp.getVatDetails().getVatAmount())
                                        .putString("VAT_LABEL", getComputeVatResp.getVatDetails().getVatDescription())
                                        .apply();
                            } else {
                                preferences1.edit()
                                        .putString("VAT_VALUE", "0")
                                        .apply();

                            }
                        }, (Throwable throwable) -> {
                            // On failure the body is revealed and the message shown in a snackbar;
                            // no pickup total is computed, so the total text keeps its previous
                            // content.
                            isLoadingShown(false);
                            throwable.printStackTrace();
                            Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                        });
            }
        }
    }

    /**
     * Sums the pickup lines the same way as the delivery total, then adds the VAT amount and the
     * donation; for example subtotal 200, no fee, VAT 24 and donation 0 give 224.00. The position
     * must be a valid index into sPickupOptions.
     */
    private void calculateTotalAmountForPickup(int position) {
        Double totalAmount = 0.0;
        for (int j = 0; j < sPickUpCarts.size(); ++j) {
            totalAmount += (Double.valueOf(sPickUpCarts.get(j).getSubTotal())
                    + (Double.valueOf(sPickUpCarts.get(j).getShippingFee()) * Double.valueOf(sPickUpCarts.get(j).getQuantity())));
        }
        // This is the only assignment of pickupCode, the value later passed to saveTempOrder.
        pickupCode = sPickupOptions.get(position).getOptionCode();
        totalAmount += Double.valueOf(DataManager.sVatDetails.getVatAmount()) + Double.valueOf(donation);

        // The VAT row is hidden only when the percentage text is exactly "0"; the amount text is
        // set either way.
        if(DataManager.sVatDetails.getVatPercentage().equals("0") ){
            labelVat.setVisibility(View.GONE);
            textVat.setVisibility(View.GONE);
        } else {
            labelVat.setVisibility(View.VISIBLE);
            textVat.setVisibility(View.VISIBLE);
        }
        textVat.setText(Utils.formatNumberWithComma(Double.valueOf(DataManager.sVatDetails.getVatAmount())));

        // The conversion request takes the raw total; its callback runs later on the main thread.
        if (isConversionRequired) {
            mDataManager.getShopConvertedTotal(String.valueOf(totalAmount))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(conversionResp -> {
                        if (conversionResp.getConvertedAmount() != null) {
                            Double total = Double.valueOf(conversionResp.getConvertedAmount().getExchangedTotalAmount());
                            textEurTotal.setText(String.format(Locale.US, "%,.2f", total));
                        }
                        layoutBody.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }, (Throwable throwable) -> {
                        isLoadingShown(false);
                        Utils.showMessageDialog(CheckoutActivity.this, throwable.getMessage());
                    });
        } else {
            layoutBody.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        // This runs before any conversion callback, so the main total is always shown ahead of the
        // converted one.
        textTotalAmountValue.setText(String.format(Locale.US, "%,.2f", totalAmount));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_checkout, menu);
        return true;
    }

    /**
     * Home closes the screen, and next starts the submit chain. All three branches below run the
     * same steps: check inProgress, show loading, call saveTempOrder, then saveTcBv with empty
     * arguments, then checkTcPlacement. FIRST_TIME and isBvAvailable therefore do not change what
     * is sent. The method always returns true, consuming every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.next:
                // FIRST_TIME defaults to true when the extra is absent.
                if (getIntent().getBooleanExtra("FIRST_TIME", true) && isBvAvailable()) {
                    // A tap while a chain is running only shows a snackbar.
                    if (!inProgress) {
                        isLoadingShown(true);
                        inProgress = true;
                        // The delivery option sent to the server is the on-screen header label
                        // upper-cased whatever the device's language, so the text of R.string.deliver
                        // and R.string.pickup decides the value sent (a label "Pickup" is sent as
                        // "PICKUP").
                        String deliverOption = textSubHeader.getText().toString().toUpperCase(Locale.ROOT);
                        mDataManager.saveTempOrder(donation,
                                orderList, deliverOption, pickupCode,
                                getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe((SaveTempOrderResp saveTempOrderResp) -> {
                                    // Runs only after the temporary order is saved; its success
                                    // moves on to checkTcPlacement, which clears inProgress.
                                    mDataManager.saveTcBv("", "")
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe((SaveTcBvResp saveTcBvResp) -> {
                                                checkTcPlacement();
                                            }, (Throwable throwable) -> {
                                                throwable.printStackTrace();
                                                // The loading state and inProgress are restored only
                                                // when OK is tapped on this dialog.
                                                new AlertDialog.Builder(CheckoutActivity.this)
                                                        .setMessage(throwable.getMessage())
                                                        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                                            inProgress = false;
                                                            isLoadingShown(false);
                                                        }).create().show();
                                            });
                                }, (Throwable throwable) -> {
                                    // Clearing the flag lets the user retry after the temporary
                                    // order fails.
                                    inProgress = false;
                                    throwable.printStackTrace();
                                    Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                                    isLoadingShown(false);
                                });
                    } else {
                        Snackbar.make(toolbar, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    // The same chain as above, reached when FIRST_TIME is false but some cart
                    // product has a positive BV.
                    if (isBvAvailable()) {
                        if (!inProgress) {
                            isLoadingShown(true);
                            inProgress = true;
                            String deliverOption = textSubHeader.getText().toString().toUpperCase(Locale.ROOT);
                            mDataManager.saveTempOrder(donation,
                                    orderList, deliverOption, pickupCode,
                                    getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe((SaveTempOrderResp saveTempOrderResp) -> {
                                        mDataManager.saveTcBv("", "")
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe((SaveTcBvResp saveTcBvResp) -> {
                                                    checkTcPlacement();
                                                }, (Throwable throwable) -> {
                                                    throwable.printStackTrace();
                                                    new AlertDialog.Builder(CheckoutActivity.this)
                                                            .setMessage(throwable.getMessage())
                                                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                                                inProgress = false;
                                                                isLoadingShown(false);
                                                            }).create().show();
                                                });
                                    }, (Throwable throwable) -> {
                                        inProgress = false;
                                        throwable.printStackTrace();
                                        Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                                        isLoadingShown(false);
                                    });
                        } else {
                            Snackbar.make(toolbar, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        // The same chain again, reached when no cart product has a positive BV.
                        if (!inProgress) {
                            isLoadingShown(true);
                            inProgress = true;
                            String deliverOption = textSubHeader.getText().toString().toUpperCase(Locale.ROOT);
                            mDataManager.saveTempOrder(donation,
                                    orderList, deliverOption, pickupCode,
                                    getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe((SaveTempOrderResp saveTempOrderResp) -> {
                                        mDataManager.saveTcBv("", "")
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe((SaveTcBvResp saveTcBvResp) -> {
                                                    checkTcPlacement();
                                                }, (Throwable throwable) -> {
                                                    throwable.printStackTrace();
                                                    new AlertDialog.Builder(CheckoutActivity.this)
                                                            .setMessage(throwable.getMessage())
                                                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                                                inProgress = false;
                                                                isLoadingShown(false);
                                                            }).create().show();
                                                });
                                    }, (Throwable throwable) -> {
                                        inProgress = false;
                                        throwable.printStackTrace();
                                        Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                                        isLoadingShown(false);
                                    });
                        } else {
                            Snackbar.make(toolbar, R.string.msg_previous_task_is_in_progress, Snackbar.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            default:
        }
        return true;
    }

    /**
     * Keeps the progress bar and the body mutually exclusive: true shows the bar and hides the
     * body, false does the reverse.
     */
    public void isLoadingShown(boolean isShown) {
        if (isShown) {
            progressBar.setVisibility(View.VISIBLE);
            layoutBody.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutBody.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 3 with RESULT_OK, which is a choice made in
        // DeliveryOptionsActivity; a cancel leaves the screen unchanged.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // Cleared before either branch so that the old option's lines are dropped.
                adapter.clear();
                // The returned label is compared with the localized deliver string, and any other
                // label is treated as pickup.
                if (data.getStringExtra("SELECTED_DELIVERY_OPTION").equals(getString(R.string.deliver))) {
                    Double shippingFee = 0.0;
                    for (int i = 0; i < sShippingCarts.size(); ++i) {
                        adapter.add(
                                new CheckoutItem(sShippingCarts.get(i).getProdName(),
                                        sShippingCarts.get(i).getQuantity(),
                                        sShippingCarts.get(i).getFullPrice(),
                                        sShippingCarts.get(i).getSubTotal())
                        );
                        shippingFee += (Double.valueOf(sShippingCarts.get(i).getShippingFee()) * Double.valueOf(sShippingCarts.get(i).getQuantity()));
                    }
                    // Switching to delivery hides the VAT row and resets VAT_VALUE to "0" in
                    // preferences, so no pickup VAT carries over into the saved order.
                    labelVat.setVisibility(View.GONE);
                    textVat.setVisibility(View.GONE);

                    textShippingFeeValue.setText(Utils.formatNumber(shippingFee));
                    textSubHeader.setText(R.string.deliver);

                    SharedPreferences preferences1 = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                    preferences1.edit()
                            .putString("VAT_VALUE", "0")
                            .apply();

                    textShippingFeeLabel.setText(R.string.msg_total_shipping_fee);
                    calculateTotalAmountForDelivery();
                } else {
                    // Index of the chosen pickup option, 0 when absent; it selects the option code
                    // for the VAT request and, later, for pickupCode.
                    int optionPosition = data.getIntExtra("SELECTED_PICKUP_OPTION", 0);
                    Double shippingFee = 0.0;
                    for (int i = 0; i < sPickUpCarts.size(); ++i) {
                        adapter.add(
                                new CheckoutItem(sPickUpCarts.get(i).getProdName(),
                                        sPickUpCarts.get(i).getQuantity(),
                                        sPickUpCarts.get(i).getFullPrice(),
                                        sPickUpCarts.get(i).getSubTotal())
                        );
                        shippingFee += (Double.valueOf(sPickUpCarts.get(i).getShippingFee()) * Double.valueOf(sPickUpCarts.get(i).getQuantity()));
                    }

                    textShippingFeeValue.setText(Utils.formatNumber(shippingFee));
                    textSubHeader.setText(R.string.pickup);
                    textShippingFeeLabel.setText(R.string.msg_total_pickup_fee);

                    computeVat(optionPosition);

                }
            }
        }
        // Passed up for every request code, including 3.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the same request as computeVat() but for the pickup option at optionPosition. Here the
     * VAT preferences are written before the total is computed. On failure the loading state is
     * left unchanged and only a snackbar appears.
     */
    private void computeVat(int optionPosition) {
        for (int k = 0; k < DataManager.sDeliveryOptions.size(); ++k) {

            if (DataManager.sDeliveryOptions.get(k).getValue().equals("PICKUP")) {
                mDataManager.computeVat(orderList,
                        DataManager.sDeliveryOptions.get(k).getValue(),
                        DataManager.sPickupOptions.get(optionPosition).getOptionCode())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(getComputeVatResp -> {
                            SharedPreferences preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                            Double vatAmount = Double.valueOf(getComputeVatResp.getVatDetails().getVatAmount());
                            if(vatAmount > 0) {
                                preferences.edit()
                                        .putString("VAT_VALUE", getComputeVatResp.getVatDetails().getVatAmount())
                                        .putString("VAT_LABEL", getComputeVatResp.getVatDetails().getVatDescription())
                                        .apply();
                            } else {
                                preferences.edit()
                                        .putString("VAT_VALUE", "0")
                                        .apply();

                            }
                            layoutBody.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            // The same position is passed on so that pickupCode matches the option
                            // the VAT was computed for.
                            calculateTotalAmountForPickup(optionPosition);
                        }, (Throwable throwable) -> {
                            throwable.printStackTrace();
                            Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                        });
            }
        }
    }

    /**
     * Copies the cart set into a list and returns true at the first product whose BV text parses
     * to more than 0; for example BVs "0" and "25" return true at the second. Null products and
     * null BVs are skipped, and a non-integer BV such as "12.5" makes Integer.valueOf throw.
     */
    private Boolean isBvAvailable() {
        List<Product> products = new ArrayList<>(DataManager.productsInCartTreeSet);
        for (int i = 0; i < products.size(); ++i) {
            Product product = products.get(i);
            if (product != null && product.getBv() != null && Integer.valueOf(product.getBv()) > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Clears inProgress before its own request, so after this point a failure no longer blocks a
     * new tap. A TC earned count of 0 moves on to checkBvAllocation; any other count opens
     * PlacementManagementActivity with the order, the retail flag and both TC values.
     */
    private void checkTcPlacement() {
        inProgress = false;
        mDataManager.getTcPlacement().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((tcPlacementResp) -> {
                    if (Integer.parseInt(tcPlacementResp.getTcPlacement().getTcEarned()) == 0) {
                        checkBvAllocation();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), PlacementManagementActivity.class);
                        intent.putExtra("ORDER_LIST", orderList);
                        intent.putExtra("NEW_RETAIL", isNewRetail);
                        intent.putExtra("TC_EXT", tcPlacementResp.getTcPlacement().getTcExt());
                        intent.putExtra("TC_EARNED", tcPlacementResp.getTcPlacement().getTcEarned());
                        startActivity(intent);
                        isLoadingShown(false);
                    }

                }, (Throwable throwable) -> {
                    isLoadingShown(false);
                    Utils.showMessageDialog(CheckoutActivity.this, throwable.getMessage());
                });
    }

    /**
     * BV to distribute of at least 100 stores TC_PLACEMENT as "TC Bank" and opens
     * BvManagementActivity with no new TC and no pending BV; for example "150" goes there. A null
     * value, "0", or a smaller value such as "50" clears TC_PLACEMENT and BV_ALLOCATION and moves
     * on to the declaration request.
     */
    private void checkBvAllocation() {
        mDataManager.getBvInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bvAllocResp -> {
                    // The null check must come first; the "0" test only spares the parse for that
                    // exact text.
                    if (bvAllocResp.getBvInfo().getBvToDist() != null
                            && !bvAllocResp.getBvInfo().getBvToDist().equals("0")
                            && Integer.parseInt(bvAllocResp.getBvInfo().getBvToDist()) >= 100) {

                        preferences.edit()
                                .putString("TC_PLACEMENT", "TC Bank")
                                .apply();

                        Intent intent = new Intent(getApplicationContext(), BvManagementActivity.class);
                        intent.putExtra("ORDER_LIST", orderList);
                        intent.putExtra("NEW_RETAIL", isNewRetail);
                        intent.putExtra("TC_NEW", 0);
                        intent.putExtra("PLACE_NEW_TC", "");
                        intent.putExtra("BV_TO_DIST", bvAllocResp.getBvInfo().getBvToDist());
                        intent.putExtra("BV_PENDING", "0");
                        startActivity(intent);
                        isLoadingShown(false);
                    } else {
                        preferences.edit()
                                .putString("TC_PLACEMENT", "")
                                .putString("BV_ALLOCATION", "")
                                .apply();

                        // A displayed declaration opens ShopIrDeclarationActivity with its texts;
                        // otherwise payment option "QE" is saved first and PaymentOptionsActivity
                        // opens after that.
                        mDataManager.getShopIrDeclaration()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe((irDeclarationRsp) -> {
                                    // With no declaration in the response, no screen opens and the
                                    // loading state and inProgress are cleared.
                                    if (irDeclarationRsp.getIrDeclaration() != null) {
                                        inProgress = false;
                                        isLoadingShown(false);
                                        IrDeclaration irDeclaration = irDeclarationRsp.getIrDeclaration();
                                        // The flag is compared with "y" regardless of case; any
                                        // other text, such as "N", takes the payment path.
                                        if (irDeclaration.getIsDisplayed().toLowerCase().equals("y")) {
                                            Intent intent7 = new Intent(getApplicationContext(), ShopIrDeclarationActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("ORDER_LIST", orderList);
                                            bundle.putBoolean("NEW_RETAIL", isNewRetail);
                                            bundle.putString("HEADER", irDeclaration.getHeader());
                                            bundle.putString("CONTENT", irDeclaration.getContent());
                                            bundle.putString("TXT_AGREE", irDeclaration.getBtnTextAgree());
                                            bundle.putString("TXT_DISAGREE", irDeclaration.getBtnTextDisagree());
                                            intent7.putExtras(bundle);
                                            startActivity(intent7);
                                        } else {
                                            mDataManager.savePaymentOption("QE")
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe((paymentResp) -> {
                                                        inProgress = false;
                                                        isLoadingShown(false);
                                                        Intent intent1 = new Intent(getApplicationContext(), PaymentOptionsActivity.class);
                                                        // HAS_REPEAT_PRODUCT is true when the order list
                                                        // text contains any of these four codes anywhere,
                                                        // matched as plain substrings.
                                                        if (orderList.contains("6010000") ||
                                                                orderList.contains("6020000") ||
                                                                orderList.contains("6030000") ||
                                                                orderList.contains("6040000")) {
                                                            intent1.putExtra("HAS_REPEAT_PRODUCT", true);
                                                        } else {
                                                            intent1.putExtra("HAS_REPEAT_PRODUCT", false);
                                                        }

                                                        // Reads the incoming extra again rather than the
                                                        // isNewRetail field; both default to false when it
                                                        // is absent.
                                                        intent1.putExtra("NEW_RETAIL", getIntent().getBooleanExtra("NEW_RETAIL", false));
                                                        startActivity(intent1);

                                                        isLoadingShown(false);
                                                    }, (Throwable throwable) -> {
                                                        throwable.printStackTrace();
                                                        new AlertDialog.Builder(CheckoutActivity.this)
                                                                .setMessage(throwable.getMessage())
                                                                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                                                    inProgress = false;
                                                                    isLoadingShown(false);
                                                                }).create().show();
                                                    });
                                        }
                                    } else {
                                        inProgress = false;
                                        isLoadingShown(false);
                                    }
                                }, (Throwable throwable) -> {
                                    // Inside this lambda, this is the activity itself.
                                    Utils.dismissLoading(this);
                                    inProgress = false;
                                    isLoadingShown(false);
                                    throwable.printStackTrace();
                                    Utils.showMessage(toolbar, throwable.getMessage());
                                });
                    }
                }, (Throwable throwable) -> {
                    isLoadingShown(false);
                    Utils.showMessageDialog(CheckoutActivity.this, throwable.getMessage());
                });
    }
}
