/*
 * Lets a user pay the signup amount with e-cards. Each card number and PIN is checked through
 * DataManager, the part of the card's value that still fits the amount due is applied, and the
 * card is listed as a SignupEcardItem. The due and paid totals shown on screen are the running
 * state: adding, pasting and removing cards all read and rewrite them. Cards come one at a time
 * from the input fields or as a batch pasted from the clipboard, and a batch is validated one card
 * after another. Confirming is allowed only once the due reaches zero, and it sends every listed
 * card in one request before opening SignupCompleteActivity.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.shop.ShopNowViewEcardsActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements OnRemoveListener because each SignupEcardItem is built with this activity and calls
 * back here to undo its payment.
 */
public class SignupPaymentEcardActivity extends BaseActivity implements SignupEcardItem.OnRemoveListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_total_payable_due)
    TextView textTotalPayableDue;
    @BindView(R.id.text_total_paid)
    TextView textTotalPaid;
    @BindView(R.id.text_ecard_number)
    EditText textEcardNumber;
    @BindView(R.id.text_input_ecard_number)
    TextInputLayout textInputEcardNumber;
    @BindView(R.id.text_ecard_pin)
    EditText textEcardPin;
    @BindView(R.id.button_add_ecard)
    Button buttonAddEcard;
    @BindView(R.id.recycler_ecards)
    RecyclerView recyclerEcards;
    @BindView(R.id.text_input_ecard_pin)
    TextInputLayout textInputEcardPin;
    @BindView(R.id.textNote)
    TextView textNote;
    @Inject
    DataManager dataManager;
    /**
     * Holds the listed SignupEcardItem rows; its item count decides whether confirming is allowed
     * and whether leaving needs a warning.
     */
    FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private double originalTotal = 0;
    /**
     * Sum of the amounts applied from all listed cards; each successful validation raises it and
     * each removal lowers it.
     */
    private double totalPaid = 0;
    /**
     * Clipboard text split on "::" and read as number, PIN pairs; arrayCounter points at the
     * number of the pair being validated and moves by two.
     */
    private String[] eCardArray;
    private int arrayCounter;
    /**
     * Errors gathered during one paste batch; they are shown together in a single dialog and then
     * cleared.
     */
    private ArrayList<String> eCardErrorMessages = new ArrayList<>();
    private App app;

    @Override
    protected void onResume() {
        // Reports this screen to the app's tracking each time it comes to the foreground.
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(this, "Signup Prospect - Ecard Payment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_payment_ecard);
        ButterKnife.bind(this);
        getComponent().inject(this);
        this.app = ((App) getApplication());
		// The payment information dialog appears every time the activity is created.
		Utils.showMessageDialog(this, R.string.ecard_payment_information);
        // If the caller passes EUR as the currency, every "USD" in the note text becomes "EUR";
        // any other currency, or a missing extra, keeps the layout text.
        if(getIntent().getStringExtra("DEFAULT_CURRENCY") != null && getIntent().getStringExtra("DEFAULT_CURRENCY").equals("EUR")) {
            String textString = textNote.getText().toString().replace("USD","EUR");
		    textNote.setText(textString);
        }

        toolbar.setTitle(R.string.msg_ecard_payment);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        recyclerEcards.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerEcards.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApplicationContext())
                .color(ContextCompat.getColor(getApplicationContext(), R.color.colorDivider))
                .size(1)
                .build());
        recyclerEcards.setAdapter(adapter);

        // get total ecards amount
        Double total = Double.valueOf(Utils.formatNumber(DataManager.sSignupAmount));
        originalTotal = total;
        // The due text starts at the formatted signup amount, and the rest of the class uses this
        // text as the current amount due.
        textTotalPayableDue.setText(String.valueOf(total));
        textTotalPaid.setText(Utils.formatNumber(totalPaid));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm_only, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up and confirm are handled here; every item still falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
			case R.id.confirm:
				// The due is parsed back from the screen text, so confirming depends on what add,
				// paste and remove last wrote there.
				Double totalDue = Double.valueOf(Utils.formatNumber(textTotalPayableDue.getText().toString()));
                // Confirm needs three things: a due of exactly 0.0, at least one listed card, and
                // no other request in progress; each failed condition shows its own message.
                if (totalDue.equals(0.0)) {
	                if (adapter.getAdapterItemCount() != 0) {
	                	if (!App.isBusy) {
		                    // Each card becomes "index;number;balance;paid;remaining", with
		                    // entries joined by "|". A card with balance 150 and paid 100 gives a
		                    // remaining part of 50.0.
		                    StringBuilder builder = new StringBuilder();
		                    for (int i = 0; i < adapter.getAdapterItemCount(); i++) {
		                        SignupEcardItem item1 = (SignupEcardItem) adapter.getAdapterItem(i);
		                        Double balanceDue = (Double.valueOf(item1.getBalance()) - Double.valueOf(item1.getPaid()));
		                        // The remaining part is held at zero, so a paid amount above the
		                        // balance never sends a negative value.
		                        if(balanceDue < 0) {
                                    balanceDue = 0.0;
                                }
		                        builder.append(i)
				                        .append(";")
				                        .append(item1.getCardNumber())
				                        .append(";")
				                        .append(item1.getBalance())
				                        .append(";")
				                        .append(item1.getPaid())
				                        .append(";")
				                        .append(balanceDue);
		                        if (i + 1 < adapter.getAdapterItemCount()) {
			                        builder.append("|");
		                        }
		                    }

		                    Utils.showLoading(this);
		                    // App.isBusy is static and blocks further adds and confirms until one
		                    // of the callbacks below clears it.
		                    App.isBusy = true;
		                    Utils.showShortMessage(toolbar, R.string.msg_processing);
		                    // The request runs on the IO scheduler, and its result arrives on the
		                    // main thread so the callbacks can touch views and start activities.
		                    dataManager.signupConfirmEcard(builder.toString())
				                    .observeOn(AndroidSchedulers.mainThread())
				                    .subscribeOn(Schedulers.io())
				                    .subscribe(response -> {
						                    Utils.dismissLoading(this);
						                    App.isBusy = false;
						                    startActivity(new Intent(getApplicationContext(), SignupCompleteActivity.class));
                                            // The IR_ID from preferences, or an empty string if
                                            // none is stored, is attached to the analytics event.
                                            String irId = this.getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE).getString("IR_ID", "");
                                            app.sendEvent("Signup", "confirm_payment_ecard", irId, 1l);
					                    },
					                    throwable -> {
						                    Utils.dismissLoading(this);
						                    App.isBusy = false;
						                    throwable.printStackTrace();
						                    Utils.showMessage(toolbar, throwable.getMessage());
					                    });
	                    } else {
	                        Utils.showBusyMessage(toolbar);
                        }
	                } else {
		                Utils.showMessage(toolbar, R.string.msg_input_ecard);
	                }
				} else {
					Utils.showShortMessage(toolbar, R.string.msg_need_more_ecards);
				}
				break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
	    // When cards are listed, leaving needs a tap on the snackbar's Yes action; if the snackbar
	    // is ignored, the user stays on the screen.
	    if (adapter.getAdapterItemCount() > 0) {
		    Snackbar.make(toolbar, R.string.unreleasedEcardsDetected, Snackbar.LENGTH_SHORT)
				    .setAction(R.string.yes, v -> finish())
				    .show();
	    } else {
	    	finish();
        }
    }

    @OnClick(R.id.button_add_ecard)
    public void onAddEcardClicked() {
        // Input checks run first, and the busy flag is checked only after them.
        if (!hasErrors()) {

            if(!App.isBusy) {
                App.isBusy = true;
                Utils.showShortMessage(toolbar, R.string.msg_adding);
                // validateEcard reads the PIN while it builds the request, before the fields are
                // cleared here, so clearing them right away does not lose the PIN.
                validateEcard(textEcardNumber.getText().toString());
                textEcardNumber.setText("");
                textEcardPin.setText("");
            } else {
                Utils.showBusyMessage(toolbar);
            }
        }
    }

    /**
     * Every check runs, with no early return, so both field errors and the full-due message can
     * appear at once. The method returns true if any check failed.
     */
    private boolean hasErrors() {

        boolean flag = false;
        if (textEcardNumber.getText().length() == 0) {
            textInputEcardNumber.setError(getString(R.string.msg_input_required));
            textInputEcardNumber.setErrorEnabled(true);
            flag = true;
        } else {
            textInputEcardNumber.setErrorEnabled(false);
        }

        if (textEcardPin.getText().length() == 0) {
            textInputEcardPin.setError(getString(R.string.msg_input_required));
            textInputEcardPin.setErrorEnabled(true);
            flag = true;
        } else {
            textInputEcardPin.setErrorEnabled(false);
        }

        Double totalDue = Double.valueOf(Utils.formatNumber(textTotalPayableDue.getText().toString()));
        if (totalDue.equals(0.0)) {
            Utils.showShortMessage(toolbar, R.string.msg_amount_to_pay_reached);
            flag = true;
        }

        return flag;
    }

    /**
     * Validates one card. On success it applies as much of the card's value as the current due
     * allows, updates both totals, and lists the card. On failure it only shows the error, and
     * both paths clear the busy flag.
     */
    private void validateEcard(final String eCardNumber) {
		Utils.showLoading(this);
		dataManager.validateSignupEcard(eCardNumber, textEcardPin.getText().toString())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(response -> {
		                    Utils.dismissLoading(this);
		                    App.isBusy = false;

		                    Double eCardOriginalAmount = Double.valueOf(Utils.formatNumber(response.getEcardValidation().getAmount()));
		                    // The due is read when the response arrives, not when the request was
		                    // sent.
		                    Double currentESCAmount = Double.valueOf(Utils.formatNumber(textTotalPayableDue.getText().toString()));
				                    Double eCardDefaultAmount = null;

		                    // With a due of 100, a card worth 150 applies 100 and leaves a due of
		                    // 0. A card worth 40 gives a left balance of 60, applies 100 - 60 =
		                    // 40, and leaves a due of 60.
		                    if (eCardOriginalAmount >= currentESCAmount) {
			                    Double eCardLeftBalance = eCardOriginalAmount - currentESCAmount;
			                    eCardDefaultAmount = currentESCAmount;
			                    currentESCAmount = currentESCAmount - eCardDefaultAmount;
			                    textTotalPayableDue.setText(Utils.formatNumber(currentESCAmount));
		                    } else {
				                    Double eCardLeftBalance = currentESCAmount - eCardOriginalAmount;
				                    // Net effect: the whole card value is applied when it is below
				                    // the due.
				                    eCardDefaultAmount = currentESCAmount - eCardLeftBalance;
				                    currentESCAmount = currentESCAmount - eCardDefaultAmount;
				                    textTotalPayableDue.setText(Utils.formatNumber(currentESCAmount));
		                        }

				                    totalPaid = totalPaid + eCardDefaultAmount;
				                    textTotalPaid.setText(Utils.formatNumber(totalPaid));
				                    // The item receives the card's full value and the applied
				                    // amount as formatted strings; removal later reads the applied
				                    // amount back from it.
				                    adapter.add(new SignupEcardItem(
		                            dataManager,
		                            this,
									eCardNumber,
									Utils.formatNumber(eCardOriginalAmount),
									Utils.formatNumber(eCardDefaultAmount)));
		                },
		                throwable -> {
		                    Utils.dismissLoading(this);
		                    App.isBusy = false;
		                    throwable.printStackTrace();
		                    Utils.showMessage(toolbar, throwable.getMessage());
		                });
	}

    @OnClick(R.id.button_paste_ecards)
    public void onClickPasteEcards() {
        // copy e-paste checks
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // An empty clipboard, or one with no items, does nothing.
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        ClipData.Item item = clip.getItemAt(0);
        if(item != null && item.getText() != null) {
            // Only text containing "::" starts a batch. The text "A::1::B::2" becomes the pairs A
            // with PIN 1 and B with PIN 2.
            if(item.getText().toString().contains("::")) {
                eCardArray = item.getText().toString().split("::");
                arrayCounter = 0;
                eCardErrorMessages.clear();
                // The loading indicator stays visible until validateEcards reaches an end branch
                // and dismisses it.
                Utils.showLoading(this);
                validateEcards();
            }
        }
    }

    /**
     * Walks the pasted pairs. Each callback calls this method again, so requests run one at a time
     * and arrayCounter moves only after the previous response. The walk stops when no full pair is
     * left or when the due reaches zero.
     */
    private void validateEcards() {
        if(arrayCounter + 1 < eCardArray.length) {
            // verify if total payable due is zero or not to disallow additional ecard after
            Double totalDue = Double.valueOf(Utils.formatNumber(textTotalPayableDue.getText().toString()));
            // A due of zero ends the batch early: the remaining pairs are not sent, and any errors
            // gathered so far are shown.
            if (totalDue.equals(0.0)) {
                Utils.showShortMessage(toolbar, R.string.msg_amount_to_pay_reached);
                if(eCardErrorMessages.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < eCardErrorMessages.size(); i++) {
                        builder.append(eCardErrorMessages.get(i));
                        if (i + 1 < eCardErrorMessages.size()) {
                            builder.append("\n")
                                    .append("\n");
                        }
                    }
                    eCardErrorMessages.clear();
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setMessage(builder.toString())
                            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> { })
                            .create();
                    alertDialog.show();
                }
                Utils.dismissLoading(this);
            } else {
                dataManager.validateSignupEcard(eCardArray[arrayCounter], eCardArray[arrayCounter+1])
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                                    Double eCardOriginalAmount = Double.valueOf(Utils.formatNumber(response.getEcardValidation().getAmount()));
                                    // The due was read just before this request, and only one
                                    // batch request is pending at a time, so here it is the same
                                    // as the due on screen.
                                    Double currentESCAmount = totalDue;
                                    Double eCardDefaultAmount = null;

                                    if (eCardOriginalAmount >= currentESCAmount) {
                                        Double eCardLeftBalance = eCardOriginalAmount - currentESCAmount;
                                        eCardDefaultAmount = currentESCAmount;
                                        currentESCAmount = currentESCAmount - eCardDefaultAmount;
                                        textTotalPayableDue.setText(Utils.formatNumber(currentESCAmount));
                                    } else {
                                        Double eCardLeftBalance = currentESCAmount - eCardOriginalAmount;
                                        eCardDefaultAmount = currentESCAmount - eCardLeftBalance;
                                        currentESCAmount = currentESCAmount - eCardDefaultAmount;
                                        textTotalPayableDue.setText(Utils.formatNumber(currentESCAmount));
                                    }

                                    totalPaid = totalPaid + eCardDefaultAmount;
                                    textTotalPaid.setText(Utils.formatNumber(totalPaid));
                                    adapter.add(new SignupEcardItem(
                                            dataManager,
                                            this,
                                            eCardArray[arrayCounter],
                                            Utils.formatNumber(eCardOriginalAmount),
                                            Utils.formatNumber(eCardDefaultAmount)));

                                arrayCounter = arrayCounter + 2;
                                validateEcards();
                            },
                        throwable -> {
                            // A failed card is recorded and skipped, and the batch continues with
                            // the next pair.
                            eCardErrorMessages.add(throwable.getMessage());
                            arrayCounter = arrayCounter + 2;
                            validateEcards();
                        });
            }
        } else {
            // An odd entry left at the end has no PIN. For "A::1::C", the entry C is reported as
            // missing input.
            if(arrayCounter < eCardArray.length) {
                eCardErrorMessages.add(eCardArray[arrayCounter] + ": " + getString(R.string.msg_input_required));
            }
            if(eCardErrorMessages.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < eCardErrorMessages.size(); i++) {
                    builder.append(eCardErrorMessages.get(i));
                    if (i + 1 < eCardErrorMessages.size()) {
                        builder.append("\n")
                                .append("\n");
                    }
                }
                eCardErrorMessages.clear();
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setMessage(builder.toString())
                        .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> { })
                        .create();
                alertDialog.show();
            }
            Utils.dismissLoading(this);
        }
    }

    @OnClick(R.id.button_view_ecards)
    public void onClickViewEcards() {
        // Opens the e-card list screen without changing anything on this one.
        startActivity(new Intent(getApplicationContext(), ShopNowViewEcardsActivity.class));
    }

    @OnClick(R.id.trustArcPrivacyPolicy)
    public void onClickPrivacyPolicy() {
        // Hands the privacy policy page to whatever app handles ACTION_VIEW for that address.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.shop.example/en/footer/privacy_policy/"));
        startActivity(intent);
    }

    @Override
    public void onRemoveClicked(int position) {
        SignupEcardItem item = (SignupEcardItem) adapter.getAdapterItem(position);
        // The due text is parsed directly, so it must be a string that Double.valueOf accepts.
        Double payableDue = Double.valueOf(textTotalPayableDue.getText().toString());
        payableDue = payableDue + Double.valueOf(item.getPaid());
        totalPaid = totalPaid - Double.valueOf(item.getPaid());
        textTotalPaid.setText(Utils.formatNumber(totalPaid));
		textTotalPayableDue.setText(Utils.formatNumber(payableDue));
        adapter.remove(position);
    }
}
