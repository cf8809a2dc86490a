/*
 * Builds RateMyReferrerPresenter from a DataManager provider. get() creates a new presenter on
 * every call and caches nothing; the static methods wrap a provider or build a presenter from a
 * DataManager that is already available.
 */
package com.pridelor.estore.android.ui.ratemyreferrer;

import com.pridelor.estore.android.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateMyReferrerPresenter_Factory implements Factory<RateMyReferrerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RateMyReferrerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RateMyReferrerPresenter get() {
    // Reads a DataManager from the provider for each new presenter.
    return new RateMyReferrerPresenter(dataManagerProvider.get());
  }

  public static RateMyReferrerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RateMyReferrerPresenter_Factory(dataManagerProvider);
  }

  public static RateMyReferrerPresenter newRateMyReferrerPresenter(DataManager dataManager) {
    return new RateMyReferrerPresenter(dataManager);
  }
}
