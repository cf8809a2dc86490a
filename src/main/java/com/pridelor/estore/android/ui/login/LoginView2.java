/*
 * Declares the callbacks a login presenter uses to drive the login screen: loading and input
 * visibility, manual and automatic login results with the menus to show, whether a review is
 * allowed, the registration check outcome and the termination popup.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.PopupDisplay;
import com.pridelor.estore.android.data.model.ReviewAllowed;
import com.pridelor.estore.android.ui.base.MvpView;

import java.util.List;

/**
 * What LoginPresenter2 reports to the login screen.
 */
public interface LoginView2 extends MvpView {

    void showLoading();

    void hideLoading();

    void showLoginInput();

    void hideLoginInput();

    void onLoginComplete(List<MenuModel> menus);

    void onLoginError(String message);

    void onAutoLoginComplete(List<MenuModel> menus);

    void onAutoLoginError(String message);

    void isReviewAllowed(ReviewAllowed reviewAllowed);

    void onRegistrationCheckComplete();

    void onRegistrationCheckError(String message);

    void getIrTerminationPopup(PopupDisplay popupDisplay);
}
