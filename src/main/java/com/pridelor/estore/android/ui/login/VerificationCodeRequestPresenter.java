/*
 * Requests a registration code for the mobile number and email held in DataManager's static login
 * fields and reports the outcome to the view. sendRegCode and emailRegCode differ only in the
 * DataManager call they make. Each shows loading, ties the request to the presenter's lifecycle,
 * runs it on the network schedulers and passes the response's Results and Table1 to onResult.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.Results;
import com.pridelor.estore.android.data.model.Table1;
import com.pridelor.estore.android.ui.base.RxBasePresenter;

import javax.inject.Inject;

/**
 * Sends the registration code to the contact details the registration check stored in
 * DataManager, by SMS (regcodesend) or by email (regvalidateemail), and hands the code back to
 * the screen.
 */
public class VerificationCodeRequestPresenter extends RxBasePresenter<VerificationCodeRequestView> {

    private final DataManager mDataManager;

    @Inject
    public VerificationCodeRequestPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * These getters read static fields, so they return whatever was last stored there, shared
     * across all presenter instances.
     */
    public String getMobileNumber() {
        return DataManager.loginMobile;
    }

    public String getMaskedMobileNumber() {
        return DataManager.loginMaskedMobile;
    }

    public String getMaskedEmail() {
        return DataManager.loginMaskedEmail;
    }

    public void sendRegCode() {
        getMvpView().showLoading();
        // Both the mobile number and the email are passed, whichever channel is used.
        mDataManager.sendRegCode(DataManager.loginMobile, DataManager.loginEmail)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> onResult(resp.getResults(), resp.getTable1()), error -> {
                    // Transport errors pass the exception's message, which may be null.
                    error.printStackTrace();
                    getMvpView().showSendRegCodeError(error.getMessage());
                });
    }

    public void emailRegCode() {
        getMvpView().showLoading();
        mDataManager.emailRegCode(DataManager.loginMobile, DataManager.loginEmail)
                .compose(bindToLifecycle())
                .compose(applyNetworkSchedulers())
                .subscribe(resp -> onResult(resp.getResults(), resp.getTable1()), error -> {
                    error.printStackTrace();
                    getMvpView().showSendRegCodeError(error.getMessage());
                });
    }

    /**
     * A Results element is the server's error; otherwise Table1 code "000" carries the code sent.
     */
    private void onResult(Results results, Table1 table1) {
        // Order matters: a Results element wins even when Table1 is present. A null Table1 reports
        // an error with a null message. For example, Table1 code "101" shows its display message,
        // or its description when there is no display message.
        if (results != null) {
            getMvpView().showSendRegCodeError(DataManager.getErrorMessage(results));
        } else if (table1 == null) {
            getMvpView().showSendRegCodeError(null);
        } else if (!"000".equals(table1.getCode())) {
            getMvpView().showSendRegCodeError(table1.getDisplayMessage() != null
                    ? table1.getDisplayMessage() : table1.getDescription());
        } else {
            // The verification code is handed to the view as returned, with no null or format
            // check here.
            getMvpView().showSendRegCodeSuccess(table1.getVerificationCode());
        }
    }
}
