/*
 * Supplies LoginPresenter2 instances for injection: get asks the provider for a DataManager and
 * builds a new presenter on every call, so this factory never reuses a presenter.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter2_Factory implements Factory<LoginPresenter2> {
  private final Provider<DataManager> dataProvider;

  public LoginPresenter2_Factory(Provider<DataManager> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public LoginPresenter2 get() {
    return newLoginPresenter2(dataProvider.get());
  }

  /**
   * Wraps the provider only; no DataManager is requested until get is called.
   */
  public static LoginPresenter2_Factory create(Provider<DataManager> dataProvider) {
    return new LoginPresenter2_Factory(dataProvider);
  }

  public static LoginPresenter2 newLoginPresenter2(DataManager data) {
    return new LoginPresenter2(data);
  }
}
