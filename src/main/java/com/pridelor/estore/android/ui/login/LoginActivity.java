/*
 * Runs the login screen as a pager of at most two pages: page 0 is always LoginFragment2, and page
 * 1 is either the quick dashboard or its activation page, depending on the QUICK_DASHBOARD
 * preference. onCreate injects dependencies and writes preference flags. Unless the root check
 * fails, it also shows any message passed in, attaches the pager and may start onboarding. Each
 * onResume returns to page 0 and runs the IP lookup. That lookup always leads to the version
 * check, which can open the maintenance or new-version screen or start auto-login. The inner
 * adapter both supplies the pages and reacts to page changes.
 */
package com.pridelor.estore.android.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.orhanobut.logger.Logger;
import com.orhanobut.rootchecker.RootChecker;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.CustomViewPager;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.fragments.ActivateQuickDashboardFragment;
import com.pridelor.estore.android.fragments.QuickDashboardFragment2;
import com.pridelor.estore.android.ui.MaintenanceActivity;
import com.pridelor.estore.android.ui.NewVersionActivity;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.onboard.OnboardActivity;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    /**
     * Bound in onCreate by ButterKnife, so it is null until then; returnToLogin and
     * setPagerScrollEnabled depend on onCreate having run.
     */
    @BindView(R.id.view_pager) CustomViewPager viewPager;

    /**
     * Filled by getComponent().inject in onCreate; onResume runs after onCreate, so checkIp and
     * checkVersion always see it set.
     */
    @Inject DataManager dataManager;

    private final LoginFragment LOGIN_FRAGMENT = new LoginFragment();
    /**
     * Each fragment is created once per activity instance and handed out by the adapter, so
     * checkVersion and onPageSelected act on the same objects the pager shows.
     */
    private final LoginFragment2 LOGIN_FRAGMENT_2 = new LoginFragment2();
    private final QuickDashboardFragment2 QUICK_DASHBOARD_FRAGMENT = new QuickDashboardFragment2();
    private final ActivateQuickDashboardFragment ACTIVATE_QUICK_DASHBOARD_FRAGMENT =
        new ActivateQuickDashboardFragment();

    /**
     * Assigned in initActivity, which onCreate must call before the deep-link and flag writes
     * below.
     */
    private SharedPreferences preferences;

    private LoginActivityPagerAdapter adapter;
    private String errorMessage;

    private App app;
    private Activity activity;

    /**
     * Request code passed to the Play services error dialog in the generic resolvable case.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from another screen such as onboarding always lands
        // on the login page.
        returnToLogin();

        // Also runs on every resume, so the server version check is repeated each time the screen
        // returns.
        checkMaintenance();
    }

    private void checkMaintenance() {
        checkIp();
    }

    public void returnToLogin() {
        // When this changes the page, the adapter's onPageSelected(0) runs, which tracks the Login
        // screen and resets the dashboard's calls.
        viewPager.setCurrentItem(0);
    }

    public void setPagerScrollEnabled(boolean isEnabled) {
        viewPager.setScrollEnabled(isEnabled);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_parallax_viewpager);
        ButterKnife.bind(this);
        // Injection comes after binding and before initActivity, so dataManager is set before any
        // network call.
        getComponent().inject(this);

        initActivity();

        // Deep link asking for the exam
        if (getIntent().getData() != null
            && getIntent().getData().getQueryParameter("func") != null
            && getIntent().getData().getQueryParameter("func").equals("exam")) {

            // A link whose query has func=exam sets the flag; any other func, or none, leaves the
            // stored value untouched rather than clearing it.
            preferences.edit().putBoolean("IS_REDIRECTED_TO_QNETPRO_EXAM", true).apply();
        }

        // Written as true on every creation of this activity, whatever its earlier value.
        preferences.edit().putBoolean("SHOW_SHOP_NOW_NOTE", true).apply();

        // Runs before the root check, so a Play services dialog can appear even on a device that
        // is then blocked.
        checkPlayServices();

        // On a rooted device the pager never gets its adapter and onboarding is skipped, but
        // onResume still resets the page and runs the version check.
        if (!isDeviceRooted()) {
            errorMessage = getIntent().getStringExtra("ERROR");

            // The timeout flag takes priority: if both it and ERROR are present, only the timeout
            // notice is shown.
            if (getIntent().getBooleanExtra("IS_TIMEOUT", false)) {
                Utils.showMessageDialog(this, R.string.msg_timeout_notice);
            } else if (errorMessage != null) {
                Utils.showMessageDialog(this, errorMessage);
            }

            setupViewPager();

            // FIRST_TIME defaults to true when absent, and this class never writes it, so
            // onboarding opens on each creation until the value is stored as false.
            if (preferences.getBoolean("FIRST_TIME", true)) {
                startActivity(new Intent(getApplicationContext(), OnboardActivity.class));
            }
        }
    }

    private void setupViewPager() {
        viewPager.setAdapter(adapter);
        viewPager.setOverlapPercentage(0.99f);
        // The adapter also listens for page changes, which is how onPageSelected tracking and
        // dashboard verification get triggered.
        viewPager.addOnPageChangeListener(adapter);
    }

    private boolean isDeviceRooted() {
        // The dialog cannot be cancelled, so its only exit is OK, which finishes the activity; the
        // method returns true right away while the dialog is still showing.
        if (RootChecker.isDeviceRooted()) {
            new AlertDialog.Builder(this).setMessage(R.string.msg_rooted_device_detected)
                .setPositiveButton(android.R.string.ok, (di, i) -> finish())
                .setCancelable(false)
                .create()
                .show();
            return true;
        }

        return false;
    }

    private void initActivity() {
        app = (App) getApplication();
        activity = this;

        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // Created here but attached only in setupViewPager, which rooted devices skip.
        adapter = new LoginActivityPagerAdapter(getSupportFragmentManager());
    }

    @Override public void onBackPressed() {
        // Back from page 1 returns to the login page instead of leaving the activity.
        if (viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    private void checkIp() {
        // The fetched address is not read; both success and error go on to checkVersion, so a
        // failed lookup does not block the version check.
        dataManager.fetchIPv4()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(s -> {
                    checkVersion();
                },
                e -> {
                    Logger.e(e.getMessage());
                    checkVersion();
                });
    }

    private void checkVersion() {
        ConnectivityManager connManager =
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        // With no active or connected network, nothing happens: there is no maintenance screen and
        // no auto-login.
        if (networkInfo != null && networkInfo.isConnected()) {
            dataManager.checkVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    if (resp.getVersionCheck() != null) {
                        // Codes other than the three handled here fall through with no action.
                        switch (resp.getVersionCheck().getCode()) {

                            // Maintenance
                            case "801":
                                Intent intent = new Intent(getApplicationContext(), MaintenanceActivity.class);
                                intent.putExtra("MESSAGE", resp.getVersionCheck().getDescription());
                                // CLEAR_TASK together with NEW_TASK empties the current task, so
                                // Back from the maintenance screen cannot return to login.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;

                            // Update
                            case "800":
                                // The cleaned app URL is stored under PLAY_STORE before
                                // NewVersionActivity opens; no flags are added, so this activity
                                // stays in the task beneath it.
                                preferences.edit()
                                    .putString("PLAY_STORE",
                                        resp.getVersionCheck().getAppUrl().replace("amp;", "&"))
                                    .apply();
                                startActivity(
                                    new Intent(getApplicationContext(), NewVersionActivity.class));
                                break;

                            // Server busy
                            case "-300":
                                intent = new Intent(getApplicationContext(), MaintenanceActivity.class);
                                intent.putExtra("MESSAGE", getString(R.string.msg_server_is_busy));
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                break;
                        }
                    } else {
                        // A response without a version check starts auto-login on the page-0
                        // fragment, but only when the default return code is "000".
                        if (resp.getDefaultReturn().getCode().equals("000")) {
                            LOGIN_FRAGMENT_2.startAutoLogin();
                        }
                    }
                }, Throwable::printStackTrace);
        }
    }

    private void checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // Only user-resolvable errors produce a dialog; other failures are ignored.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Logger.d(result);

                if (result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    // The update button opens system settings, passing the store page for the Play
                    // services package.
                    new AlertDialog.Builder(this).setMessage(
                        R.string.msg_google_play_service_update)
                        .setNegativeButton(R.string.not_now, (dialog, which) -> {
                        })
                        .setPositiveButton(R.string.update, (dialog1, which1) -> startActivity(
                            new Intent(Settings.ACTION_APPLICATION_SETTINGS, Uri.parse(
                                "https://play.google.com/store/apps/details?id=com.google.android.gms"))))
                        .create()
                        .show();
                } else if (result == ConnectionResult.SERVICE_MISSING) {
                    new AlertDialog.Builder(this).setMessage(
                        R.string.msg_google_play_service_missing)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        })
                        .create()
                        .show();
                } else if (result == ConnectionResult.SERVICE_DISABLED) {
                    // The enable button opens the app details settings for the Play services
                    // package.
                    new AlertDialog.Builder(this).setMessage(
                        R.string.msg_google_play_service_disabled)
                        .setNegativeButton(R.string.not_now, (dialog2, which2) -> {
                        })
                        .setPositiveButton(R.string.common_google_play_services_enable_button,
                            (dialog3, which3) -> startActivity(
                                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", "com.google.android.gms", null))))
                        .create()
                        .show();
                } else {
                    // For other resolvable codes, the library's own dialog is shown.
                    googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
                }
            }
        }
    }

    private class LoginActivityPagerAdapter extends FragmentStatePagerAdapter
        implements ViewPager.OnPageChangeListener {

        LoginActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The page is chosen whenever the adapter builds it, so page 1 follows the QUICK_DASHBOARD
         * value at that moment.
         */
        @Override public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return LOGIN_FRAGMENT_2;
                case 1:
                    if (preferences.getBoolean("QUICK_DASHBOARD", false)) {
                        return QUICK_DASHBOARD_FRAGMENT;
                    } else {
                        return ACTIVATE_QUICK_DASHBOARD_FRAGMENT;
                    }
                default:
                    // Not reached while getCount returns at most 2.
                    return null;
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override public int getCount() {
            // Below API 18 there is only the login page, so the dashboard page cannot be reached.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override public void onPageScrolled(int i, float v, int i1) {
        }

        /**
         * Page 0 tracks the Login screen and resets the dashboard's calls. Page 1 tracks the
         * dashboard, and it initialises and verifies only when the dashboard fragment is the one
         * visible, not the activation page.
         */
        @Override public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    app.firebaseTrackScreen(activity, "Login");
                    QUICK_DASHBOARD_FRAGMENT.resetCalls();
                    break;
                case 1:
                    app.firebaseTrackScreen(activity, "Quick Dashboard");

                    if (QUICK_DASHBOARD_FRAGMENT.isVisible()) {
                        QUICK_DASHBOARD_FRAGMENT.init();
                        // Skips verification while one is already running, so that two
                        // verifications never overlap.
                        if (!QUICK_DASHBOARD_FRAGMENT.isVerifying()) {
                            QUICK_DASHBOARD_FRAGMENT.verify();
                        }
                    }
                    break;
            }
        }

        @Override public void onPageScrollStateChanged(int i) {
        }
    }
}
