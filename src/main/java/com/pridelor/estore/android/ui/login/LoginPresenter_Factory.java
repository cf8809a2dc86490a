/*
 * Dagger factory for LoginPresenter: get() asks the provider for a DataManager on every call and
 * wraps it in a new presenter, while newLoginPresenter builds one directly from a DataManager the
 * caller already holds.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(dataManagerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(dataManagerProvider);
  }

  public static LoginPresenter newLoginPresenter(DataManager dataManager) {
    return new LoginPresenter(dataManager);
  }
}
