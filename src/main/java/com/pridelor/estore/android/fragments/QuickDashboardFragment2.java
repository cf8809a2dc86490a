/*
 * Quick dashboard shown after the user unlocks it with a fingerprint or a PIN, using login
 * credentials that were stored encrypted on the device. The host calls init() first, which
 * registers this fragment as the decryption listener and decrypts the stored credentials into
 * decryptedStringArray; verify() then unlocks, and both unlock paths end in onDecryptionSuccess.
 * That method resets the panels, loads the profile photo and calls login(). A successful login
 * starts two independent request chains: progress followed by remaining time (which drives a
 * per-second countdown), and business-volume week followed by dashboard details. Each request
 * subscription is kept in one list so that resetCalls() can cancel them together.
 */
package com.pridelor.estore.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockListener;
import com.andrognito.pinlockview.PinLockView;
import com.orhanobut.logger.Logger;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Secret;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Commission;
import com.pridelor.estore.android.data.model.DashboardDetails;
import com.pridelor.estore.android.ui.Keys;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.pridelor.estore.android.ui.login.LoginActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements Secret.DecryptionListener so that the fingerprint path in verify() reports success
 * through onDecryptionSuccess once init() has registered this instance with secret.
 */
public class QuickDashboardFragment2 extends BaseFragment implements Secret.DecryptionListener {
    @Inject
    DataManager dataManager;

