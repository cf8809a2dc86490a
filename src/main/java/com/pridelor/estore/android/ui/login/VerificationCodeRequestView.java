/*
 * Callbacks the verification-code presenter uses to report progress, the received code or an error
 * message to the screen.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.ui.base.MvpView;

public interface VerificationCodeRequestView extends MvpView {

    void showSendRegCodeSuccess(String verificationCode);

    void showSendRegCodeError(String message);

    void showLoading();
}
