/*
 * Builds a VerificationCodeRequestPresenter from a DataManager. get takes a DataManager from the
 * provider on every call. create wraps a provider, while newVerificationCodeRequestPresenter takes
 * a DataManager directly.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCodeRequestPresenter_Factory implements Factory<VerificationCodeRequestPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VerificationCodeRequestPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VerificationCodeRequestPresenter get() {
    // Nothing is cached, so each call yields a new presenter.
    return new VerificationCodeRequestPresenter(dataManagerProvider.get());
  }

  public static VerificationCodeRequestPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new VerificationCodeRequestPresenter_Factory(dataManagerProvider);
  }

  public static VerificationCodeRequestPresenter newVerificationCodeRequestPresenter(
      DataManager dataManager) {
    return new VerificationCodeRequestPresenter(dataManager);
  }
}
