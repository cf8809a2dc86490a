/*
 * Drives the LoginView2 screen: login, auto-login, a registration check, a review-permission query
 * and a termination-popup query, each sent through DataManager with its outcome passed to the
 * view. Requests are mostly composed with the base presenter's bindToLifecycle and
 * applyNetworkSchedulers. After a successful login a language code is sent to the server. The
 * registration check waits for the IPv4 lookup to emit first. A failed review-permission query is
 * reported as a ReviewAllowed with displayMessage "False", not as an error.
 */
package com.pridelor.estore.android.ui.login;

import android.content.SharedPreferences;
import android.os.Build;

import com.orhanobut.logger.Logger;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.model.ReviewAllowed;
import com.pridelor.estore.android.ui.base.RxBasePresenter;

import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter2 extends RxBasePresenter<LoginView2> {

    private final DataManager data;

    @Inject
    public LoginPresenter2(DataManager dataManager) {
        data = dataManager;
    }

    public void login(SharedPreferences preferences, String irId, String password, String mobileNumber,
                      String deviceId) {
        // The IPv4 lookup is fire-and-forget; unlike autoLogin and registerCheck, the login
        // subscription below is not stored in App.subs.
        data.fetchIPv4().compose(bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(Logger::d,
                error -> Logger.e(error.getMessage()));

        getMvpView().showLoading();
        data.login(preferences, irId, password, mobileNumber, deviceId).compose(bindToLifecycle()).compose(
                applyNetworkSchedulers()).subscribe(loginResp -> {
            if (preferences.getBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false)) {
                data.saveLanguage(preferences.getString("LANGUAGE", "en")).compose(
                        bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(resp ->
                        preferences.edit().putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS",
                        false).apply(), error -> Logger.e(error.getMessage()));
            } else {
                // Without the pending flag, devices on API 26 or later send the language of the
                // display locale, for example "en" for an English display locale, and ignore the
                // response; below API 26 nothing is sent because Locale.Category does not exist
                // there. This request uses io and main-thread schedulers directly and is not bound
                // to the lifecycle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    data.saveLanguage(Locale.getDefault(Locale.Category.DISPLAY).getLanguage())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resp -> {
                            }, error -> Logger.e(error.getMessage()));
                }
            }
            // The view receives only the menus from the login response.
            getMvpView().onLoginComplete(loginResp.getMenus());
        }, error -> {
            error.printStackTrace();
            getMvpView().onLoginError(error.getMessage());
        });
    }

    public void registerCheck(String irId, String password) {
        getMvpView().showLoading();
        // The registration check starts only after fetchIPv4 emits. If that lookup fails, the
        // error is passed to onRegistrationCheckError.
        data.fetchIPv4().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                s -> App.subs = data.registerCheck(irId, password).compose(bindToLifecycle()).compose(
                        applyNetworkSchedulers()).subscribe(resp -> getMvpView().onRegistrationCheckComplete(),
                        error -> {
                            Logger.e(error.getMessage());
                            getMvpView().onRegistrationCheckError(error.getMessage());
                        }), error -> {
                    error.printStackTrace();
                    getMvpView().onRegistrationCheckError(error.getMessage());
                });
    }

    public void isReviewAllowed() {
        data.isReviewAllowed().compose(bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(
                resp -> getMvpView().isReviewAllowed(resp.reviewAllowed()), error -> {
            error.printStackTrace();
            // The view always gets a ReviewAllowed through isReviewAllowed, even on failure, so it
            // handles success and error on one path.
            ReviewAllowed reviewAllowed = new ReviewAllowed();
            reviewAllowed.setDisplayMessage("False");
            getMvpView().isReviewAllowed(reviewAllowed);
        });
    }

    public void autoLogin(SharedPreferences preferences, String irId, String password, String mobileNumber,
                          String deviceId) {
        data.fetchIPv4().compose(bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(Logger::d,
                error -> Logger.e(error.getMessage()));

        getMvpView().showLoading();
        // Same login request as login, but with no language update, and results go to the
        // onAutoLogin callbacks.
        App.subs = data.login(preferences, irId, password, mobileNumber, deviceId).compose(bindToLifecycle()).compose(
                applyNetworkSchedulers()).subscribe(loginResp -> getMvpView().onAutoLoginComplete(loginResp.getMenus()),
                error -> {
                    error.printStackTrace();
                    getMvpView().onAutoLoginError(error.getMessage());
                });
    }

    /**
     * Reads through a static DataManager method, not the injected instance.
     */
    public String getIrId() {
        return DataManager.getIrId();
    }

    public void getIrTerminationPopup() {
        // On success the view receives the response's popup display value; failures are reported
        // through onLoginError.
        data.getIrTerminationPopup().compose(bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(
                resp -> getMvpView().getIrTerminationPopup(resp.getPopupDisplay()), error -> {
            error.printStackTrace();
            getMvpView().onLoginError(error.getMessage());
        });
    }
}
