/*
 * Deprecated MVP view contract for a login screen. A presenter reports auto-login, login and
 * registration-check results through matching complete and error callbacks, passing menus on
 * success and a message on failure.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.data.model.MenuModel;
import com.pridelor.estore.android.data.model.ReviewAllowed;
import com.pridelor.estore.android.ui.base.MvpView;

import java.util.List;

@Deprecated
public interface LoginView extends MvpView {

    void onAutoLoginComplete(List<MenuModel> menus);

    void showLoading();

    void showError(String message);

    void onLoginComplete(List<MenuModel> menus);

    void isReviewAllowed(ReviewAllowed reviewAllowed);

    void onAutoLoginError(String message);

    void onLoginError(String message);

    void onRegistrationCheckComplete();

    void onRegistrationCheckError(String message);

}
