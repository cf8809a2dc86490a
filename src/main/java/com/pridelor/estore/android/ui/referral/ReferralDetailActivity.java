/*
 * Shows the contact details of one referral, whose id arrives in the "IR_ID" intent extra that
 * NewReferralsFragment sets on a row click. onCreate binds views, injects DataManager, and shows a
 * progress bar with both detail sections hidden. It then requests the details on an IO thread and
 * handles the result on the main thread. Success logs an analytics event, reveals the sections and
 * fills the text fields; failure shows the error message in a Snackbar. onDestroy cancels the
 * pending request, and the toolbar's home button closes the screen.
 */
package com.pridelor.estore.android.ui.referral;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.ReferralDetails;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReferralDetailActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_referral_name)
    TextView textReferralName;
    @BindView(R.id.text_referral_id)
    TextView textReferralId;
    @BindView(R.id.text_mobile_number)
    TextView textMobileNumber;
    @BindView(R.id.text_home_number)
    TextView textHomeNumber;
    @BindView(R.id.text_office_number)
    TextView textOfficeNumber;
    @BindView(R.id.text_fax_number)
    TextView textFaxNumber;
    @BindView(R.id.text_email_value)
    TextView textEmailValue;
    @BindView(R.id.text_address_value)
    TextView textAddressValue;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutUser1)
    ViewGroup layoutUser1;
    @BindView(R.id.layoutUser2)
    ViewGroup layoutUser2;
    /**
     * Cached in onCreate so the success callback can send its analytics event through it.
     */
    private App app;
    /**
     * Pending detail request; cancelled in onDestroy so a late response does not reach the views
     * of a finished activity.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_detail);
        // Views must be bound and the component injected before mDataManager and the bound fields
        // are used below.
        ButterKnife.bind(this);
        getComponent().inject(this);
        app = ((App)getApplication());

        setSupportActionBar(toolbar);

        progressBar.setVisibility(View.VISIBLE);
        layoutUser1.setVisibility(View.GONE);
        layoutUser2.setVisibility(View.GONE);

        // The same "IR_ID" extra feeds both the request and the analytics event; if it is absent,
        // getStringExtra returns null and that null is what getReferralDetails receives.
        subscription = mDataManager.getReferralDetails(getIntent().getStringExtra("IR_ID"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        resp -> {
                            // Logs the view under category "New Referrals" and action
                            // "view_referral_details", with the referral id as label and 1 as
                            // value, only after a successful response.
                            app.sendEvent("New Referrals","view_referral_details", getIntent().getStringExtra("IR_ID"), 1L);
                            layoutUser1.setVisibility(View.VISIBLE);
                            layoutUser2.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            ReferralDetails details = resp.getReferralDetails();

                            textReferralName.setText(resp.getReferralDetails().getName());
                            textReferralId.setText(resp.getReferralDetails().getTco());

                            // Each optional field is written only when its getter returns
                            // non-null; otherwise the view keeps the text it had from the layout.
                            if (details.getMobileNumber() != null) {
                                textMobileNumber.setText(details.getMobilenumber());
                            }
                            if (details.getHomeNumber() != null) {
                                textHomeNumber.setText(details.getHomeNumber());
                            }
                            if (details.getOfficeNumber() != null) {
                                textOfficeNumber.setText(details.getOfficeNumber());
                            }
                            if (details.getFaxNumber() != null) {
                                textFaxNumber.setText(details.getFaxNumber());
                            }
                            if (details.getEmail() != null) {
                                textEmailValue.setText(details.getEmail());
                            }
                            if (details.getFullAddress() != null) {
                                textAddressValue.setText(details.getFullAddress());
                            }
                        },

                        e -> {
                            // On failure the sections stay hidden and the progress bar stays
                            // visible; the Snackbar is anchored to the toolbar and shows the
                            // exception's message.
                            e.printStackTrace();
                            Snackbar.make(toolbar, e.getMessage(), Snackbar.LENGTH_LONG).show();
                        }

                );

        // Shows the up arrow, whose press reaches onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate did not reach the subscribe call.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity; every item, home included, still goes to the
        // superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
