/*
 * Shows the e-cards of one settlement, named by the "TITLE" intent extra, in a list loaded through
 * DataManager, and lets the user mark cards with checkboxes to copy, share or check them. A long
 * press or the select action swaps the toolbar menu for the copy menu and shows a checkbox on
 * every row; the copy, share and check actions then read the checked rows from the adapter. Copy
 * and share prefix each value with the currency field, which holds the currency of the last card
 * loaded. Checking sends the checked numbers to DataManager and opens EcardStatusActivity on
 * success.
 */
package com.pridelor.estore.android.ui.ecards;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.EcardSettlementDetails;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.items.EcardSettlementItem;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EcardSettlementActivity extends BaseActivity {
    @BindView(R.id.recycler_ecard_settlements)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Inject
    DataManager mDataManager;

    /**
     * Every entry added is an EcardSettlementItem; the long-press listener and the menu actions
     * cast each adapter item to that type.
     */
    private FastItemAdapter<IItem> eCardSettlementsAdapter = new FastItemAdapter<>();
    /**
     * Overwritten for each card as the list loads, so it ends as the last card's currency; it
     * stays null until a non-empty list arrives.
     */
    private String currency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setContentView(R.layout.activity_ecard_view_settlement);
        ButterKnife.bind(this);

        // The same "TITLE" extra is both the toolbar title and the key passed to the settlement
        // request.
        toolbar.setTitle(getIntent().getStringExtra("TITLE"));
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mDataManager.getEcardSettlementDetails(getIntent().getStringExtra("TITLE"))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(ecardSettlementDetailsResp -> {
                    // The list replaces the progress bar when a response or an error arrives.
                    hideProgress();

                    List<EcardSettlementDetails> ecardSettlementDetailsList = ecardSettlementDetailsResp.getSettlementDetailsList();
                    // A null list shows a no-e-cards message; an empty list adds no rows and shows
                    // no message.
                    if(ecardSettlementDetailsList == null) {
                        Snackbar.make(toolbar, R.string.msg_no_ecards_available, Snackbar.LENGTH_LONG).show();
                    } else {
                        for(int i = 0; i < ecardSettlementDetailsList.size(); i++){
                            currency = ecardSettlementDetailsList.get(i).getCurrency();
                            // Each card becomes a row built from its serial number, currency, PIN
                            // and value.
                            eCardSettlementsAdapter.add(new EcardSettlementItem(this, false, ecardSettlementDetailsList.get(i).getSerialNumber(),
                                    ecardSettlementDetailsList.get(i).getCurrency(), ecardSettlementDetailsList.get(i).getPin(), ecardSettlementDetailsList.get(i).getValue()));
                        }
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                });

        // A long press swaps the toolbar menu for the copy menu. If the pressed row's checkbox is
        // still hidden, that row is checked, every row's checkbox is shown and the whole list is
        // redrawn. Returning true consumes the press.
        eCardSettlementsAdapter.withOnLongClickListener((view, adapter, item, position) -> {
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.menu_ecard_settlement_copy);
            EcardSettlementItem ecardSettlementItem = (EcardSettlementItem) item;
            if(!ecardSettlementItem.isCheckBoxVisible()) {
                ecardSettlementItem.setCheckBoxChecked(true);
                for(int i = 0; i < adapter.getAdapterItemCount(); i++) {
                    ((EcardSettlementItem) adapter.getAdapterItem(i)).setCheckBoxVisible(true);

                }
                eCardSettlementsAdapter.notifyDataSetChanged();
            }
            return true;
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(1)
                .color(ContextCompat.getColor(this, R.color.colorDivider))
                .build());
        recyclerView.setAdapter(eCardSettlementsAdapter);
    }

    private void hideProgress() {
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ecard_settlement, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both locals start empty on each call; ecardSelected is set only by the scans in the copy
        // and check cases.
        boolean ecardSelected = false;
        StringBuilder message = new StringBuilder();

        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Shows every checkbox as a long press does, but checks none, and redraws each row
            // separately.
            case R.id.select:
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.menu_ecard_settlement_copy);
                for(int i = 0; i < eCardSettlementsAdapter.getAdapterItemCount(); i++) {
                    ((EcardSettlementItem) eCardSettlementsAdapter.getAdapterItem(i)).setCheckBoxVisible
                            (true);
                    eCardSettlementsAdapter.notifyItemChanged(i);
                }
                break;
            case R.id.menu_copy:
                // This first pass only finds whether any row is checked, stopping at the first
                // one.
                for(int i = 0; i < eCardSettlementsAdapter.getAdapterItemCount(); i++) {
                    EcardSettlementItem ecardSettlementItem = (EcardSettlementItem) eCardSettlementsAdapter.getAdapterItem(i);
                    if(ecardSettlementItem.isCheckBoxChecked()) {
                        ecardSelected = true;
                        break;
                    }
                }
                if(ecardSelected) {
                    message.setLength(0);
                    for (int i = 0; i < eCardSettlementsAdapter.getAdapterItemCount(); i++) {
                        EcardSettlementItem ecardSettlementItem = (EcardSettlementItem)
                                eCardSettlementsAdapter.getAdapterItem(i);
                        // The value is parsed as a double for every row, checked or not, so a row
                        // whose value does not parse throws NumberFormatException here.
                        String value = currency + " " + Utils.formatNumber(Double.valueOf(ecardSettlementItem.getValue()));
                        if(ecardSettlementItem.isCheckBoxChecked()) {
                            // Each checked card adds its number, PIN and value, each followed by
                            // "::"; two checked cards give N1::P1::V1::N2::P2::V2::, where each V
                            // is the currency, a space and the formatted value.
                            message.append(ecardSettlementItem.geteCardNumber());
                            message.append("::");
                            message.append(ecardSettlementItem.getPin());
                            message.append("::");
                            message.append(value);
                            message.append("::");
                        }
                    }

                    ClipboardManager clipboardManager =
                            (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The clip is plain text labelled with msg_ecards and replaces the current
                    // primary clip.
                    ClipData clipData = ClipData.newPlainText(getString(R.string.msg_ecards), message.toString());
                    clipboardManager.setPrimaryClip(clipData);
                    Snackbar.make(toolbar, R.string.msg_copy_success, Snackbar.LENGTH_LONG).show();
                } else {
                    Utils.showMessage(toolbar, R.string.msg_nothing_to_copy);
                }
                break;
            // Share builds its text without first testing for a checked row, so with none checked
            // it shares an empty text.
            case R.id.menu_share:
                message.setLength(0);
                for(int i = 0; i < eCardSettlementsAdapter.getAdapterItemCount(); i++) {
                    EcardSettlementItem ecardSettlementItem = (EcardSettlementItem)
                            eCardSettlementsAdapter.getAdapterItem(i);
                    String value = currency + " " + Utils.formatNumber(Double.valueOf(ecardSettlementItem.getValue()));
                    if(ecardSettlementItem.isCheckBoxChecked()) {
                        // Each checked card is written as number, PIN and value on separate lines.
                        message.append(ecardSettlementItem.geteCardNumber());
                        message.append("\n");
                        message.append(ecardSettlementItem.getPin());
                        message.append("\n");
                        message.append(value);
                        // A blank line follows a checked card unless it is the last row of the
                        // adapter; with rows 0 and 2 of three checked, only row 0 is followed by
                        // one.
                        if(i + 1 < eCardSettlementsAdapter.getAdapterItemCount())
                            message.append("\n\n");
                    }
                }

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
                sendIntent.setType("text/plain");
                // The text is offered through the system chooser titled with share_ecards_with.
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_ecards_with)));
                break;
            case R.id.menu_check:
                for(int i = 0; i < eCardSettlementsAdapter.getAdapterItemCount(); i++) {
                    EcardSettlementItem ecardSettlementItem = (EcardSettlementItem) eCardSettlementsAdapter.getAdapterItem(i);
                    if(ecardSettlementItem.isCheckBoxChecked()) {
                        ecardSelected = true;
                        break;
                    }
                }
                if(ecardSelected) {
                    // The loading indicator is dismissed in both result handlers.
                    Utils.showLoading(this);
                    List<String> eCardList = new ArrayList<>();
                    String eCardInput = "";
                    for (int i = 0; i < eCardSettlementsAdapter.getAdapterItemCount(); i++) {
                        EcardSettlementItem ecardSettlementItem = (EcardSettlementItem)
                                eCardSettlementsAdapter.getAdapterItem(i);
                        if (ecardSettlementItem.isCheckBoxChecked()) {
                            eCardList.add(ecardSettlementItem.geteCardNumber().toUpperCase());
                            // Numbers are uppercased and each is followed by ";", so checked cards
                            // ab12 and cd34 are sent as AB12;CD34;.
                            eCardInput += ecardSettlementItem.geteCardNumber().toUpperCase() + ";";
                        }
                    }

                    mDataManager.checkEcards(eCardInput)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .subscribe(ecardCheckerResp -> {
                                Utils.dismissLoading(this);
                                // Success opens EcardStatusActivity without reading the response.
                                startActivity(new Intent(getApplicationContext(), EcardStatusActivity.class));
                            }, throwable -> {
                                Utils.dismissLoading(this);
                                // An error whose message is exactly "Invalid eCards" shows the
                                // msg_invalid_ecards text; any other error shows its own message.
                                if ("Invalid eCards".equals(throwable.getMessage())) {
                                    Snackbar.make(toolbar, R.string.msg_invalid_ecards, Snackbar.LENGTH_LONG).show();
                                } else {
                                    Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
                                }
                            });
                } else {
                    Utils.showMessage(toolbar, R.string.msg_nothing_to_check);
                }
                break;
            default:
                break;
        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }
}
