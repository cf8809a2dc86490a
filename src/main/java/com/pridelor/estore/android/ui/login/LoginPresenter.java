/*
 * Runs login, auto-login, registration-check and review-permission requests through DataManager
 * and reports each outcome to a LoginView. Each request is composed with the base presenter's
 * bindToLifecycle and applyNetworkSchedulers before subscribing. login, autoLogin and
 * registerCheck call showLoading first and store their subscription in the shared static App.subs,
 * each call replacing whatever it held before.
 */
package com.pridelor.estore.android.ui.login;

import android.content.SharedPreferences;

import com.orhanobut.logger.Logger;
import com.pridelor.estore.android.App;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.ui.base.RxBasePresenter;

import javax.inject.Inject;

@Deprecated
public class LoginPresenter extends RxBasePresenter<LoginView> {

  private final DataManager mDataManager;

  @Inject
  public LoginPresenter(DataManager dataManager) {
    mDataManager = dataManager;
  }

  /**
   * Reads through a static DataManager method, not the injected instance.
   */
  public String getIrId() {
    return DataManager.getIrId();
  }

  public void login(SharedPreferences preferences, String irId, String password, String mobileNumber,
    String deviceId) {
    // The IPv4 lookup runs alongside login and is not waited for; its value is only logged, and
    // its failure does not affect login.
    mDataManager.fetchIPv4().compose(bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(Logger::d,
      error -> Logger.e(error.getMessage()));

    getMvpView().showLoading();
    App.subs = mDataManager.login(preferences, irId, password, mobileNumber, deviceId).compose(bindToLifecycle()).compose(
      applyNetworkSchedulers()).subscribe(loginResp -> {
        // When this flag is set, the saved language, or "en" if none is saved, is sent to the
        // server. The flag is cleared once the request succeeds, so a failed request is sent
        // again at the next login.
        if (preferences.getBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS", false)) {
          mDataManager.saveLanguage(preferences.getString("LANGUAGE", "en")).compose(
            bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(resp ->
              preferences.edit().putBoolean("UPDATE_LANGUAGE_IN_ALL_CHANNELS",
                false).apply(),
            langError -> Logger.e(langError.getMessage()));
        }
        // The view receives only the menus from the login response.
        getMvpView().onLoginComplete(loginResp.getMenus());
      },
      error -> {
        error.printStackTrace();
        getMvpView().onLoginError(error.getMessage());
      });
  }

  public void autoLogin(SharedPreferences preferences, String irId, String password,
    String mobileNumber, String deviceId) {
    mDataManager.fetchIPv4().compose(bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(Logger::d,
      error -> Logger.e(error.getMessage()));

    getMvpView().showLoading();
    // Same request as login, but with no language update, and results go to the onAutoLogin
    // callbacks.
    App.subs = mDataManager.login(preferences, irId, password, mobileNumber, deviceId).compose(bindToLifecycle()).compose(
      applyNetworkSchedulers()).subscribe(loginResp -> getMvpView().onAutoLoginComplete(loginResp.getMenus()),
      error -> {
        error.printStackTrace();
        getMvpView().onAutoLoginError(error.getMessage());
      });
  }

  public void registerCheck(String irId, String password) {
    getMvpView().showLoading();
    App.subs = mDataManager.registerCheck(irId, password).compose(bindToLifecycle()).compose(
      applyNetworkSchedulers()).subscribe(resp -> getMvpView().onRegistrationCheckComplete(), error -> {
        Logger.e(error.getMessage());
        getMvpView().onRegistrationCheckError(error.getMessage());
      });
  }

  /**
   * No loading indicator is shown and the subscription is not kept in App.subs; a failure goes to
   * showError.
   */
  public void isReviewAllowed() {
    mDataManager.isReviewAllowed().compose(bindToLifecycle()).compose(applyNetworkSchedulers()).subscribe(
      resp -> getMvpView().isReviewAllowed(resp.reviewAllowed()), error -> {
        error.printStackTrace();
        getMvpView().showError(error.getMessage());
      });
  }
}
