/*
 * Lets the user choose how many e-cards of each denomination to redeem. They can type a target
 * amount, which is split greedily across denominations, or pick a quantity per row from a bottom
 * sheet. onCreate reads stored balances and the redeem currency from shared preferences, then
 * fetches notes and denominations off the main thread and fills the list. Typing an amount and
 * picking a quantity both end in updateTotalValue, and two flags stop those paths from triggering
 * each other. On confirm the chosen rows are encoded into one string, saved to preferences and
 * sent to a pre-redeem call, whose response either shows a message or closes the screen with
 * RESULT_OK.
 */
package com.pridelor.estore.android.ui.ecards;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.ECardDenom;
import com.pridelor.estore.android.data.model.EcardNote;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.ecards.items.RedeemDetailsItem;
import com.pridelor.estore.android.ui.items.BvToDistItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RedeemDetailsActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;
    private ProgressDialog progressDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.labelQAccountBalance)
    TextView labelQAccountBalance;
    @BindView(R.id.qAccountBalance)
    TextView qAccountBalance;
    @BindView(R.id.labelWaivedBalance)
    TextView labelWaivedBalance;
    @BindView(R.id.waivedBalance)
    TextView waivedBalance;
    @BindView(R.id.text_amount_value)
    TextView textAmountValue;
    @BindView(R.id.redeemTotalValue)
    TextView redeemTotalValue;
    @BindView(R.id.textView31)
    TextView eCardNote;
    @BindView(R.id.recyclerRedeemDetails)
    RecyclerView recyclerRedeemDetails;
    /**
     * Pairs of (denomination amount, quantity) in the order the server returned them. Index i must
     * match row i of adapter and of denomList2SubBank, because getAutoQuantities rebuilds the rows
     * from both lists by index.
     */
    List<Pair<String, String>> denomList = new ArrayList<>();
    /**
     * Pairs of (currency, bank sub-product code), kept parallel to denomList.
     */
    List<Pair<String, String>> denomList2SubBank = new ArrayList<>();
    /**
     * Main list of RedeemDetailsItem rows. Its items hold the quantities and subtotals that
     * updateTotalValue sums and onClickConfirm encodes.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    /**
     * Backs the 0 to 999 quantity picker in the bottom sheet and is cleared and refilled each time
     * sheet opens.
     */
    private FastItemAdapter<IItem> qtyAdapter = new FastItemAdapter<>();
    private BottomSheetDialog bottomSheetDialog;
    private SharedPreferences preference;
    /**
     * Replaced from preferences in getEcardDenominations. It prefixes the total label and is sent
     * with the pre-redeem request.
     */
    private String currentCurrency = "USD";
    /**
     * Set by updateTotalValue just before it writes the amount field, so the watcher skips that
     * one programmatic change instead of recomputing quantities from it.
     */
    private boolean isManualUpdate = false;
    /**
     * Set by the watcher before getAutoQuantities, so the following updateTotalValue leaves the
     * typed amount alone. It is cleared there, or on failure.
     */
    private boolean isAutoQuantity = false;
    private List<EcardNote> eCardNotes;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the loader before validating, so every early exit must hide it: the alert's OK button
     * does this for the three minimum-amount checks.
     */
    @OnClick(R.id.confirmRedeem)
    public void onClickConfirm() {
        showLoader(true);
        try {
            String amount = textAmountValue.getText().toString();
            if (amount.isEmpty()) {
                showAlertDialog(getString(R.string.minimum_is_100inr));
                return;
            }
            // A non-numeric entry makes parseInt throw, and the outermost catch then hides the
            // loader.
            if (Integer.parseInt(amount) < 50) {
                showAlertDialog(getString(R.string.minimum_is_100inr));
                return;
            }
            try {
                double totalAmount = 0.0;
                StringBuilder denomQty = new StringBuilder();
                // Each row with a non-zero quantity becomes subcode;denom;qty;currency, and rows
                // are joined with '|'. For example, two rows give 'S1;50;2;USD|S2;100;1;USD'.
                for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
                    RedeemDetailsItem item = (RedeemDetailsItem) adapter.getAdapterItem(i);
                    if (item.getQty().equals("0")) {
                        continue;
                    }
                    String data = item.getBankSubProdCode() + ";" + item.getDenom() + ";" + item.getQty() + ";" + item.getCurrency();
                    if (denomQty.toString().isEmpty())
                        denomQty = new StringBuilder(data);
                    else {
                        denomQty.append("|");
                        denomQty.append(data);
                    }
                }
                // Every quantity can still be zero after a valid amount, e.g. when the typed
                // amount is below the smallest denomination.
                if (denomQty.toString().isEmpty()) {
                    showAlertDialog(getString(R.string.minimum_is_100inr));
                    return;
                }
                // Relies on the 'CURRENCY amount' format written by updateTotalValue: 'USD
                // 1,250.00' gives '1,250.00', then 1250.0, which is sent as '1250' after the int
                // cast.
                String temp = redeemTotalValue.getText().toString().split(" ")[1];
                temp = temp.replace(",", "");
                totalAmount = Double.parseDouble(temp);
                try {
                    // Stored before the request is made. A failure here is only logged and does
                    // not stop the request.
                    String waiveBalance = qAccountBalance.getText().toString().replace(",", "");
                    preference.edit()
                            .putString("DENOM_LIST", denomQty.toString())
                            .putString("REDEEM_Q_ACCOUNT_BALANCE", waiveBalance)
                            .putString("REDEEM_SUBTOTAL_VALUE", redeemTotalValue.getText().toString())
                            .putString("PREREDEEM_CURRENCY", currentCurrency)
                            .putString("PREREDEEM_TOTAL_AMOUNT", String.valueOf((int) totalAmount))
                            .apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The request runs on the io scheduler and delivers on the main thread, and
                // bindToLifecycle drops the result if the activity ends first.
                mDataManager.preRedeemEcards(String.valueOf((int) totalAmount), currentCurrency, denomQty.toString())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .subscribe(preredeemResponse -> {
                            try {
                                // Non-null results carry a message, and the user stays on this
                                // screen until OK hides the loader. Null results are treated as
                                // success, and the screen closes with RESULT_OK.
                                if (preredeemResponse.getResults() != null) {
                                    String msg = preredeemResponse.getResults().getDisplayMessage();
                                    // Swaps one contact address in the server text for another
                                    // before display.
                                    msg = msg.replace("help@company.example", "help.desk@region.example");
                                    new AlertDialog.Builder(this)
                                            .setMessage(msg)
                                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                                                showLoader(false);
                                            }).setCancelable(false)
                                            .create().show();
                                } else {
                                    showLoader(false);
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } catch (Exception e) {
                                showExceptionError(e);
                            }
                        }, err -> showThrowableError(err));

            } catch (Exception e) {
                showExceptionError(e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showLoader(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Pans the window instead of resizing it when the keyboard opens, and is reapplied on
            // every resume.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecard_redeem_details);
        // Injection must come before any use of mDataManager, and binding must come before the
        // view fields are touched.
        getComponent().inject(this);
        ButterKnife.bind(this);
        preference = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        ((App) getApplication()).firebaseTrackScreen(this, "Redemption Details");
        // The loader stays up until the denomination load finishes or an error hides it. The notes
        // request never affects it.
        showLoader(true);
        toolbar.setTitle(R.string.redeem_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Placeholders until setupViews and the denomination load replace them. The total has no
        // currency prefix until updateTotalValue runs.
        qAccountBalance.setText("0.00");
        waivedBalance.setText("0.00");
        textAmountValue.setText("");
        redeemTotalValue.setText("0.00");
        mDataManager.getEcardNote()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(eCardNoteResp -> {
                    eCardNotes = eCardNoteResp.getNoteList();
                    // Each note overwrites the previous one, so the last note in the list is the
                    // one left showing.
                    for (int index = 0; index < eCardNotes.size(); index++) {
                        eCardNote.setText(Html.fromHtml(eCardNotes.get(index).getNote()));
                    }
                }, err -> err.printStackTrace());

        textAmountValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Consumes the flag so only the single write from updateTotalValue is ignored.
                if (isManualUpdate) {
                    isManualUpdate = false;
                    return;
                }
                // Clearing the field leaves quantities as they are; only non-empty text recomputes
                // them.
                if (!editable.toString().isEmpty()) {
                    try {
                        isAutoQuantity = true;
                        getAutoQuantities(editable.toString());
                    } catch (Exception e) {
                        showExceptionError(e);
                    }
                }
            }
        });

        setupViews();
    }

    public void setupViews() {
        // The waived balance row appears only when the stored flag is true.
        if (preference.getBoolean("IS_SHOW_GTF_WAIVED_BALANCE", false)) {
            labelWaivedBalance.setVisibility(View.VISIBLE);
            waivedBalance.setVisibility(View.VISIBLE);
            waivedBalance.setText(preference.getString("GTF_WAIVED_BALANCE", "0.00"));
        } else {
            labelWaivedBalance.setVisibility(View.GONE);
            waivedBalance.setVisibility(View.GONE);
        }
        qAccountBalance.setText(preference.getString("CPA_BALANCE", "0.00"));

        getEcardDenominations();
    }

    public void getEcardDenominations() {
        currentCurrency = preference.getString("REDEEM_CURRENCY", "USD");
        mDataManager.getECardDenoms(currentCurrency)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    try {
                        List<ECardDenom> list = resp.geteCardDenoms();
                        adapter.clear();
                        for (int i = 0; i < list.size(); i++) {
                            // Every row starts at quantity 0. The last constructor argument is the
                            // row index, which sheet parses to find this item in adapter again.
                            denomList.add(new Pair(list.get(i).getForeignAmount(), "0"));
                            denomList2SubBank.add(new Pair(list.get(i).getForeignCurrency(), list.get(i).getBankSubProdCode()));
                            adapter.add(new RedeemDetailsItem(
                                    this,
                                    list.get(i).getForeignAmount(),
                                    "0",
                                    list.get(i).getBankSubProdCode(),
                                    list.get(i).getForeignCurrency(),
                                    String.valueOf(i))
                            );
                        }
                        recyclerRedeemDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        recyclerRedeemDetails.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                                .size(1)
                                .color(ContextCompat.getColor(this, R.color.colorDivider))
                                .build());
                        recyclerRedeemDetails.setAdapter(adapter);
                        // Runs with isAutoQuantity false, so a zero total also empties the amount
                        // field, with isManualUpdate keeping the watcher from reacting.
                        updateTotalValue();
                        showLoader(false);
                    } catch (Exception e) {
                        showExceptionError(e);
                    }
                }, err -> showThrowableError(err));

    }

    /**
     * Splits a whole amount greedily, walking denomList from its last entry to its first, so each
     * denomination takes as many units as fit and passes the remainder on. With denominations 10,
     * 50, 100 in that order, 260 gives 2×100, 1×50 and 1×10, while 265 leaves 5 unassigned. Larger
     * cards are favoured only when the list is in ascending order.
     */
    public void getAutoQuantities(String value) {
        try {
            int amount = Integer.parseInt(value);
            for (int i = denomList.size() - 1; i >= 0; i--) {
                // Parsed as a double and truncated, so '50.00' becomes 50 and is stored back as
                // '50'.
                int denom = (int) Double.parseDouble(denomList.get(i).first);
                // Reset first so a denomination larger than the remaining amount ends at quantity
                // 0.
                denomList.set(i, new Pair(String.valueOf(denom), "0"));
                if (amount >= denom) {
                    int qty = (int) amount / denom;
                    amount = amount % denom;
                    denomList.set(i, new Pair(String.valueOf(denom), String.valueOf(qty)));
                }
            }
            adapter.clear();
            for (int i = 0; i < denomList.size(); i++) {
                adapter.add(new RedeemDetailsItem(
                        this,
                        denomList.get(i).first,
                        denomList.get(i).second,
                        denomList2SubBank.get(i).second,
                        denomList2SubBank.get(i).first,
                        String.valueOf(i))
                );
            }
            recyclerRedeemDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Rows are rebuilt on every keystroke, but the divider is added only once so
            // decorations do not stack.
            if (recyclerRedeemDetails.getItemDecorationCount() == 0) {
                recyclerRedeemDetails.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                        .size(1)
                        .color(ContextCompat.getColor(this, R.color.colorDivider))
                        .build());
            }
            recyclerRedeemDetails.setAdapter(adapter);
            updateTotalValue();
        } catch (Exception e) {
            // Clears the flag so the next total update writes the amount field again.
            isAutoQuantity = false;
            showExceptionError(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // Home behaves like back, and the super call still runs afterwards.
            onBackPressed(); // close this activity
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Passing true builds and shows a new non-cancelable dialog on every call, while false
     * dismisses only the most recently created one, so show and hide calls need to pair up.
     */
    private void showLoader(boolean active) {
        try {
            if (active) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.msg_loading));
                progressDialog.isIndeterminate();
                progressDialog.setMessage(getString(R.string.msg_please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            } else {
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both error helpers hide the loader first, then show the message in a Snackbar anchored to
     * the list.
     */
    private void showThrowableError(Throwable err) {
        showLoader(false);
        err.printStackTrace();
        Snackbar.make(recyclerRedeemDetails, err.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void showExceptionError(Exception err) {
        showLoader(false);
        err.printStackTrace();
        Snackbar.make(recyclerRedeemDetails, err.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * The dialog is non-cancelable, so OK is the only way out and it always hides the loader.
     */
    private void showAlertDialog(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    showLoader(false);
                }).setCancelable(false)
                .create().show();
    }

    /**
     * Sums every row's subtotal with commas removed and writes 'CURRENCY total' to the label. For
     * example, '1,000.0' and '150.0' give 1150.0. Unless the call follows typing, it also writes
     * the whole-number part, 1150, into the amount field under the isManualUpdate guard.
     */
    public void updateTotalValue() {
        double value = 0;
        for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
            RedeemDetailsItem item = (RedeemDetailsItem) adapter.getAdapterItem(i);
            value += Double.parseDouble(item.getSubtotal().replace(",", ""));
        }
        if (isAutoQuantity) {
            isAutoQuantity = false;
        } else {
            isManualUpdate = true;
            // The int cast drops any fractional part of the total.
            int tempValue = (int) value;
            String strTemp = String.valueOf(tempValue);
            if (strTemp.equals("0")) {
                textAmountValue.setText("");
            } else {
                textAmountValue.setText(String.valueOf(tempValue));
            }
        }
        String text = currentCurrency + " " + Utils.formatNumberWithComma(value);
        redeemTotalValue.setText(text);
    }

    /**
     * Opens a sheet of quantities 0 to 999 for one row. selValue is that row's denomination and id
     * is its adapter index as given to the item. A pick updates the row's visible views through
     * holder and the stored item in adapter, so the total and the confirm encoding see it, then
     * recomputes the total and closes the sheet.
     */
    public void sheet(RedeemDetailsItem.ViewHolder holder, String selValue, String id) {
        View view = getLayoutInflater().inflate(R.layout.sheet_bv_allocation, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_bvs);
        qtyAdapter.clear();
        for (int i = 0; i <= 999; i++) {
            qtyAdapter.add(new BvToDistItem(String.valueOf(i)));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.colorDivider))
                .size(1)
                .build());
        recyclerView.setAdapter(qtyAdapter);
        qtyAdapter.withOnClickListener((v, adapter, item, position) -> {
            BvToDistItem item1 = (BvToDistItem) qtyAdapter.getAdapterItem(position);
            String qty = item1.getBv();
            // For example, quantity '3' on denomination '50' gives a subtotal of 150.0.
            double subtotalVal = Double.parseDouble(qty) * Double.parseDouble(selValue);
            holder.textQty.setText(qty);
            ((RedeemDetailsItem) this.adapter.getAdapterItem(Integer.parseInt(id))).setQty(String.valueOf(qty));
            holder.textSubtotal.setText(Utils.formatNumberWithComma(String.valueOf(subtotalVal)));
            ((RedeemDetailsItem) this.adapter.getAdapterItem(Integer.parseInt(id))).setSubtotal(String.valueOf(subtotalVal));
            updateTotalValue();
            bottomSheetDialog.dismiss();
            // Returning false leaves the click unconsumed by the listener.
            return false;
        });

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }
}
