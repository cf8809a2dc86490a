/*
 * Lets the user choose how the quick dashboard is protected, fingerprint or PIN, and saves the
 * choice to the "QNET_PREFERENCES" shared preferences. onCreateDialog checks whether fingerprint
 * use is possible and, if not, offers only the PIN option. A radio group listener keeps
 * isPinSelected and the PIN fields in step. onResume replaces the positive button handler, so the
 * dialog closes only when the input passes its checks. Cancelling turns off the switch given to
 * setSwitch and clears the QUICK_DASHBOARD flag, so setSwitch and setListener must be called
 * before the dialog is shown.
 */
package com.pridelor.estore.android.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.ui.Keys;

public class QuickDashboardSettingsDialog extends AppCompatDialogFragment {

    @BindView(R.id.radioGroupMethods) RadioGroup mRadioGroup;
    @BindView(R.id.textPin) EditText textPin;
    @BindView(R.id.radioFingerPrint) RadioButton radioFingerprint;
    @BindView(R.id.radioPin) RadioButton radioPin;
    @BindView(R.id.textPin2) EditText textPin2;
    @BindView(R.id.textPinError) TextView textPinError;

    private OnSecurityMethodSelectedListener listener;
    private SharedPreferences mPreferences;
    /**
     * True whenever PIN entry is expected; the confirm handler in onResume reads it to pick a
     * branch.
     */
    private boolean isPinSelected = false;
    /**
     * Set to unchecked when the dialog is cancelled, so the switch matches the stored flag.
     */
    private Switch mSwitch;

    public interface OnSecurityMethodSelectedListener {
        void onFingerprintSelected();
    }

    public void setSwitch(Switch mSwitch) {
        this.mSwitch = mSwitch;
    }

    public void setListener(OnSecurityMethodSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_quick_dashboard_settings, null);
        ButterKnife.bind(this, view);
        mPreferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        // Below API 23 none of this runs: no radio listener is attached, so isPinSelected stays
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = (KeyguardManager) getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
            // Both a screen lock and at least one enrolled fingerprint are required.
            boolean secured = keyguardManager.isDeviceSecure() && fingerprintManager.hasEnrolledFingerprints();
            boolean hasPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
            boolean hardwareDetected = fingerprintManager.isHardwareDetected();

            // If any of the three checks fails, only the PIN path is offered and the PIN method is
            // saved at once.
            if (!secured || !hasPermission || !hardwareDetected) {
                isPinSelected = true;
                radioFingerprint.setVisibility(View.GONE);
                radioPin.setChecked(true);
                textPin.setVisibility(View.VISIBLE);
                textPin2.setVisibility(View.VISIBLE);
                mPreferences.edit().putInt("QUICK_DASHBOARD_SECURITY_METHOD", Keys.SECURITY_PIN).apply();
            } else {
                textPin.setVisibility(View.GONE);
                textPin2.setVisibility(View.GONE);
                textPinError.setVisibility(View.GONE);
                // This listener is attached only when fingerprint use is possible, so it is the
                // only way isPinSelected changes afterwards.
                mRadioGroup.setOnCheckedChangeListener( (group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.radioFingerPrint:
                            isPinSelected = false;
                            textPin.setVisibility(View.GONE);
                            textPin2.setVisibility(View.GONE);
                            textPinError.setVisibility(View.GONE);
                            break;
                        case R.id.radioPin:
                            isPinSelected = true;
                            // Choosing PIN saves the method at once; choosing fingerprint saves
                            // nothing here and leaves that to the listener.
                            mPreferences.edit().putInt("QUICK_DASHBOARD_SECURITY_METHOD", Keys.SECURITY_PIN).apply();
                            textPin.setVisibility(View.VISIBLE);
                            textPin2.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                );
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.selectVerificationMethod);
        builder.setView(view);
        // An empty handler here only creates the button; onResume attaches the real one so that a
        // failed check can keep the dialog open.
        builder.setPositiveButton(R.string.msg_confirm, (dialog, which) -> {});
        // Back press or an outside tap gets the same rollback as the cancel button below.
        builder.setOnCancelListener( dialog -> {
            mSwitch.setChecked(false);
            mPreferences.edit().putBoolean("QUICK_DASHBOARD", false).apply();
        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            mSwitch.setChecked(false);
            mPreferences.edit().putBoolean("QUICK_DASHBOARD", false).apply();
        });
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();

        // getButton returns the button only after the dialog is shown, which has happened by the
        // time onResume runs.
        AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            // Replacing the click listener stops the automatic dismiss, so the dialog stays open
            // until the checks pass.
            positiveButton.setOnClickListener(v -> {
                if (isPinSelected) {
                    // For example "123" (length 3) shows the minimum-length error, while "1234"
                    // against "1235" shows the mismatch error.
                    if (textPin.length() < 4) {
                        textPinError.setVisibility(View.VISIBLE);
                        textPinError.setText(R.string.pinIsBelowMinimum);
                    } else if (!textPin.getText().toString().equals(textPin2.getText().toString())) {
                        textPinError.setVisibility(View.VISIBLE);
                        textPinError.setText(R.string.pinDoNotMatch);
                    } else {
                        // Clears any error on textPin; textPinError keeps whatever it last showed.
                        textPin.setError(null);
                        // The flag and the PIN string are written in one edit, so both are stored
                        // together.
                        mPreferences.edit().putBoolean("QUICK_DASHBOARD", true).putString("QUICK_DASHBOARD_PIN", textPin.getText().toString()).apply();
                        this.dismiss();
                    }
                } else {
                    // Choosing fingerprint stores nothing here; the listener takes over.
                    listener.onFingerprintSelected();
                    this.dismiss();
                }
            });
        }
    }

}
