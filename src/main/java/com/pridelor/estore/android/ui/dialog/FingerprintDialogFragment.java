/*
 * Shows a dialog that waits for a fingerprint scan and reports the result to a listener supplied
 * by the caller. The caller stores the listener, id, mode and extra with
 * setupFingerprintDialogFragment, shows the dialog, then calls startListening, which starts
 * FingerprintManager authentication tied to a fresh CancellationSignal. The inner callback writes
 * status text into textResponse. On success it hands the authenticated cipher and the stored id,
 * mode and extra to the listener, then dismisses the dialog after a delay. The cancel button,
 * onDestroy and startListening share the one signal, so closing the dialog stops the scan.
 */
package com.pridelor.estore.android.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;

import javax.crypto.Cipher;

public class FingerprintDialogFragment extends DialogFragment {

    /**
     * Filled by ButterKnife.bind in onCreateDialog, so these are null until the dialog has been
     * created.
     */
    @BindView(R.id.imageFingerprint) ImageView imageFingerprint;
    @BindView(R.id.textResponse) TextView textResponse;

    /**
     * These four values are only held here so they can be passed back unchanged in onSuccess.
     */
    private AuthenticationListener authenticationListener;
    private String id;
    private int mode;
    private String extra;
    /**
     * Replaced on each startListening call; cancelling it stops the pending authenticate request.
     */
    private CancellationSignal signal;

    public interface AuthenticationListener {
        void onSuccess(Cipher cipher, String id, int mode, String payload);
        void onCancel();
    }

    /**
     * Must run before a scan succeeds, because the success callback reads these fields.
     */
    public void setupFingerprintDialogFragment(AuthenticationListener authenticationListener, String id, int mode, String extra) {
        this.authenticationListener = authenticationListener;
        this.id = id;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fingerprint, null, false);
        // Binding here makes textResponse available before startListening's callbacks try to post
        // text to it.
        ButterKnife.bind(this, view);

        builder.setView(view)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // The sensor is stopped before the listener hears of the cancel; the catch
                    // covers a dialog that was never given a listener.
                    signal.cancel();
                    try {
                        authenticationListener.onCancel();
                    } catch (NullPointerException ignore) { }
                });

        return builder.create();
    }

    @Override
    public void onDestroy() {
        // The signal is null if startListening never ran.
        if (signal != null) {
            signal.cancel();
        }
        super.onDestroy();
    }

    public void startListening(Context context, FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {

        // A new signal is needed each time, because a CancellationSignal stays cancelled once
        // cancel has been called.
        signal = new CancellationSignal();
        boolean hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
        // Without the permission, authenticate is never called and the dialog just waits with no
        // status text.
        if (hasPermission) {
            fingerprintManager.authenticate(cryptoObject, signal, 0, new FingerprintAuthenticationCallback(), null);
        }
    }

    private class FingerprintAuthenticationCallback extends FingerprintManager.AuthenticationCallback {

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            // Posting to the view runs setText on the UI thread, whatever thread delivered the
            // callback.
            textResponse.post( () -> textResponse.setText(errString));
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            // A failed match only updates the text; the scan keeps running, unlike an error.
            textResponse.post( () -> textResponse.setText(R.string.fingerprint_not_recognized));
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            textResponse.post( () -> textResponse.setText(R.string.fingerprint_recognized));
            // The cipher comes from the CryptoObject passed to authenticate, which the successful
            // scan has unlocked for use.
            authenticationListener.onSuccess(result.getCryptoObject().getCipher(), id, mode, extra);
            // The 1200 ms delay leaves the "recognized" text visible before the dialog closes.
            textResponse.postDelayed(FingerprintDialogFragment.this::dismiss, 1200);
        }
    }

}