    @BindView(R.id.indicatorDots)
    IndicatorDots indicatorDots;
    @BindView(R.id.pinLockView)
    PinLockView pinLockView;
    @BindView(R.id.layoutQuickDashboard)
    ViewGroup quickDashboardView;
    @BindView(R.id.layoutDashboardDetails)
    ViewGroup dashboardDetailsView;
    @BindView(R.id.layoutDashboardDetailsError)
    ViewGroup dashboardDetailsErrorView;
    @BindView(R.id.layoutRankAdvancementError)
    ViewGroup rankAdvancementErrorView;
    @BindView(R.id.layoutDashboardLoader)
    ViewGroup loaderDashboard;
    @BindView(R.id.rankAdvancementLoader)
    View loaderRankAdvancement;
    @BindView(R.id.imageProfile)
    ImageView imageProfile;

    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textIrId)
    TextView textIrId;
    @BindView(R.id.textRspBalance)
    TextView textRspBalance;
    @BindView(R.id.textSteps)
    TextView textSteps;
    @BindView(R.id.textLeftVolumeBalance)
    TextView textLeftVolumeBalance;
    @BindView(R.id.textLeftVolumeBalanceRank)
    TextView textLeftVolumeBalanceRank;
    @BindView(R.id.textRightVolumeBalance)
    TextView textRightVolumeBalance;
    @BindView(R.id.textRightVolumeBalanceRank)
    TextView textRightVolumeBalanceRank;
    @BindView(R.id.textCommissionsBalance)
    TextView textCommissionsBalance;
    @BindView(R.id.textCommissionCurrency)
    TextView textCommissionCurrency;

    @BindView(R.id.layoutQAccountBalance)
    ViewGroup qAccountBalanceView;
    @BindView(R.id.textQAccountBalance)
    TextView textQAccountBalance;
    @BindView(R.id.textCurrencyQAccountBalance)
    TextView textCurrencyQAccountBalance;

    @BindView(R.id.layoutQAccountBlocked)
    ViewGroup blockedQAccountView;
    @BindView(R.id.textBlockedMessage)
    TextView textBlockedMessage;

    @BindView(R.id.progressBarRankStatus)
    RoundCornerProgressBar rankStatusProgressBar;
    @BindView(R.id.textRankAdvancementStatus)
    TextView textRankAdvancementStatus;
    @BindView(R.id.textRankAdvancementPercentage)
    TextView textRankProgressPercentage;
    @BindView(R.id.textRankAdvancementDate)
    TextView textRankAdvancementDate;
    @BindView(R.id.textBusinessVolumeTime)
    TextView textBusinessVolumeTime;
    @BindView(R.id.textCommissionTime)
    TextView textCommissionTime;
    @BindView(R.id.textTimeSeconds)
    TextView textTimeSeconds;
    @BindView(R.id.textTimeMinutes)
    TextView textTimeMinutes;
    @BindView(R.id.textTimeHours)
    TextView textTimeHours;
    @BindView(R.id.textTimeDays)
    TextView textTimeDays;
    @BindView(R.id.rankMaintenanceHeader)
    LinearLayout rankMaintenanceHeader;
    @BindView(R.id.rankAdvancementHeader)
    View rankAdvancementHeader;
    @BindView(R.id.cardRankAdvancement)
    ViewGroup layoutRankAdvancement;
    @BindView(R.id.rankAdvancementBody)
    ViewGroup rankAdvancementBody;
    @BindView(R.id.textBusinessVolumeTimeRank)
    TextView textBusinessVolumeTimeRank;
    @BindView(R.id.msgReachedBlueDiamondStar)
    TextView msgReachedBlueDiamondStar;

    /**
     * Assigned in onCreateView and again in init(); every request and setup method reads stored
     * profile values from it.
     */
    private SharedPreferences preferences;
    /**
     * Holds the decrypted credential string split at its first semicolon; login() reads elements 0
     * and 1, so init() must have filled it before any unlock succeeds.
     */
    private String[] decryptedStringArray;

    /**
     * Seeded from the remaining-time response and then decremented in place by the countdown
     * ticker, which borrows from the next larger unit as each one runs out.
     */
    private int remainingDays, remainingHours, remainingMinutes, remainingSeconds;
    private String bvWeek, bvYear;

    private Secret secret;

    /**
     * Set true by verify(); cleared by onDecryptionSuccess, the fingerprint cancel listener and
     * resetCalls(), so isVerifying() tells the host whether an unlock is still pending.
     */
    private boolean verifying;

    /**
     * Collects every request subscription; nothing removes entries, so the list grows with each
     * request and resetCalls() unsubscribes all of them.
     */
    private ArrayList<Subscription> subscriptions;

    // Ticking countdown timer; only one may run at a time
    private Subscription countdownSubscription;

    public QuickDashboardFragment2() {
        subscriptions = new ArrayList<>();
        secret = new Secret();
        verifying = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_dashboard_2, container, false);

        ButterKnife.bind(this, view);
        getComponent().inject(this);

        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        // Both rank headers start hidden; getDashboardProgress shows exactly one of them once it
        // knows whether the user is maintaining or advancing rank.
        rankAdvancementHeader.setVisibility(View.GONE);
        rankMaintenanceHeader.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDecryptionSuccess(String decrypted) {
        // Puts every panel back into its loading state before any request starts, so an unlock
        // that follows an earlier one does not show stale results or error panels.
        quickDashboardView.setVisibility(View.VISIBLE);
        loaderDashboard.setVisibility(View.VISIBLE);
        loaderRankAdvancement.setVisibility(View.VISIBLE);
        blockedQAccountView.setVisibility(View.GONE);
        qAccountBalanceView.setVisibility(View.VISIBLE);
        rankAdvancementErrorView.setVisibility(View.GONE);
        dashboardDetailsView.setVisibility(View.GONE);
        dashboardDetailsErrorView.setVisibility(View.GONE);

        rankAdvancementHeader.setVisibility(View.GONE);
        rankMaintenanceHeader.setVisibility(View.GONE);
        rankAdvancementBody.setVisibility(View.GONE);

        String photoUrl = preferences.getString("IR_PHOTO", "");

        // A non-empty stored URL is loaded by Picasso and then made circular; an empty URL, or a
        // failed load, falls back to the bundled placeholder image.
        if (!photoUrl.equals("") && photoUrl != null)
            Picasso.get()
                    .load(Uri.parse(photoUrl))
                    .into(imageProfile, new Callback() {
                        @Override
                        public void onSuccess() {
                            Bitmap imageBitmap = ((BitmapDrawable) imageProfile.getDrawable()).getBitmap();
                            RoundedBitmapDrawable imageDrawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
                            // The radius is half of the larger side, so a 200x150 bitmap gets
                            // radius 100; setCircular(true) then makes the image a full circle.
                            imageDrawable.setCornerRadius(Math.max(imageBitmap.getWidth(), imageBitmap.getHeight()) / 2.0f);
                            imageDrawable.setCircular(true);
                            imageProfile.setImageDrawable(imageDrawable);
                        }

                        @Override
                        public void onError(Exception e) {
                            imageProfile.setImageResource(R.drawable.img_profile_user);
                        }
                    });
        else imageProfile.setImageResource(R.drawable.img_profile_user);


        verifying = false;

        // Login must succeed before any dashboard request runs, because both request chains start
        // only from its success callback.
        login();
    }

    /**
     * Picks maintenance or advancement wording for the rank card, sets the progress bar and its
     * color, then chains to getDashboardRemainingTime, which is the call that finally reveals the
     * card body.
     */
    private void getDashboardProgress() {
        rankAdvancementBody.setVisibility(View.GONE);

        subscriptions.add(dataManager.getQuickDashboardProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    // Case-insensitive containment check: when the current rank already contains
                    // the next rank's name (for example "Diamond" and "diamond"), the card is in
                    // maintenance mode; otherwise it shows "to <next rank>".
                    if (resp.getProgress().getRank().toLowerCase().contains(resp.getProgress().getNextRank().toLowerCase())) {
                        rankMaintenanceHeader.setVisibility(View.VISIBLE);
                        textRankAdvancementStatus.setText(getString(R.string.rank_maintenance));
                        // The "you have reached" message is filled in only when the next rank does
                        // not contain "blue diamond star"; otherwise the view keeps its layout
                        // text.
                        if (!resp.getProgress().getNextRank().toLowerCase().contains("blue diamond star")) {
                            msgReachedBlueDiamondStar.setText(String.format(getString(R.string.msg_you_have_reached), resp.getProgress().getNextRank()));
                        }
                    } else {
                        rankAdvancementHeader.setVisibility(View.VISIBLE);
                        textRankAdvancementStatus.setText(String.format("%s %s", getString(R.string.to), resp.getProgress().getNextRank()));
                    }

                    // The same progress string feeds both a Float parse for the bar and an Integer
                    // parse for the color, so it has to be a whole-number string such as "65".
                    rankStatusProgressBar.setProgress(Float.valueOf(resp.getProgress().getProgress()));
                    textRankProgressPercentage.setText(resp.getProgress().getProgress() + "%");

                    int p = Integer.valueOf(resp.getProgress().getProgress());
                    // Color bands: 0 to 40 is red, 41 to 99 is yellow, and 100 or more is green;
                    // for example 40 is red and 41 is yellow.
                    if (p <= 40)
                        rankStatusProgressBar.setProgressColor(ContextCompat.getColor(getActivity(), R.color.colorProgressRed));
                    else if (p <= 99)
                        rankStatusProgressBar.setProgressColor(ContextCompat.getColor(getActivity(), R.color.colorProgressYellow));
                    else
                        rankStatusProgressBar.setProgressColor(ContextCompat.getColor(getActivity(), R.color.colorProgressGreen));

                    // Remaining time is requested only after progress succeeds, so the card body
                    // appears only when both responses have arrived.
                    getDashboardRemainingTime();
                }, throwable -> {
                    // The same error handling appears in getDashboardRemainingTime: the error
                    // panel is shown while the body, both headers and the loader are hidden.
                    rankAdvancementErrorView.setVisibility(View.VISIBLE);
                    rankAdvancementBody.setVisibility(View.GONE);

                    rankAdvancementHeader.setVisibility(View.GONE);
                    rankMaintenanceHeader.setVisibility(View.GONE);
                    loaderRankAdvancement.setVisibility(View.GONE);
                }));

    }

    /**
     * Fetches days, hours, minutes and seconds plus the rank period label, then replaces any
     * running countdown with a new one-second ticker. The ticker calls this method again when the
     * counters run out.
     */
    private void getDashboardRemainingTime() {
        subscriptions.add(dataManager.getQuickDashboardRemainingTime()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    remainingDays = Integer.valueOf(resp.getRemainingTime().getDays());
                    remainingHours = Integer.valueOf(resp.getRemainingTime().getHours());
                    remainingMinutes = Integer.valueOf(resp.getRemainingTime().getMinutes());
                    remainingSeconds = Integer.valueOf(resp.getRemainingTime().getSeconds());

                    // The label has the form "<month label> M,<week label> W, Y", built from the
                    // localized month and week strings and the response fields.
                    String rankDate = String.format(getString(R.string.month) + " %s," + getString(R.string.week) + " %s, %s",
                            resp.getRemainingTime().getMonth(),
                            resp.getRemainingTime().getWeek(),
                            resp.getRemainingTime().getYear());

                    textRankAdvancementDate.setText(rankDate);

                    // Stopping the old ticker first keeps two tickers from decrementing the shared
                    // counters at once. This matters because the ticker itself calls back into
                    // this method when the period ends.
                    if (countdownSubscription != null)
                        countdownSubscription.unsubscribe();

                    // Count down once per second, refetching when the period is over
                    countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(interval -> {
                                // Borrow chain, for example 2d 0h 0m 0s becomes 1d 23h 59m 59s on
                                // the next tick. A refetch starts only when days fall past zero,
                                // and its response replaces this ticker.
                                remainingSeconds--;
                                if (remainingSeconds == -1) {
                                    remainingSeconds = 59;
                                    remainingMinutes--;
                                    if (remainingMinutes == -1) {
                                        remainingMinutes = 59;
                                        remainingHours--;
                                        if (remainingHours == -1) {
                                            remainingHours = 23;
                                            remainingDays--;
                                            if (remainingDays == -1)
                                                getDashboardRemainingTime();
                                        }
                                    }
                                }
                                // Locale.US keeps the digits ASCII and pads each value to two
                                // places, so 5 is shown as "05".
                                textTimeDays.setText(String.format(Locale.US, "%02d", remainingDays));
                                textTimeHours.setText(String.format(Locale.US, "%02d", remainingHours));
                                textTimeMinutes.setText(String.format(Locale.US, "%02d", remainingMinutes));
                                textTimeSeconds.setText(String.format(Locale.US, "%02d", remainingSeconds));
                            });

                    rankAdvancementBody.setVisibility(View.VISIBLE);
                    loaderRankAdvancement.setVisibility(View.GONE);
                }, throwable -> {
                    rankAdvancementErrorView.setVisibility(View.VISIBLE);
                    rankAdvancementBody.setVisibility(View.GONE);

                    rankAdvancementHeader.setVisibility(View.GONE);
                    rankMaintenanceHeader.setVisibility(View.GONE);
                    loaderRankAdvancement.setVisibility(View.GONE);
                }));

    }

    /**
     * Sends the two decrypted credential parts, the stored mobile number and the device id
     * (default "NULL") to quickLogin. Success starts both dashboard chains in parallel. Failure
     * shows the error and returns to login, which casts the host to LoginActivity, so this
     * fragment must be hosted there.
     */
    private void login() {
        subscriptions.add(dataManager.quickLogin(preferences,
                decryptedStringArray[0],
                decryptedStringArray[1],
                preferences.getString("MOBILE_NUMBER", ""),
                preferences.getString("DEVICE_ID", "NULL"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    // The two chains share no state, so either one can fail and show its own error
                    // panel while the other still fills its section.
                    getDashboardProgress();
                    getUpdatedBvTime();
                }, throwable -> {
                    Utils.showMessage(quickDashboardView, throwable.getMessage());
                    ((LoginActivity) getActivity()).returnToLogin();
                }));
    }

    /**
     * Records a "Live Chat" screen event, passes the stored name, id, email and phone to the chat
     * SDK as visitor details, then opens its chat screen.
     */
    @OnClick(R.id.buttonChatWithUs)
    public void onClickChatWithUs() {
        ((App) getActivity().getApplication()).firebaseTrackScreen(requireActivity(), "Live Chat");

        // The display name joins NAME and IR_ID with " - "; missing values fall back to the
        // literal text "null".
        String name = preferences.getString("NAME", "null") + " - " + preferences.getString("IR_ID", "null");
        String email = preferences.getString("EMAIL", "null");
        String mobileNumber = preferences.getString("MOBILE_NUMBER", "null");

        VisitorInfo visitor = new VisitorInfo.Builder()
                .name(name)
                .email(email)
                .phoneNumber(mobileNumber)
                .build();

        ZopimChat.setVisitorInfo(visitor);

        Intent intent = new Intent(getActivity(), ZopimChatActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.buttonEmailUs)
    void onClickEmailUs() {
        // The subject carries the stored IR_ID so that the receiving desk can identify the blocked
        // account; the chooser lets the user pick any mail app that handles mailto.
        String subject = "My QAccount is blocked " + preferences.getString("IR_ID", "");
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:helpdesk@support.example"));

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

        startActivity(Intent.createChooser(emailIntent, "Send email to..."));
    }

    /**
     * Must run before verify(): it hides the dashboard, registers the decryption listener and
     * loads the stored credentials. Nothing is decrypted unless the QUICK_DASHBOARD flag is set,
     * and on API levels below 18 nothing is decrypted at all.
     */
    public void init() {
        hideDashboardDetails();

        secret.setDecryptionListener(this);

        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        if (Build.VERSION.SDK_INT >= 23) {
            if (preferences.getBoolean("QUICK_DASHBOARD", false)) {
                try {
                    // The limit of 2 splits only at the first semicolon, so "abc;def;g" becomes
                    // ["abc", "def;g"]. A thrown exception is only printed, which leaves
                    // decryptedStringArray as it was.
                    decryptedStringArray = secret.getDecryptedString(preferences, "Qv236Lr7hT1x").split(";", 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textName.setText(preferences.getString("NAME", ""));
                textIrId.setText(preferences.getString("IR_ID", ""));
            }
        } else if (Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT < 23) {
            if (preferences.getBoolean("QUICK_DASHBOARD", false)) {
                // API levels 18 to 22 read the encrypted value straight from preferences and
                // decrypt it with supportDecrypt instead of getDecryptedString.
                decryptedStringArray = secret.supportDecrypt(getActivity(), preferences.getString("Qv236Lr7hT1x", "")).split(";", 2);
                textName.setText(preferences.getString("NAME", ""));
                textIrId.setText(preferences.getString("IR_ID", ""));
            }
        }
    }

    public boolean isVerifying() {
        return verifying;
    }

    /**
     * The stored method picks the unlock path: SECURITY_FINGERPRINT uses authenticated decryption
     * and SECURITY_PIN uses PIN entry. Any other value does nothing and leaves verifying true.
     */
    public void verify() {
        verifying = true;

        int securityMethod = preferences.getInt("QUICK_DASHBOARD_SECURITY_METHOD", 0);
        switch (securityMethod) {
            case Keys.SECURITY_FINGERPRINT:
                try {
                    // Cancelling the fingerprint prompt sends the user back to login and clears
                    // verifying, so the host sees that no unlock is pending.
                    secret.setOnCancelListener(() -> {
                        ((LoginActivity) getActivity()).returnToLogin();
                        verifying = false;
                    });
                    // A successful decryption arrives through onDecryptionSuccess on the listener
                    // registered in init(), which then continues into login.
                    secret.decryptStringWithAuthentication(getActivity(), getFragmentManager(),
                            "h94m7PGGe35H",
                            preferences.getString("h94m7PGGe35H", ""));
                } catch (Exception e) {
                    // If decryption cannot start, the QUICK_DASHBOARD flag is turned off, so the
                    // next init() skips decrypting the credentials.
                    Utils.showMessage(quickDashboardView, R.string.msg_error_on_fingerprint);
                    preferences.edit().putBoolean("QUICK_DASHBOARD", false).apply();
                }
                break;

            case Keys.SECURITY_PIN:
                // Hides the dashboard and shows the PIN pad with its indicator dots bound to it;
                // the listener below decides what happens on a full entry.
                quickDashboardView.setVisibility(View.GONE);
                indicatorDots.setVisibility(View.VISIBLE);
                pinLockView.setVisibility(View.VISIBLE);

                pinLockView.attachIndicatorDots(indicatorDots);
                pinLockView.setPinLockListener(new PinLockListener() {
                    @Override
                    public void onComplete(String pin) {
                        // A match hides and resets the pad, then reuses onDecryptionSuccess, which
                        // ignores its argument, to run the same reset and login path as the
                        // fingerprint route.
                        if (pin.equals(preferences.getString("QUICK_DASHBOARD_PIN", ""))) {
                            indicatorDots.setVisibility(View.GONE);
                            pinLockView.setVisibility(View.GONE);

                            pinLockView.resetPinLockView();

                            quickDashboardView.setVisibility(View.VISIBLE);
                            onDecryptionSuccess("");
                        } else {
                            // A mismatch clears the entry and shows a message, leaving the pad up
                            // for another attempt.
                            pinLockView.resetPinLockView();
                            Utils.showMessage(pinLockView, R.string.invalid_pin);
                        }
                    }

                    @Override
                    public void onEmpty() {

                    }

                    @Override
                    public void onPinChange(int pinLength, String intermediatePin) {

                    }
                });
                break;
        }
    }

    private void hideDashboardDetails() {
        quickDashboardView.setVisibility(View.GONE);
    }

    /**
     * Reruns only the rank chain (progress, then remaining time) without logging in again.
     */
    @OnClick(R.id.buttonReloadRankAdvancement)
    void onClickReloadRankAdvancement() {
        getDashboardProgress();
    }

    /**
     * Reruns only the business-volume and details chain.
     */
    @OnClick(R.id.buttonReloadDashboard)
    void onClickReloadDashboard() {
        getUpdatedBvTime();
    }

    /**
     * Sets the business-volume labels as "TC 001 - <week label> W, Y" on both cards and the
     * commission week label, then always requests dashboard details. If the week data is absent,
     * the labels keep their previous text.
     */
    private void getUpdatedBvTime() {
        subscriptions.add(dataManager.getCuvYearWeek()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(resp -> {
                    if (resp.getBvYearWeek() != null) {
                        bvWeek = resp.getBvYearWeek().getWeek();
                        bvYear = resp.getBvYearWeek().getYear();
                        String bvTime = "TC 001 - " + getString(R.string.week) + " " + bvWeek + ", " + bvYear;
                        textBusinessVolumeTime.setText(bvTime);
                        textBusinessVolumeTimeRank.setText(bvTime);

                        String commTime = getString(R.string.week) + " " + resp.getBvYearWeek().getComWeek() + ", " + resp.getBvYearWeek().getComYear();
                        textCommissionTime.setText(commTime);
                    }
                    getDashboardDetails();
                }, throwable -> {
                    dashboardDetailsErrorView.setVisibility(View.VISIBLE);
                    loaderDashboard.setVisibility(View.GONE);
                    dashboardDetailsView.setVisibility(View.GONE);
                }));
    }

    private void getDashboardDetails() {
        subscriptions.add(dataManager.retrieveDashboardDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(retrieveDashboardDetailsResp -> {
                    // The loader hides as soon as details arrive. Each section below is filled
                    // only when its field is present, so an absent field leaves that view with its
                    // earlier or layout text.
                    loaderDashboard.setVisibility(View.GONE);
                    dashboardDetailsView.setVisibility(View.VISIBLE);

                    DashboardDetails details = retrieveDashboardDetailsResp.getDetails();

                    if (details.getLeftBv() != null)
                        setupBv(details.getLeftBv(),
                                details.getRightBv(),
                                details.getRankLeftBv(),
                                details.getRankRightBv());

                    // Without commission data the card shows "0.00" in the stored default
                    // currency, falling back to "INR" when none is stored.
                    if (details.getCommission() != null)
                        setupCommissions(details.getCommission());
                    else {
                        textCommissionCurrency.setText(preferences.getString("DEFAULT_CURRENCY", "INR"));
                        textCommissionsBalance.setText("0.00");
                    }

                    // The maintenance notice replaces the balance: the currency view is hidden,
                    // the first character is dropped and the text is shrunk to fit. Any other
                    // non-null value goes to setupQAccount.
                    if (details.getQaBalance() != null)
                        if (details.getQaBalance().contains("currently undergoing system maintenance")) {
                            textCurrencyQAccountBalance.setVisibility(View.GONE);
                            textQAccountBalance.setText(details.getQaBalance().substring(1));
                            textQAccountBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text14));
                        } else setupQAccount(details.getQaBalance());

                    if (details.getRsp() != null)
                        setupRspAndSteps(details.getRsp(), details.getSteps());
                }, throwable -> {
                    dashboardDetailsErrorView.setVisibility(View.VISIBLE);
                    loaderDashboard.setVisibility(View.GONE);
                    dashboardDetailsView.setVisibility(View.GONE);
                }));
    }

    /**
     * All four volume figures pass through Utils.formatNumberOnly, including the rank pair.
     */
    private void setupBv(String leftBalance, String rightBalance, String leftBalanceRank, String rightBalanceRank) {
        textLeftVolumeBalance.setText(Utils.formatNumberOnly(leftBalance));
        textRightVolumeBalance.setText(Utils.formatNumberOnly(rightBalance));
        textLeftVolumeBalanceRank.setText(Utils.formatNumberOnly(leftBalanceRank));
        textRightVolumeBalanceRank.setText(Utils.formatNumberOnly(rightBalanceRank));
    }

    /**
     * Converts the commission XML to JSON and expects every top-level value to be an object that
     * has a numeric "Converter" field. It sums those fields, so 10.5 and 4.5 give 15.0, and takes
     * "ToCurrency" from the last object the iterator yields. Any cast or lookup failure shows
     * "0.00" with the default currency instead.
     */
    private void setupCommissions(String xml) {
        Double finalCommission = 0d;
        String currency = "";
        XmlToJson xmlToJson = new XmlToJson.Builder(xml).build();
        JSONObject object = xmlToJson.toJson();
        try {
            List<JSONObject> objectList = new ArrayList<>();
            Iterator<String> keyList = object.keys();
            while (keyList.hasNext()) {
                objectList.add((JSONObject) object.get(keyList.next()));
            }
            // Sum all converted amounts; the currency is taken from the last entry
            for (int i = 0; i < objectList.size(); i++) {
                finalCommission = finalCommission + objectList.get(i).getDouble("Converter");
                int next = i + 1;
                if (next == objectList.size()) {
                    currency = objectList.get(i).getString("ToCurrency");
                }
            }
            textCommissionsBalance.setText(Utils.formatNumberWithComma(finalCommission));
            textCommissionCurrency.setText(currency);
        } catch (Exception e) {
            textCommissionsBalance.setText("0.00");
            textCommissionCurrency.setText(preferences.getString("DEFAULT_CURRENCY", "INR"));
        }
    }

    @Deprecated
    private void setupCommissions(List<Commission> commissionList) {
        Double finalCommission = 0d;
        try {
            for (int i = 0; i < commissionList.size(); i++) {
                finalCommission += Double.valueOf(commissionList.get(i).getAmount());
            }
        } catch (NullPointerException e) {
            Logger.i("No Commissions Available");
        }

        textCommissionsBalance.setText(Utils.formatNumber(finalCommission));
        textCommissionCurrency.setText(preferences.getString("DEFAULT_CURRENCY", ""));
    }

    /**
     * A balance containing "block" (case-sensitive) or "not activated" (any case) switches to the
     * blocked panel with that text. The balance is then always split after four characters, so
     * "USD 1,234.50" becomes "USD " and "1,234.50".
     */
    private void setupQAccount(String balance) {
        if (balance.contains("block") || balance.toLowerCase().contains("not activated")) {
            qAccountBalanceView.setVisibility(View.GONE);
            blockedQAccountView.setVisibility(View.VISIBLE);
            textBlockedMessage.setText(balance);
        }
        textCurrencyQAccountBalance.setText(balance.substring(0, 4));
        textQAccountBalance.setText(balance.substring(4));
        textQAccountBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text18));
        textCurrencyQAccountBalance.setVisibility(View.VISIBLE);
        textQAccountBalance.setVisibility(View.VISIBLE);
    }

    /**
     * Both values pass through Utils.formatNumberOnly before display.
     */
    private void setupRspAndSteps(String rsp, String steps) {
        textRspBalance.setText(Utils.formatNumberOnly(rsp));
        textSteps.setText(Utils.formatNumberOnly(steps));
    }

    /**
     * Unsubscribes every tracked request but leaves the list in place. The countdown ticker is not
     * in this list, so it stops only when its lifecycle binding ends or a refetch replaces it.
     */
    public void resetCalls() {
        verifying = false;
        for (int i = 0; i < subscriptions.size(); i++)
            subscriptions.get(i).unsubscribe();
    }

}
