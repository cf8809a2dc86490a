/*
 * Shows the details of one CRM case whose number arrives in the CASE_NO intent extra. onCreate
 * sets the layout, injects mDataManager, binds the views, opens a non-cancelable progress dialog
 * and sets up the toolbar before setupViews requests the case. That order matters because the
 * request needs the data manager, and its callbacks fill the bound views and close the dialog. The
 * reply's first list entry fills the text views, and its status picks the status colour. Any
 * failure, whether thrown or emitted, closes the dialog and shows the error message in a Snackbar;
 * progressDialog is the state shared by showLoader, the error handlers and onDestroy.
 */
package com.pridelor.estore.android.ui.crm;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.CrmCaseDetail;
import com.pridelor.estore.android.data.network.response.CrmCaseDetailResp;
import com.pridelor.estore.android.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CrmCaseDetailsActivity extends BaseActivity {

    @Inject
    DataManager mDataManager;

    /**
     * Taken unchanged from the intent; a missing extra leaves it null, and it is passed to the
     * request as is.
     */
    private String crmCaseNo;
    private SharedPreferences preferences;
    private ProgressDialog progressDialog;

    @BindView(R.id.valCrmDetailCaseStatus)
    TextView crmDetailCaseStatus;

    @BindView(R.id.valCrmDetailCaseNo)
    TextView crmDetailCaseNo;

    @BindView(R.id.valCrmDetailCaseType)
    TextView crmDetailCaseType;

    @BindView(R.id.valCrmDetailCaseSource)
    TextView crmDetailCaseSource;

    @BindView(R.id.valCrmDetailCreatedOn)
    TextView crmDetailCreatedOn;

    @BindView(R.id.valCrmDetailModifiedOn)
    TextView crmDetailModifiedOn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.valCrmDetailDistName)
    TextView crmDetailDistName;

    @BindView(R.id.valCrmDetailDistId)
    TextView crmDetailDistId;

    @BindView(R.id.valCrmDetailCountry)
    TextView crmDetailCountry;

    @BindView(R.id.valCrmDetailPhoneNo)
    TextView crmDetailPhoneNo;

    @BindView(R.id.valCrmDetailEmail)
    TextView crmDetailEmail;

    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed, for example after leaving before
        // the reply arrives, is closed here so it does not outlive the window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_case_detail);

        // Injection comes before setupViews, whose first step calls mDataManager.
        getComponent().inject(this);
        // Binding needs the layout set above, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        preferences = getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        ((App) getApplication()).firebaseTrackScreen(this, "Help and Support - Case Detail");
        // showLoader(true) must run before any showLoader(false), which dereferences
        // progressDialog without a null check.
        showLoader(true);

        // The literal key has the same value as CaseKeys.CASE_NO.
        crmCaseNo = getIntent().getStringExtra("CASE_NO");
        toolbar.setTitle(R.string.crm_case_detail);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            // Shows the up arrow; pressing it arrives as android.R.id.home in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setupViews();
    }


    private void setupViews(){
        CrmCaseDetailsActivity activity = this;

        // Subscribed on the io scheduler and observed on the main thread so the callback can set
        // view text; bindToLifecycle ends the subscription with the activity's lifecycle.
        mDataManager.getCrmCaseDetail(crmCaseNo).
                observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CrmCaseDetailResp>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(

                        (resp) -> {
                    // The try covers filling the views, so an exception here is shown like a
                    // request error and still closes the dialog.
                    try {
                        // Only entry 0 is shown. A non-null but empty list makes get(0) throw
                        // IndexOutOfBoundsException, which the catch below reports.
                        List<CrmCaseDetail> crmCaseDetailList = resp.getCrmCaseDetailList();

                        // A null list leaves the fields as the layout had them, and the dialog is
                        // still closed below.
                        if (resp.getCrmCaseDetailList() != null){

                            crmDetailCaseStatus.setText(crmCaseDetailList.get(0).getCaseStatus());
                            crmDetailCaseNo.setText(crmCaseDetailList.get(0).getCaseNo());
                            crmDetailCaseType.setText(crmCaseDetailList.get(0).getCaseType());
                            crmDetailCaseSource.setText(crmCaseDetailList.get(0).getCaseSource());
                            crmDetailCreatedOn.setText(crmCaseDetailList.get(0).getDateCreated());
                            crmDetailModifiedOn.setText(crmCaseDetailList.get(0).getDateModified());
                            crmDetailDistId.setText(crmCaseDetailList.get(0).getTco());
                            crmDetailDistName.setText(crmCaseDetailList.get(0).getName());
                            crmDetailCountry.setText(crmCaseDetailList.get(0).getCountry());
                            crmDetailEmail.setText(crmCaseDetailList.get(0).getEmail());
                            crmDetailPhoneNo.setText(crmCaseDetailList.get(0).getContactNo());

                            // The status is lowercased for comparison after it is set, so "Problem
                            // Solved" and "PROBLEM SOLVED" both match "problem solved". New is
                            // blue; problem solved and completed are green; canceled, on hold,
                            // rejected, duplicated, hibernation and merged are red.
                            if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("new")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_blue_500));
                            }


                            else if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("problem solved")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_green_500));
                            }

                            else if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("completed")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_green_500));
                            }

                            else if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("canceled")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_red_500));
                            }
                            else if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("on hold")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_red_500));
                            }

                            else if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("rejected")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_red_500));
                            }

                            else if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("duplicated")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_red_500));
                            }

                            else if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("hibernation")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_red_500));
                            }

                            else if (crmDetailCaseStatus.getText().toString().toLowerCase().equals("merged")){
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_red_500));
                            }

                            else {
                                // Any other status text, including an empty one, is shown in
                                // yellow.
                                crmDetailCaseStatus.setTextColor(ContextCompat.getColor(
                                        crmDetailCaseStatus.getContext(), R.color.md_yellow_700));
                            }
                        }

                        // Reached on success whether or not the list was present.
                        showLoader(false);

                    }
                    catch (Exception e){
                        showExceptionError(e);
                    }

                }, (e) -> activity.showThrowableError(e));
    }


    /**
     * Passing true builds a new dialog each time and shows it; passing false dismisses only the
     * dialog built last.
     */
    private void showLoader(boolean show) {

        if (show) {

            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.msg_loading));
            progressDialog.isIndeterminate();
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            // Not cancelable, so the back button does not close the dialog while the request runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Reports an error emitted by the request; showExceptionError does the same for exceptions
     * thrown while filling the views.
     */
    private void showThrowableError(Throwable throwable) {
        showLoader(false);
        throwable.printStackTrace();
        Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    private void showExceptionError(Exception throwable) {
        showLoader(false);
        throwable.printStackTrace();
        Snackbar.make(toolbar, throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity; the event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
