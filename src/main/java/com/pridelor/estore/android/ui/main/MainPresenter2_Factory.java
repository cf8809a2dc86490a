/*
 * Builds a MainPresenter2 from a DataManager. get takes a new DataManager from the provider and
 * builds a new presenter on every call. newMainPresenter2 does the same with a DataManager passed
 * in directly.
 */
package com.pridelor.estore.android.ui.main;

import com.pridelor.estore.android.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter2_Factory implements Factory<MainPresenter2> {
  private final Provider<DataManager> dataManagerProvider;

  public MainPresenter2_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter2 get() {
    return new MainPresenter2(dataManagerProvider.get());
  }

  public static MainPresenter2_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MainPresenter2_Factory(dataManagerProvider);
  }

  public static MainPresenter2 newMainPresenter2(DataManager dataManager) {
    return new MainPresenter2(dataManager);
  }
}
