/*
 * Shows one switch that mirrors the FINGERPRINT_LOGIN preference. Turning it off writes false at
 * once. Turning it on first checks that the device can do fingerprint authentication, then asks
 * for confirmation. The answer is handled by EnableFingerprintLoginDialogInterface with the same
 * preferences. The listener is attached only after the stored value is applied in onResume, so
 * restoring the switch never starts the enable flow.
 */
package com.pridelor.estore.android.ui.settings;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.dialog.listener.EnableFingerprintLoginDialogInterface;

/**
 * Quick authentication settings (from Settings): fingerprint login on or off. Switching it on
 * asks as the post-login prompt does and stores the saved login behind the fingerprint.
 */
public class QuickAuthenticationSettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.switchFingerprintLogin)
    Switch switchFingerprintLogin;

    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_authentication_settings);
        ButterKnife.bind(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setTitle(R.string.msg_quick_authentication);
        // The back arrow only closes the screen; the switch has already written its value.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Detached first so that setChecked below only shows the stored value, without writing the
        // preference or opening the dialog.
        switchFingerprintLogin.setOnCheckedChangeListener(null);
        // Read again on every resume, so the switch matches the preference even if it changed
        // while this screen was away.
        switchFingerprintLogin.setChecked(preferences.getBoolean("FINGERPRINT_LOGIN", false));
        switchFingerprintLogin.setOnCheckedChangeListener((button, isChecked) -> {
            if (! isChecked) {
                preferences.edit().putBoolean("FINGERPRINT_LOGIN", false).apply();
            } else if (! isFingerprintAvailable()) {
                // Unticking re-enters this listener with false, and that call stores false as
                // well.
                switchFingerprintLogin.setChecked(false);
                Utils.showMessage(switchFingerprintLogin, R.string.msg_fingerprint_not_available);
            } else {
                // One handler instance serves both buttons: yes is passed straight to it, and no
                // reaches it through the wrapper below.
                EnableFingerprintLoginDialogInterface answer = new EnableFingerprintLoginDialogInterface(
                        this, getSupportFragmentManager(), preferences);
                new AlertDialog.Builder(this)
                        .setMessage(R.string.question_enable_fingerprint_login)
                        .setPositiveButton(R.string.yes, answer)
                        .setNegativeButton(R.string.no, (dialog, which) -> {
                            // Unticking here runs the listener again and stores false. The shared
                            // handler then still receives the no answer.
                            switchFingerprintLogin.setChecked(false);
                            answer.onClick(dialog, which);
                        })
                        .setCancelable(false)
                        .show();
            }
        });
    }

    private boolean isFingerprintAvailable() {
        // FingerprintManager is only available from API 23 (Marshmallow), so older devices always
        // report no fingerprint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        // All four must hold: a secure lock screen, fingerprint hardware, at least one enrolled
        // fingerprint and the USE_FINGERPRINT permission. A missing system service counts as
        // unavailable.
        return keyguardManager != null && keyguardManager.isDeviceSecure()
                && fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints()
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT)
                        == PackageManager.PERMISSION_GRANTED;
    }
}
