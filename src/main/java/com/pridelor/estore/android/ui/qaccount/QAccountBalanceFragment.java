/*
 * Shows the Q Account balance. The user either types a PIN and confirms, or taps a fingerprint
 * button that decrypts a value stored in preferences; either way the presenter is asked for the
 * balance. The presenter answers through setValues or onError, which hide the progress bar and
 * then fill in the as-of time, balance and expiry text, or show an alert. The
 * FINGERPRINT_Q_ACCOUNT_BALANCE preference controls whether the fingerprint button shows. The
 * fragment turns it off when decryption cannot start, or when a request started by fingerprint
 * fails. onCreate must inject the presenter before onCreateView attaches the view to it.
 */
package com.pridelor.estore.android.ui.qaccount;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.ui.base.BaseFragment;

import javax.inject.Inject;

public class QAccountBalanceFragment extends BaseFragment implements QAccountBalanceView{

    @BindView(R.id.text_q_account_pin_value)
    EditText textQAccountPinValue;

    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    @BindView(R.id.text_time_value)
    TextView textTimeValue;

    @BindView(R.id.text_q_account_balance_value)
    TextView textQAccountBalanceValue;

    @BindView(R.id.text_input_q_account_pin)
    TextInputLayout textInputQAccountPin;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Inject
    QAccountBalancePresenter presenter;

    @BindView(R.id.buttonFingerprint)
    ImageButton buttonFingerprint;
    private SharedPreferences preferences;

    @BindView(R.id.textExpiryDays)
    TextView textExpiryDays;

    /**
     * True only while the latest request came from the fingerprint path. onError uses it to decide
     * whether to turn fingerprint off.
     */
    private boolean hasUsedFingerprint = false;


    /**
     * Decryption runs with user authentication, and on success its result goes straight to the
     * presenter. showProgress is not called on this path.
     */
    @OnClick(R.id.buttonFingerprint)
    public void onClickFingerprint(){

        Secret secret = new Secret();
        Secret.DecryptionListener decryptionListener = new Secret.DecryptionListener(){
            @Override
            public void onDecryptionSuccess(@NonNull String decryptedPin) {
                hasUsedFingerprint = true;
                presenter.getAccountBalance(decryptedPin);
            }

        };



        try{
            secret.setDecryptionListener(decryptionListener);
            // preferences is assigned in onCreateView, so this handler depends on the view having
            // been created.
            secret.decryptStringWithAuthentication(getActivity(), getFragmentManager(), "oDA33v5Qo0Xf",preferences.getString("oDA33v5Qo0Xf",""));
        }catch(Exception e){
                // If decryption cannot start, FINGERPRINT_Q_ACCOUNT_BALANCE is set to false and
                // the button hidden, leaving the typed PIN as the only way in.
                Utils.showMessage(buttonFingerprint, R.string.msg_error_on_fingerprint);
                buttonFingerprint.setVisibility(View.GONE);
                preferences.edit().putBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false).apply();
                buttonFingerprint.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before attachView, so presenter callbacks find the fields filled.
        View view  =  inflater.inflate(R.layout.fragment_q_account_balance, container, false);
            ButterKnife.bind(this, view);
            presenter.attachView(this);
             preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
            // The button stays visible only when the preference is true; a missing preference
            // hides it.
            if (!preferences.getBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false)) {
                buttonFingerprint.setVisibility(View.GONE);
            }
            return view;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView calls attachView on the presenter.
        getComponent().inject(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((App) getActivity().getApplication()).firebaseTrackScreen(requireActivity(),"Q Account Balance");
        try {
            // ADJUST_PAN pans the window so the PIN field stays visible above the keyboard,
            // instead of resizing the layout.
            requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onCreateView.
        presenter.detachView();
    }

    @OnClick(R.id.button_confirm)
    public void onClickConfirm() {
        // A typed-PIN request clears the flag, so its failure does not disable fingerprint.
        hasUsedFingerprint = false;
        if (!checkInputs()) {
            showProgress();
            presenter.getAccountBalance(textQAccountPinValue.getText().toString());
        }
        // The PIN field is cleared after every tap, whether or not a request was sent.
        textQAccountPinValue.setText("");
    }

    /**
     * Returns true when there is an error, so callers proceed on false. An empty field shows a
     * required-field error; otherwise the error is cleared.
     */
    private boolean checkInputs() {
        boolean hasErrors = false;

        if (textQAccountPinValue.getText().length() == 0) {
            hasErrors = true;
            textInputQAccountPin.setError(getString(R.string.msg_input_required));
            textInputQAccountPin.setErrorEnabled(true);
        } else {
            textInputQAccountPin.setErrorEnabled(false);
        }

        return hasErrors;
    }

    /**
     * Hides the old result fields while a request is in flight.
     */
    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        textTimeValue.setVisibility(View.INVISIBLE);
        textQAccountBalanceValue.setVisibility(View.INVISIBLE);
        textExpiryDays.setVisibility(View.INVISIBLE);
    }



    @Override
    public void setValues(String time, String balance, String expiryDays) {
        hideProgress();
        String asOf = getString(R.string.msg_as_of)+" " + time;
        textTimeValue.setText(asOf);
        textQAccountBalanceValue.setText(balance);
        // Zero or any value containing "-" means expired. "-3" and "0" show the expired message,
        // while "12" shows the will-expire text followed by "12 day(s)".
        if(expiryDays.contains("-") || expiryDays.equals("0")) {
            textExpiryDays.setText(getString(R.string.msg_pin_expired));
        }else {
            asOf = getString(R.string.msg_pin_will_expire)+" " + expiryDays + " day(s)";
            textExpiryDays.setText(asOf);
        }
    }

    @Override
    public void onError(String message) {
        hideProgress();
        // A failed fingerprint request is reported as a changed PIN. The fingerprint button is
        // hidden and the preference is switched off.
        if(hasUsedFingerprint) {
            Utils.showMessage(buttonFingerprint, R.string.msg_qa_pin_changed);
            buttonFingerprint.setVisibility(View.GONE);
            preferences.edit().putBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false).apply();
            buttonFingerprint.setVisibility(View.GONE);
        }
        // The alert is shown for every error. Its message may be null, because the presenter can
        // call onError(null).
        new AlertDialog.Builder(getActivity())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, (di, i) -> {
                di.dismiss();
            }).show();
    }

    private void hideProgress() {
        textTimeValue.setVisibility(View.VISIBLE);
        textQAccountBalanceValue.setVisibility(View.VISIBLE);
        textExpiryDays.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
    }

}
