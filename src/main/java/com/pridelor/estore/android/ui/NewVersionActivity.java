/*
 * Shows a blocking screen whose content depends on the CODE extra of the launching intent. With no
 * recognised code it is an app-update prompt; code 923 with the matching message gives a KYC
 * prompt, 925 a virtual-office login prompt, and 492 a locked-account screen. onCreate sets up the
 * views and keeps the LINK extra in url, then opens the shared preferences that both click
 * handlers read. The update button either goes on to the main screen or opens a link. The second
 * button either opens a fixed login page or fetches a CRF link through DataManager and shows it in
 * a custom tab.
 */
package com.pridelor.estore.android.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.BaseActivity;
import com.pridelor.estore.android.ui.main.MainActivity2;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewVersionActivity extends BaseActivity {
    @BindView(R.id.imageQnet)
    ImageView imageQnet;
    @BindView(R.id.textView)
    TextView textMessage;
    @BindView(R.id.buttonUpdate)
    Button buttonUpdate;
    @BindView(R.id.buttonCompleteKyc)
    Button buttonCompleteKyc;
    @BindView(R.id.imageView3)
    ImageView imageSettings;
    @BindView(R.id.blockedContainer)
    ConstraintLayout blockedContainer;
    @BindView(R.id.lockMsg)
    TextView lockMsg;
    @Inject
    DataManager dataManager;

    /**
     * Opened at the end of onCreate and read by both click handlers and by startCrf, so it must be
     * set before any click is handled.
     */
    private SharedPreferences preferences;
    /**
     * Comes from the LINK extra for code 925, for 492, and for 923 when its message matches; when
     * it is null, the update button falls back to the PLAY_STORE preference.
     */
    private String url;
    /**
     * True for every handled code except 923 with a non-matching message; while true, the update
     * button opens MainActivity2 instead of a link.
     */
    private boolean isKycUnverified = false;
    /**
     * Kept so onDestroy can cancel a CRF request that is still pending.
     */
    private Subscription crfSubscription;

    @OnClick(R.id.buttonUpdate)
    public void onClickUpdate() {
        // Example: code 923 with the KYC message sets the flag, so the button, relabelled "later",
        // clears IS_REVIEW_ALLOWED and opens MainActivity2 without finishing this activity.
        if (isKycUnverified) {
            preferences.edit().putBoolean("IS_REVIEW_ALLOWED", false).apply();
            startActivity(new Intent(this, MainActivity2.class));
        } else {

            Intent intentUrl;
            // url is trimmed before parsing; without a LINK extra the stored PLAY_STORE address is
            // used, and a built-in store page is the default when none is stored.
            if (url != null)
                intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
            else
                intentUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(preferences.getString("PLAY_STORE",
                        "https://play.google.com/store/apps/details?id=com.pridelor.qnetindia")));

            Intent chooseIntent = Intent.createChooser(intentUrl, getString(R.string.msg_update_qnet_mobile));

            // The check runs on the plain view intent, not on the chooser; if no app can handle
            // it, the click does nothing.
            if (intentUrl.resolveActivity(getPackageManager()) != null) {
                startActivity(chooseIntent);
            }
        }
    }

    @OnClick(R.id.buttonCompleteKyc)
    public void onClickCompleteKyc() {
        // Code 925 opens a fixed login page in a browser; for the other codes that show this
        // button, 923 and 492, a CRF link is fetched instead.
        if(getIntent().getStringExtra("CODE").equals("925")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/virtual-office/login.aspx")));
        } else {
            startCrf();
        }
    }

    private void startCrf() {
        Utils.showLoading(this);
        // An empty IR_ID is sent when the preference is missing. The request runs on the io
        // scheduler and its results arrive on the main thread, so the callbacks can dismiss the
        // loading indicator and launch the custom tab.
        crfSubscription = dataManager.getCrf(preferences.getString("IR_ID",""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(crf -> {
                    Utils.dismissLoading(this);
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                            .build();

                    // Opens the URL from the CRF response details in a custom tab with the primary
                    // color as its toolbar color.
                    customTabsIntent.launchUrl(this, Uri.parse(crf.getDetails().getUrl()));
                },
                e -> {
                    // Both paths dismiss the loading indicator first; a failure is shown as a
                    // dialog with the exception message.
                    Utils.dismissLoading(this);
                    Utils.showMessageDialog(this, e.getMessage());
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_version_available);
        // Injection must come before any use of dataManager, and ButterKnife.bind must come before
        // the view changes below, which use the bound fields.
        getComponent().inject(this);
        ButterKnife.bind(this);

        // Hidden by default, so the plain update prompt shows only the update button; each handled
        // code below shows it again.
        buttonCompleteKyc.setVisibility(View.GONE);

        String code = this.getIntent().getStringExtra("CODE");
        // With no CODE, or with any code not listed, the default update layout stays and url stays
        // null.
        if (code!=null) {
            switch (code) {
                case "923":
                    String message = this.getIntent().getStringExtra("MESSAGE");
                    // 923 changes the screen only when MESSAGE equals the KYC string resource;
                    // otherwise the default update layout is kept.
                    if (message.equals(getString(R.string.msg_require_kyc_verification))) {
                        isKycUnverified = true;
                        blockedContainer.setVisibility(View.GONE);
                        textMessage.setText(R.string.msg_require_kyc_verification);
                        textMessage.setMovementMethod(new ScrollingMovementMethod());
                        buttonUpdate.setText(R.string.later);
                        buttonCompleteKyc.setVisibility(View.VISIBLE);
                        imageQnet.setVisibility(View.GONE);
                        imageSettings.setVisibility(View.GONE);

                        url = this.getIntent().getStringExtra("LINK");
                    }
                    break;
                case "925":
                    String message2 = this.getIntent().getStringExtra("MESSAGE");
                    isKycUnverified = true;
                    blockedContainer.setVisibility(View.GONE);
                    textMessage.setText(message2);
                    textMessage.setMovementMethod(new ScrollingMovementMethod());
                    buttonUpdate.setVisibility(View.GONE);
                    buttonCompleteKyc.setText(R.string.login_to_virtual_office);
                    buttonCompleteKyc.setVisibility(View.VISIBLE);
                    imageQnet.setVisibility(View.GONE);
                    imageSettings.setVisibility(View.GONE);

                    url = this.getIntent().getStringExtra("LINK");
                    break;
                // 492 shows the blocked container with MESSAGE as its lock text and hides the main
                // message and the update button.
                case "492":
                    String blockedMessage = this.getIntent().getStringExtra("MESSAGE");
                    isKycUnverified = true;
                    buttonUpdate.setVisibility(View.GONE);
                    buttonCompleteKyc.setText(R.string.msg_crf);
                    buttonCompleteKyc.setVisibility(View.VISIBLE);
                    textMessage.setVisibility(View.GONE);
                    imageQnet.setVisibility(View.GONE);
                    imageSettings.setVisibility(View.GONE);
                    lockMsg.setText(blockedMessage);
                    blockedContainer.setVisibility(View.VISIBLE);

                    url = this.getIntent().getStringExtra("LINK");
                    break;
            }
        }

        preferences = getSharedPreferences("QNET_PREFERENCES", MODE_PRIVATE);

    }

    @Override
    protected void onDestroy() {
        if (crfSubscription != null) {
            // Cancels a CRF request still in flight, so its callbacks do not run against the
            // destroyed activity.
            crfSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }
}
