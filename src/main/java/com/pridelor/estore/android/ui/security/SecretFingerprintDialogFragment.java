/*
 * Shows a fingerprint prompt dialog and, after a successful scan, hands the unlocked cipher and a
 * stored message to a Secret.SecretCallback. init must run before the dialog can be cancelled,
 * since it sets the callback and message and creates the CancellationSignal that the cancel
 * handlers use. FingerprintAuthenticationCallback receives scanner events and updates
 * textResponse. A success forwards to the callback and dismisses the dialog after a short delay,
 * while cancelling the dialog stops the scan and reports onCancel.
 */
package com.pridelor.estore.android.ui.security;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;

@SuppressWarnings("deprecation")
public class SecretFingerprintDialogFragment extends AppCompatDialogFragment {

	@BindView(R.id.textResponse)		TextView	textResponse;
	@BindView(R.id.imageFingerprint)	ImageView	imageFingerprint;

	private String mString;
	private AlertDialog mAlertDialog;
	private CancellationSignal mSignal;
	private Secret.SecretCallback mSecretCallback;
	/**
	 * Created once in the constructor, so every scan started by init uses the same listener.
	 */
	private final FingerprintAuthenticationCallback mAuthenticationCallback;

	public SecretFingerprintDialogFragment() {
		mAuthenticationCallback = new FingerprintAuthenticationCallback();
	}

	public void init(Context context, Secret.SecretCallback secretCallback, FingerprintManager.CryptoObject cryptoObject, String message) {
		mSecretCallback = secretCallback;
		mString = message;
		startListening(context, cryptoObject);
	}

	private void startListening(Context context, FingerprintManager.CryptoObject cryptoObject) {
		mSignal = new CancellationSignal();
		FingerprintManager fp = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
		boolean hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;

		if(hasPermission) {
			// A scan starts only when USE_FINGERPRINT is granted; without it, the dialog can only
			// be cancelled.
			fp.authenticate(cryptoObject, mSignal, 0, mAuthenticationCallback, null);
		}
	}

	@Override public Dialog onCreateDialog(Bundle savedInstanceState){
		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fingerprint, null, false);
		ButterKnife.bind(this, view);
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// The cancel listener and the negative button do the same work: they stop the scan and
		// report onCancel.
		builder.setView(view)
				.setOnCancelListener(dialog -> {
					mSignal.cancel();
					mSecretCallback.onCancel();
				})
				.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
					mSignal.cancel();
					mSecretCallback.onCancel();
				});
		return mAlertDialog = builder.create();
	}

	@Override public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		mSignal.cancel();
		mSecretCallback.onCancel();
	}

	private class FingerprintAuthenticationCallback extends FingerprintManager.AuthenticationCallback {

		public FingerprintAuthenticationCallback() {

		}

		@Override public void onAuthenticationError(int errorCode, CharSequence errString) {
			super.onAuthenticationError(errorCode, errString);
			// Text changes go through post, so they run on the view's UI thread.
			textResponse.post(() -> textResponse.setText(errString));
		}

		@Override public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
			super.onAuthenticationHelp(helpCode, helpString);
		}

		@Override public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
			super.onAuthenticationSucceeded(result);
			textResponse.post(() -> textResponse.setText(R.string.fingerprint_recognized));
			// The CryptoObject returned here is the one passed to authenticate, so its cipher is
			// the one the caller initialized.
			mSecretCallback.onAuthenticationSuccess(result.getCryptoObject().getCipher(), mString);
			// The 1200 ms delay keeps the recognized message visible before the dialog closes.
			textResponse.postDelayed(() -> mAlertDialog.dismiss(), 1200L);
		}

		@Override public void onAuthenticationFailed() {
			super.onAuthenticationFailed();
			// A finger that doesn't match only changes the message; the scan keeps listening.
			textResponse.post(() -> textResponse.setText(R.string.fingerprint_not_recognized));
		}
	}
}
