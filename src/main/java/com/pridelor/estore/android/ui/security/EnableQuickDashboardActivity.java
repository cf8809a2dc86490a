/*
 * Lets the user turn on quick dashboard access guarded by a fingerprint or a PIN, and returns
 * RESULT_OK or RESULT_CANCELED to the caller. onCreate creates the Secret helper and binds the
 * views, then setupAvailableSecurityOptions decides whether the fingerprint choice is offered. The
 * confirm menu item runs onClickConfirm. The PIN path checks the input and writes preferences
 * directly. The fingerprint path decrypts stored credentials and hands them to Secret.encrypt,
 * whose SecretCallback methods on this activity finish the flow: onAuthenticationSuccess stores
 * the encrypted result and closes the screen, while onCancel and the home button close it as
 * cancelled.
 */
package com.pridelor.estore.android.ui.security;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.ui.Keys;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class EnableQuickDashboardActivity extends BaseActivity implements Secret.SecretCallback {

	@BindView(R.id.toolbar)			Toolbar				toolbar;
	@BindView(R.id.radioFingerprint)	RadioButton			radioFingerprint;
	@BindView(R.id.radioPin)			RadioButton 		radioPin;
	@BindView(R.id.textPin)			EditText			textPin;
	@BindView(R.id.textPin2)			EditText			textPin2;
	@BindView(R.id.layoutPinInput)	LinearLayout		layoutPinInput;
	@BindView(R.id.coordinator_layout)							CoordinatorLayout	coordinatorLayout;
	@BindView(R.id.radioGroupSecurityOptions)	RadioGroup			radioGroupSecurityOptions;

	/**
	 * Created before the views are bound; it runs the encryption and reports back through the
	 * SecretCallback methods below.
	 */
	private Secret mSecret;
	/**
	 * Private preferences file used by every read and write here; it is set before
	 * setupAvailableSecurityOptions runs, because that method may already write to it.
	 */
	private SharedPreferences mPreferences;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSecret = new Secret(this);
		setContentView(R.layout.activity_quick_dashboard_enabling);
		ButterKnife.bind(this);
		mPreferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

		setupToolbar();
		setupAvailableSecurityOptions();
	}

	private void setupToolbar() {
		toolbar.setTitle(R.string.security_options);
		setSupportActionBar(toolbar);

		if(getSupportActionBar() != null) {
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	private void setupAvailableSecurityOptions() {
		// Fingerprint APIs exist only from API 23, so older devices take the PIN-only setup in the
		// outer else branch.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			FingerprintManager fp = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
			boolean hasPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
			// The fingerprint option needs both the permission and detected hardware; if either is
			// missing, the PIN-only layout is used.
			boolean hasScannerAvailable = fp != null && fp.isHardwareDetected();

			if(hasPermission && hasScannerAvailable) {
				// The PIN form starts hidden and becomes visible only when the listener sees the
				// PIN radio checked.
				layoutPinInput.setVisibility(View.GONE);
				radioGroupSecurityOptions.setOnCheckedChangeListener((group, checkedId) -> {
					switch(checkedId) {
						case R.id.radioFingerprint: {
							// Hide pin input form
							layoutPinInput.setVisibility(View.GONE);
							break;
						}
						case R.id.radioPin: {
							layoutPinInput.setVisibility(View.VISIBLE);
							break;
						}
					}
				});
			} else {
				radioFingerprint.setVisibility(View.GONE);
				radioPin.setChecked(true);
				textPin.setVisibility(View.VISIBLE);
				textPin2.setVisibility(View.VISIBLE);
				// With the fingerprint radio hidden, PIN is the only method, so it is stored right
				// away, before any confirm.
				mPreferences.edit().putInt("QUICK_DASHBOARD_SECURITY_METHOD", Keys.SECURITY_PIN).apply();
			}
		} else {
			radioFingerprint.setVisibility(View.GONE);
			radioPin.setChecked(true);
			textPin.setVisibility(View.VISIBLE);
			textPin2.setVisibility(View.VISIBLE);
			mPreferences.edit().putInt("QUICK_DASHBOARD_SECURITY_METHOD", Keys.SECURITY_PIN).apply();
		}
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_quick_dashboard_enabling, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case android.R.id.home:
				// Going back counts as a cancellation, so the caller sees RESULT_CANCELED.
				setResult(RESULT_CANCELED);
				finish();
				break;

			case R.id.menu_confirm:
				onClickConfirm();
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	private void onClickConfirm() {
		// Nothing is saved on this path: the stored credential string is split on ';' and passed
		// to Secret.encrypt, which starts the fingerprint prompt. The outcome arrives later
		// through onAuthenticationSuccess or onEncryptionError.
		if(radioGroupSecurityOptions.getCheckedRadioButtonId() == radioFingerprint.getId()) {
			// Fingerprint requires encryption
			try {
				String credentialsKey = "Qv236Lr7hT1x";
				String decrypted = mSecret.getDecryptedString(mPreferences, credentialsKey);

				String[] credentials = decrypted.split(";");
				mSecret.encrypt(this, getSupportFragmentManager(), credentials, false);
			} catch(Exception e) {
				e.printStackTrace();
				Utils.showMessage(coordinatorLayout, R.string.authentication_error);
			}
		} else if(textPin.length() < 4) {
			Utils.showMessage(coordinatorLayout, R.string.pinIsBelowMinimum);
		} else if(!textPin.getText().toString().equals(textPin2.getText().toString())) {
			Utils.showMessage(coordinatorLayout, R.string.pinDoNotMatch);
		} else {
			textPin.setError(null);
			// One batched edit turns the dashboard on, stores the PIN, records PIN as the method
			// and turns automatic login off; apply() writes asynchronously.
			mPreferences.edit()
					.putBoolean("QUICK_DASHBOARD", true)
					.putString("QUICK_DASHBOARD_PIN", textPin.getText().toString())
					.putInt("QUICK_DASHBOARD_SECURITY_METHOD", Keys.SECURITY_PIN)
					.putBoolean("AUTO_LOGIN", false)
					.apply();

			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * Receives the cipher unlocked by the fingerprint and the message given to Secret.encrypt; the
	 * Base64 ciphertext is stored together with the fingerprint method flag.
	 */
	@Override public void onAuthenticationSuccess(Cipher cipher, String message) {
		try {
			// message.getBytes() encodes with the platform default charset.
			byte[] encrypted = cipher.doFinal(message.getBytes());
			mPreferences.edit()
					.putString("h94m7PGGe35H", Base64.encodeToString(encrypted, Base64.DEFAULT))
					.putBoolean("QUICK_DASHBOARD", true)
					.putInt("QUICK_DASHBOARD_SECURITY_METHOD", Keys.SECURITY_FINGERPRINT)
					.apply();
		} catch(IllegalBlockSizeException | BadPaddingException e) {
			// If the cipher fails, nothing is written and the activity stays open so the user can
			// try again.
			Utils.showMessage(coordinatorLayout, R.string.authentication_error);
			return;
		}

		setResult(RESULT_OK);
		finish();
	}

	@Override public void onEncryptionError(Exception e) {
		Utils.showMessage(coordinatorLayout, R.string.authentication_error);
	}

	@Override public void onDecryptionSuccess() {

	}

	@Override public void onDecryptionError() {

	}

	@Override public void onEncryptionSuccess() {

	}

	/**
	 * Called through SecretCallback, for example when the fingerprint dialog is cancelled, and
	 * reports cancellation to the caller.
	 */
	@Override public void onCancel() {
		setResult(RESULT_CANCELED);
		finish();
	}
}
