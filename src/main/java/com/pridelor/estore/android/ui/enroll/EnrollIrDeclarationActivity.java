/*
 * Shows a declaration page during enrollment and, when the user agrees, records it and completes a
 * free enrollment. onCreate unwraps the EnrollmentData passed under ENROLLMENT_PARCEL. It then
 * fills the header, the HTML body in a WebView and both button labels from intent extras. Agreeing
 * calls saveIrDeclaration, and on success startFreeEnrollment chains three DataManager calls, each
 * started only in the previous call's success callback: total payable, payment option, then
 * confirmation. The last step stores the receipt number and opens EnrollmentCompleteActivity with
 * the updated data. Any failure shows its message and brings the body back from the loader.
 */
package com.pridelor.estore.android.ui.enroll;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.Utils;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.EnrollmentData;
import com.pridelor.estore.android.ui.base.BaseActivity;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings({"ResultOfMethodCallIgnored", "FieldCanBeLocal"})
public class EnrollIrDeclarationActivity extends BaseActivity {
    @BindView(R.id.layoutBody)
    NestedScrollView layoutBody;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textHeader)
    TextView textHeader;
    @BindView(R.id.textContent)
    WebView textContent;
    @BindView(R.id.btnAgree)
    TextView btnAgree;
    @BindView(R.id.btnDisagree)
    TextView btnDisagree;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    DataManager mDataManager;


    private EnrollmentData mEnrollmentData;
    private SharedPreferences preferences;

    // These are the intent extra keys for the header, the HTML body and the two button labels.
    // Each is read with getStringExtra and shown unchanged.
    public static final String HEADER = "HEADER";
    public static final String CONTENT = "CONTENT";
    public static final String TXT_AGREE = "TXT_AGREE";
    public static final String TXT_DISAGREE = "TXT_DISAGREE";

    @OnClick(R.id.btnAgree)
    public void onAgree() {
        // The body stays hidden while the request runs. On success it stays hidden through the
        // whole enrollment chain, until a failure occurs or the next screen opens.
        showLoader(true);
        // This needs mEnrollmentData, which onCreate sets only when getIntent is not null.
        mDataManager.saveIrDeclaration(mEnrollmentData.getUserDetails().getUserIrId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    startFreeEnrollment();
                }, throwable -> {
                    showLoader(false);
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, throwable.getMessage());
                    showLoader(false);
                });
    }

    @OnClick(R.id.btnDisagree)
    public void onDisAgree() {
        // Declining leaves the screen without saving anything.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_ir_declaration);
        ButterKnife.bind(this);
        // Injection must come before any use of mDataManager, and only the agree handler and
        // startFreeEnrollment use it.
        getComponent().inject(this);

        // This opens the app's private preferences file by name. startFreeEnrollment looks up the
        // same file again before confirming.
        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);

        toolbar.setTitle(R.string.msg_enrol);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        if (getIntent() != null) {
            mEnrollmentData =
                    Parcels.unwrap(getIntent().getParcelableExtra("ENROLLMENT_PARCEL"));

            // The loader is shown here and then cleared at the end of setupIrDeclaration, which
            // runs synchronously right after.
            showLoader(true);

            setupIrDeclaration();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressWarnings("deprecation")
    public void setupIrDeclaration() {
        textHeader.setText(getIntent().getStringExtra(HEADER));
        try {
            String content = getIntent().getStringExtra(CONTENT);

            // The base URL and history URL are null, and the content string is loaded as UTF-8
            // HTML. If this fails, the error is logged and the button labels below are still set.
            textContent.loadDataWithBaseURL(
                    null,
                    content,
                    "text/html; charset=utf-8",
                    "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnAgree.setText(getIntent().getStringExtra(TXT_AGREE));
        btnDisagree.setText(getIntent().getStringExtra(TXT_DISAGREE));

        showLoader(false);
    }

    private void startFreeEnrollment() {
        // The shared EnrollmentData is changed in place before each call that takes it, so later
        // calls carry the fields that earlier steps wrote.
        mEnrollmentData.getPurchaseDetails().setCurrency("INR");
        // The true flag is passed straight through. The response body is not read, and only its
        // success starts the next step.
        mDataManager.getEnrollTotalPayable(mEnrollmentData, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getTotalPayableResp -> {
                    // Save payment option
                    mEnrollmentData.getPurchaseDetails().setPaymentOption("NR");
                    mDataManager.saveEnrollPaymentOption(mEnrollmentData)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(generalResp -> {
                                // Confirm free enrollment
                                SharedPreferences preferences =
                                        getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
                                // The preferences passed here come from the same named private
                                // file that onCreate opened.
                                mDataManager.confirmFreeEnrollment(preferences, mEnrollmentData)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(saveEnrollPaymentResp -> {
                                            // The receipt is the display message with the "Receipt
                                            // No. " prefix removed, so "Receipt No. 123" becomes
                                            // "123".
                                            String receipt = saveEnrollPaymentResp
                                                    .getTable1().getDisplayMessage().replace("Receipt No. ", "");

                                            mEnrollmentData.getPurchaseDetails().setReceiptNumber(receipt);
                                            // The app-wide busy flag is cleared only on this
                                            // success path. The error callbacks leave it
                                            // unchanged.
                                            App.isBusy = false;

                                            Intent intent = new Intent(getApplicationContext(), EnrollmentCompleteActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("ENROLLMENT_PARCEL", Parcels.wrap(mEnrollmentData));
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            ((App) getApplication()).sendEvent("Enrol", "confirm_payment_free", mEnrollmentData.getUserDetails().getUserIrId(), Long.valueOf("1"));
                                        }, throwable -> {
                                            // Each error callback in the chain logs the error,
                                            // shows its message on the toolbar and restores the
                                            // body. Nothing is retried.
                                            throwable.printStackTrace();
                                            Utils.showMessage(toolbar, throwable.getMessage());
                                            showLoader(false);
                                        });
                            }, throwable -> {
                                throwable.printStackTrace();
                                Utils.showMessage(toolbar, throwable.getMessage());
                                showLoader(false);
                            });
                }, throwable -> {
                    throwable.printStackTrace();
                    Utils.showMessage(toolbar, throwable.getMessage());
                    showLoader(false);
                });
    }

    // Switches between the body and the progress bar, so that after any call exactly one of the
    // two is visible.
    public void showLoader(boolean showLoader) {
        if (showLoader) {
            layoutBody.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
            layoutBody.setVisibility(View.VISIBLE);
        }
    }
}
