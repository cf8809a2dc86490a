/*
 * Shows the user's CRM support cases in a list. onCreateView binds the views, injects the
 * DataManager, opens a blocking progress dialog, shows the no-record text and calls
 * getCrmCaseList. That method fetches the cases on an IO thread and handles the response on the
 * main thread. A non-empty response fills the FastItemAdapter with one CrmCaseItem per case, makes
 * each row click open CrmCaseDetailsActivity with that case's fields, and shows the list under a
 * generated-date line. The response handler and both error helpers dismiss the dialog, and the
 * helpers also show a Snackbar.
 */
package com.pridelor.estore.android.ui.crm;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.R;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.CrmCase;
import com.pridelor.estore.android.ui.base.BaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpAndSupportFragment extends BaseFragment {
    @Inject
    DataManager mDataManager;

    @BindView(R.id.recyclerCrmCase)
    RecyclerView recyclerCrmCase;

    @BindView(R.id.txtCrmTranDate)
    TextView txtCrmTranDate;

    @BindView(R.id.txtCrmNoRecordFound)
    TextView txtCrmNoRecordFound;

    /**
     * Created once with the fragment and reused; getCrmCaseList clears it before refilling, so a
     * repeated fetch replaces the rows rather than adding to them.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
    private boolean isInitialRun = true;
    private SharedPreferences preferences;
    /**
     * Replaced on each showLoader(true) and null until the first one; showLoader(false) dismisses
     * whichever dialog was created last.
     */
    private ProgressDialog progressDialog;
    /**
     * Taken from the first case of the latest list and shown by isRecordFound(true).
     */
    private String tranDate;

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help_and_support, container, false);
        ButterKnife.bind(this, root);
        // Injection runs before getCrmCaseList, which needs mDataManager to be set.
        getComponent().inject(this);
        preferences = getActivity().getSharedPreferences("QNET_PREFERENCES", Context.MODE_PRIVATE);
        App app = (App) getActivity().getApplication();
        app.firebaseTrackScreen(requireActivity(), "Help and Support");
        // Must come before getCrmCaseList, because every response path calls showLoader(false),
        // which uses progressDialog.
        this.showLoader(true);
        // Starts with the list hidden and the no-record text visible until a non-empty response
        // arrives.
        this.isRecordFound(false);
        getCrmCaseList();

        return root;
    }

    @SuppressLint("CheckResult")
    public void getCrmCaseList() {
        // The order does not matter here: subscribeOn puts the request on the IO scheduler, and
        // observeOn delivers results on the main thread, where views may be touched.
        mDataManager.getCrmCase()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(crmCaseResp -> {
                    try {
                        // A non-null getmResults or a missing or empty case list is treated as no
                        // records, so the list is built only otherwise.
                        if (crmCaseResp.getmResults() != null || crmCaseResp.getCrmCaseList() == null
                                || crmCaseResp.getCrmCaseList().isEmpty()) {
                            this.isRecordFound(false);
                        } else {
                            List<CrmCase> crmCaseList = crmCaseResp.getCrmCaseList();
                            // The date line uses only the first case's date; the list is non-empty
                            // in this branch, so get(0) cannot fail.
                            tranDate = crmCaseList.get(0).getTranDate();
                            adapter.clear();
                            for (int x = 0; x < crmCaseList.size(); x++)
                                adapter.add(new CrmCaseItem(requireActivity(), crmCaseList.get(x)));

                            // A row click passes that case's number, status, type and transaction
                            // date as Intent extras, and returning true marks the click as
                            // handled.
                            adapter.withOnClickListener((view, abstractAdapter, abstractItem, index) -> {
                                try {
                                    Intent intent = new Intent(requireActivity(), CrmCaseDetailsActivity.class);
                                    intent.putExtra("CASE_NO", ((CrmCaseItem) abstractItem).getCrmCase().getCaseNo());
                                    intent.putExtra("CASE_STATUS", ((CrmCaseItem) abstractItem).getCrmCase().getCaseStatus());
                                    intent.putExtra("CASE_TYPE", ((CrmCaseItem) abstractItem).getCrmCase().getCaseType());
                                    intent.putExtra("TRAN_DATE", ((CrmCaseItem) abstractItem).getCrmCase().getTranDate());
                                    startActivity(intent);
                                } catch (Exception e) {
                                    this.showExceptionError(e);
                                }
                                return true;
                            });

                            recyclerCrmCase.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
                            // The count check stops repeated fetches from adding one more 1-pixel
                            // divider on each call.
                            if (recyclerCrmCase.getItemDecorationCount() == 0) {
                                recyclerCrmCase.addItemDecoration(new HorizontalDividerItemDecoration.Builder(requireActivity()).size(1).color(ContextCompat.getColor(requireActivity(), R.color.colorDivider)).build());
                            }
                            recyclerCrmCase.setAdapter(adapter);
                            // Runs after tranDate is set, so the date line shows the new value.
                            this.isRecordFound(true);
                        }
                        // Dismisses the dialog for both the empty and the filled case.
                        this.showLoader(false);
                    } catch (Exception e) {
                        this.showExceptionError(e);
                    }
                }, throwable -> {
                    // Request or mapping failures end here, and this path also dismisses the
                    // dialog.
                    this.showThrowableError(throwable);
                });
    }

    /**
     * Switches between the list and the no-record text. Only the found branch writes the date
     * line, so with no records txtCrmTranDate keeps its earlier text.
     */
    private void isRecordFound(boolean isFound) {
        if (isFound) {
            try {
                // Joins the label and tranDate with a space, so a null tranDate shows as the word
                // null.
                String dateGenerated = getString(R.string.msg_date_generated) + " " + tranDate;
                txtCrmTranDate.setText(dateGenerated);
            } catch (Exception e) {
                this.showExceptionError(e);
            }

            txtCrmNoRecordFound.setVisibility(View.GONE);
            recyclerCrmCase.setVisibility(View.VISIBLE);
        } else {
            recyclerCrmCase.setVisibility(View.GONE);
            txtCrmNoRecordFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The hide branch needs an earlier show, since progressDialog starts null.
     */
    private void showLoader(boolean isShow) {
        if (isShow) {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setTitle(getString(R.string.msg_loading));
            progressDialog.isIndeterminate();
            progressDialog.setMessage(getString(R.string.msg_please_wait));
            // Not cancelable, so only showLoader(false) or onDestroyView closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Keeps the dialog from outliving the view when the fetch has not yet finished.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Dismisses the loader first, then shows the throwable's message in a long Snackbar anchored
     * on the list.
     */
    private void showThrowableError(Throwable throwable) {
        this.showLoader(false);
        throwable.printStackTrace();
        Snackbar snackbar = Snackbar.make(recyclerCrmCase, throwable.getMessage(), Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Same steps as showThrowableError, for exceptions caught inside the response and click
     * handlers.
     */
    private void showExceptionError(Exception exception) {
        this.showLoader(false);
        exception.printStackTrace();
        Snackbar snackbar = Snackbar.make(recyclerCrmCase, exception.getMessage(), Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
