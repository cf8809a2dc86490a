/*
 * Runs the payment step of the prospect sign-up. On creation it chains requests, each started from
 * the previous one's success on the main thread: member details, then payment options, then saving
 * the "NR" option and fetching the total payable. A zero total confirms a free enrollment and
 * opens the completion screen; otherwise the stored options are shown as radio buttons. On Next,
 * the chosen option's value is saved, the total is fetched again in the chosen currency, and the
 * option code routes to the card, e-card or digital-currency payment screen. Every failure
 * dismisses the loading dialog, clears App.isBusy and shows the error message.
 */
package com.pridelor.estore.android.ui.signup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.WebStringTranslator;
import com.pridelor.estore.android.data.model.SignupPaymentOption;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.cryptocurrency.CoinifyData;
import com.pridelor.estore.android.ui.cryptocurrency.CoinifyPaymentActivity;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignupPaymentActivity extends BaseActivity {

    @Inject
    DataManager mManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.layout_body)
    ConstraintLayout layoutBody;

    @BindView(R.id.radioGroup_currency)
    RadioGroup radioGroupCurrency;

    @BindView(R.id.radioEUR)
    RadioButton radioEUR;

    @BindView(R.id.radioUSD)
    RadioButton radioUSD;

    @BindView(R.id.radioGroup_payment_option)
    RadioGroup radioGroupPaymentOption;

    /**
     * Read only when building the digital-currency payment data, for TC_PLACEMENT and
     * BV_ALLOCATION, each defaulting to an empty string.
     */
    private SharedPreferences mPreferences;
    /**
     * Filled in getPaymentOptions and read in isFreeEnrollment; a radio button's id is its
     * position in this list.
     */
    private List<SignupPaymentOption> mOptions;
    /**
     * Cached application object, used for sendEvent calls.
     */
    private App app;

    @Override
    protected void onResume() {
        super.onResume();
        ((App) getApplication()).firebaseTrackScreen(SignupPaymentActivity.this, "Signup Prospect - Payment Options");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_payment);
        ButterKnife.bind(this);
        getComponent().inject(this);
        app = (App) getApplication();
        mPreferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

        toolbar.setTitle(R.string.msg_signup_prospect);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // When the sign-up currency is "EUR", USD is locked out and EUR is preselected; for any
        // other value both buttons keep their layout state. equals is called on signupCurrency, so
        // it must be non-null here.
        if (DataManager.signupCurrency.equals("EUR")) {
            radioUSD.setEnabled(false);
            radioEUR.setChecked(true);
        }

        // This flag covers only the member-details request: success clears it before
        // getPaymentOptions, which does not set it again, so the later loading requests run with
        // the flag cleared.
        App.isBusy = true;
        // The details response is not read; its success only triggers loading the payment options,
        // and after a failure the options are never requested.
        mManager.getSignupMemberDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    App.isBusy = false;
                    getPaymentOptions();
                }, e -> {
                    App.isBusy = false;

                    e.printStackTrace();
                    Utils.showMessage(toolbar, e.getMessage());
                });
    }

    private void getPaymentOptions() {
        // The loading dialog opened here is closed by every error handler and by the paid branch.
        // It is also closed on the free path.
        Utils.showLoading(SignupPaymentActivity.this);
        mManager.getSignupPaymentOptions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // The list is stored before the free check because the paid branch builds its
                    // buttons from it after two more requests.
                    mOptions = resp.getOptions();
                    isFreeEnrollment();
                }, e -> {
                    Utils.dismissLoading(SignupPaymentActivity.this);
                    App.isBusy = false;

                    e.printStackTrace();
                    Utils.showMessage(toolbar, e.getMessage());
                });
    }

    // Confirms the enrollment directly when nothing is payable, otherwise lists the payment options
    private void isFreeEnrollment() {
        // Only after "NR" is saved is the total requested, and it is asked for in
        // DataManager.signupCurrency rather than in the currency picked on screen.
        mManager.saveSignupMembershipPaymentOption("NR")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    mManager.getSignupTotalPayable(DataManager.signupCurrency)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(resp1 -> {
                                // The free test is an exact string match: an amount of "0"
                                // confirms the free enrollment, while "0.00" takes the paid branch
                                // and lists the options.
                                if (resp1.getPayable()
                                        .getAmount()
                                        .equals("0")) {
                                    mManager.signupConfirmFreeEnrollment()
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeOn(Schedulers.io())
                                            .subscribe(resp2 -> {
                                                Utils.dismissLoading(SignupPaymentActivity.this);
                                                App.isBusy = false;

                                                Intent intent = new Intent(getApplicationContext(), SignupCompleteActivity.class);
                                                startActivity(intent);
                                                // The event carries IR_ID from preferences, or an
                                                // empty string if unset, and the value 1.
                                                app.sendEvent("Signup", "confirm_payment_free", getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("IR_ID", ""), Long.valueOf("1"));
                                            }, e -> {
                                                Utils.dismissLoading(SignupPaymentActivity.this);
                                                App.isBusy = false;

                                                e.printStackTrace();
                                                Utils.showMessage(toolbar, e.getMessage());
                                            });
                                } else {
                                    Utils.dismissLoading(SignupPaymentActivity.this);
                                    App.isBusy = false;

                                    // Empties the group before adding one button per option.
                                    radioGroupPaymentOption.removeAllViews();

                                    for (int i = 0; i < mOptions.size(); i++) {
                                        RadioButton mRadioButton = (RadioButton) getLayoutInflater().inflate(R.layout.widget_radio_button, radioGroupPaymentOption, false);
                                        mRadioButton.setText(WebStringTranslator.translate(this, mOptions.get(i)
                                                .getName()));
                                        // The id is the option's list index (0, 1, 2 …), and the
                                        // tag is the option itself. onOptionsItemSelected reads
                                        // the tag back through the checked id, so the two must
                                        // stay in step; id 0 is valid because RadioGroup uses -1
                                        // for no selection.
                                        mRadioButton.setId(i);
                                        mRadioButton.setTag(mOptions.get(i));

                                        radioGroupPaymentOption.addView(mRadioButton);
                                    }
                                    // The body is shown and the progress bar hidden only here, so
                                    // on the free path or after any failure the body stays hidden.
                                    layoutBody.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                }
                            }, e -> {
                                Utils.dismissLoading(SignupPaymentActivity.this);
                                App.isBusy = false;

                                e.printStackTrace();
                                Utils.showMessage(toolbar, e.getMessage());
                            });
                }, e -> {
                    Utils.dismissLoading(SignupPaymentActivity.this);
                    App.isBusy = false;

                    e.printStackTrace();
                    Utils.showMessage(toolbar, e.getMessage());
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_next_only, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.next:
                // -1 means no button is checked; then a short message is shown and nothing is
                // sent.
                if (radioGroupPaymentOption.getCheckedRadioButtonId() != -1) {
                    if (!App.isBusy) {
                        // Finds the checked button inside the group by its id and reads back the
                        // SignupPaymentOption stored in its tag when the buttons were built.
                        final SignupPaymentOption selectedOption = (SignupPaymentOption) radioGroupPaymentOption
                                .findViewById(radioGroupPaymentOption.getCheckedRadioButtonId()).getTag();

                        Utils.showLoading(SignupPaymentActivity.this);
                        App.isBusy = true;
                        mManager.saveSignupMembershipPaymentOption(selectedOption.getValue())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(resp -> {
                                    // The flag is cleared first because getTotalPayable does
                                    // nothing while App.isBusy is set; the loading dialog stays
                                    // open until getTotalPayable's callbacks dismiss it.
                                    App.isBusy = false;
                                    getTotalPayable(selectedOption.getValue());
                                }, e -> {
                                    Utils.dismissLoading(SignupPaymentActivity.this);
                                    App.isBusy = false;

                                    e.printStackTrace();
                                    Utils.showMessage(toolbar, e.getMessage());
                                });
                    } else {
                        Utils.showBusyMessage(toolbar);
                    }

                } else {
                    Utils.showShortMessage(toolbar, R.string.msg_no_payment_option_selected);
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Snackbar.make(toolbar, R.string.cancelSignup, Snackbar.LENGTH_SHORT)
                .setAction(R.string.yes, view -> finish())
                .show();
    }

    /**
     * Fetches the total payable in the selected currency and opens the screen for the option code:
     * "CC" for card, "QE" for e-card, "CN" for digital currency. Any other code only dismisses the
     * dialog and clears the flag.
     */
    private void getTotalPayable(final String mSelectedOption) {
        if (!App.isBusy) {
            // The total is fetched, and routed onward, in the currency picked; INR when none is.
            String currency = radioEUR.isChecked() ? "EUR" : radioUSD.isChecked() ? "USD" : "INR";

            App.isBusy = true;

            // This value goes into the digital-currency payment data.
            String currencyCode = currency;
            mManager.getSignupTotalPayable(currency)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(resp -> {
                        Utils.dismissLoading(SignupPaymentActivity.this);
                        App.isBusy = false;

                        switch (mSelectedOption) {
                            case "CC":
                                Intent ccIntent = new Intent(getApplicationContext(), SignupPaymentCreditActivity.class);
                                // Either branch passes the picked currency, so DEFAULT_CURRENCY is
                                // "EUR", "USD" or "INR" to match the radio buttons.
                                if (radioEUR.isChecked()) {
                                    ccIntent.putExtra("DEFAULT_CURRENCY", "EUR");
                                } else {
                                    ccIntent.putExtra("DEFAULT_CURRENCY", currency);
                                }
                                startActivity(ccIntent);
                                break;
                            case "QE":
                                Intent qeIntent = new Intent(getApplicationContext(), SignupPaymentEcardActivity.class);
                                // The e-card screen gets DEFAULT_CURRENCY only when EUR is picked;
                                // for USD or INR no extra is added.
                                if (radioEUR.isChecked()) {
                                    qeIntent.putExtra("DEFAULT_CURRENCY", "EUR");
                                }
                                startActivity(qeIntent);
                                break;
                            case "CN":
                                Intent coinifyIntent = new Intent(getApplicationContext(), CoinifyPaymentActivity.class);
                                Bundle coinifyBundle = new Bundle();
                                // Only the CN route reads the response: the payable amount string
                                // is parsed to a double, so "49.5" becomes 49.5. The placement and
                                // BV allocation come from preferences and are empty if unset.
                                coinifyBundle.putParcelable("COINIFY_PAYMENT_DATA", Parcels.wrap(new CoinifyData(CoinifyData.CALL_SIGN_UP, null, currencyCode, Double.valueOf(resp.getPayable()
                                        .getAmount()), mPreferences.getString("TC_PLACEMENT", ""), mPreferences.getString("BV_ALLOCATION", ""))));
                                coinifyIntent.putExtras(coinifyBundle);
                                startActivity(coinifyIntent);
                                // Recorded with the IR_ID from preferences, or an empty string,
                                // and the value 1, right after the payment screen is started.
                                app.sendEvent("Signup", "confirm_payment_digital_currency", getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE).getString("IR_ID", ""), Long.valueOf("1"));
                                break;
                            default:
                                break;
                        }
                    }, e -> {
                        Utils.dismissLoading(SignupPaymentActivity.this);
                        App.isBusy = false;

                        e.printStackTrace();
                        Utils.showMessage(toolbar, e.getMessage());
                    });
        }
    }
}
