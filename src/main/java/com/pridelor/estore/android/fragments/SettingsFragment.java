/*
 * Settings screen whose three switches mirror boolean flags in the QNET_PREFERENCES store:
 * onResume loads them without firing listeners, and turning notifications on or off saves at once
 * and updates OneSignal. Turning quick dashboard or fingerprint on starts an activity for a
 * result, while turning them off writes false directly. The fingerprint flow finishes in
 * onActivityResult, and the other rows just open their own screens.
 */
package com.pridelor.estore.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.onesignal.OneSignal;
import com.pridelor.estore.android.NotificationSettingsActivity;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.security.EnableQuickDashboardActivity;
import com.pridelor.estore.android.ui.security.VerifyQAccountPinActivity;
import com.pridelor.estore.android.ui.settings.LanguageSelectionActivity;
import com.pridelor.estore.android.ui.settings.QuickAuthenticationSettingsActivity;

/**
 * Settings (drawer item 11): language, notifications on/off and their preferences, quick
 * dashboard, fingerprint for the Q-Account, and quick authentication.
 */
public class SettingsFragment extends BaseFragment {

    /**
     * Request codes tell the two started activities apart in onActivityResult; only the PIN code
     * is handled there.
     */
    private static final int REQUEST_QUICK_DASHBOARD = 31;
    private static final int REQUEST_Q_ACCOUNT_PIN = 32;

    /** Told when notifications are switched on, so the host sends the push tags again. */
    public interface NotificationSettingsListener {
        void onNotificationsEnabled();
    }

    @BindView(R.id.switch_enabled)
    Switch switchNotifications;

    @BindView(R.id.switchQuickDashboard)
    Switch switchQuickDashboard;

    @BindView(R.id.switchFingerprintQAccount)
    Switch switchFingerprintQAccount;

    /**
     * Set by the host; it may stay null, in which case enabling notifications just skips the
     * callback.
     */
    private NotificationSettingsListener notificationSettingsListener;
    private SharedPreferences preferences;

    public void setNotificationSettingsListener(NotificationSettingsListener listener) {
        this.notificationSettingsListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        // Read here rather than in onResume so the store exists before the switches are filled.
        preferences = requireActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The switches show the saved state; their listeners are set after, so this does not act.
        switchNotifications.setOnCheckedChangeListener(null);
        switchQuickDashboard.setOnCheckedChangeListener(null);
        switchFingerprintQAccount.setOnCheckedChangeListener(null);

        // Missing keys default to false, so a first run shows every switch off.
        switchNotifications.setChecked(preferences.getBoolean("IS_NOTIFICATIONS_ENABLED", false));
        switchQuickDashboard.setChecked(preferences.getBoolean("QUICK_DASHBOARD", false));
        switchFingerprintQAccount.setChecked(preferences.getBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false));

        switchNotifications.setOnCheckedChangeListener((button, isChecked) -> {
            preferences.edit().putBoolean("IS_NOTIFICATIONS_ENABLED", isChecked).apply();
            OneSignal.setSubscription(isChecked);
            // Only switching on notifies the host; switching off does nothing beyond saving the
            // flag and updating OneSignal.
            if (isChecked && notificationSettingsListener != null) {
                notificationSettingsListener.onNotificationsEnabled();
            }
        });

        switchQuickDashboard.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                // Nothing is saved here; when the started activity returns, onResume resets the
                // switch from the stored QUICK_DASHBOARD flag.
                startActivityForResult(new Intent(getActivity(), EnableQuickDashboardActivity.class),
                        REQUEST_QUICK_DASHBOARD);
            } else {
                preferences.edit().putBoolean("QUICK_DASHBOARD", false).apply();
            }
        });

        switchFingerprintQAccount.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                // The PIN screen's result comes back to onActivityResult under
                // REQUEST_Q_ACCOUNT_PIN, which starts the fingerprint storage.
                startActivityForResult(new Intent(getActivity(), VerifyQAccountPinActivity.class),
                        REQUEST_Q_ACCOUNT_PIN);
            } else {
                preferences.edit().putBoolean("FINGERPRINT_Q_ACCOUNT_BALANCE", false).apply();
            }
        });
    }

    @OnClick(R.id.itemLanguage)
    public void onClickLanguage() {
        // The three row clicks open their screens with no result expected, unlike the switches.
        startActivity(new Intent(getActivity(), LanguageSelectionActivity.class));
    }

    @OnClick(R.id.itemNotificationPreferences)
    public void onClickNotificationPreferences() {
        startActivity(new Intent(getActivity(), NotificationSettingsActivity.class));
    }

    @OnClick(R.id.itemQuickAuthentication)
    public void onClickQuickAuthentication() {
        startActivity(new Intent(getActivity(), QuickAuthenticationSettingsActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the PIN screen's OK result and an intent; a cancelled or empty return skips
        // storing.
        if (requestCode == REQUEST_Q_ACCOUNT_PIN && resultCode == Activity.RESULT_OK && data != null) {
            // The checked PIN is kept encrypted behind the fingerprint; Secret sets
            // FINGERPRINT_Q_ACCOUNT_BALANCE once a touch has stored it.
            try {
                // getStringExtra returns null if the extra is missing, and that null is still
                // passed in the array.
                new Secret().encryptStringAndStore(requireActivity(), getChildFragmentManager(),
                        preferences, new String[]{data.getStringExtra("Q_ACCOUNT_PIN")}, Secret.SEC_4,
                        false);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including one thrown inside Secret, is reported as the fingerprint
                // error message on the fingerprint switch's view.
                Utils.showMessage(switchFingerprintQAccount, R.string.msg_error_on_fingerprint);
            }
        }
        // onResume, which runs next, shows what was saved (a cancelled step leaves the switch off).
    }
}
