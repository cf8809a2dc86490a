/*
 * Builds MyRatingPresenter instances. get() creates a new presenter on each call using a
 * DataManager from the held provider, while newMyRatingPresenter builds one from a DataManager
 * passed in directly.
 */
package com.pridelor.estore.android.ui.myrating;

import com.pridelor.estore.android.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRatingPresenter_Factory implements Factory<MyRatingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyRatingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyRatingPresenter get() {
    // Nothing is cached here, so each call yields a separate presenter.
    return new MyRatingPresenter(dataManagerProvider.get());
  }

  public static MyRatingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyRatingPresenter_Factory(dataManagerProvider);
  }

  public static MyRatingPresenter newMyRatingPresenter(DataManager dataManager) {
    return new MyRatingPresenter(dataManager);
  }
}
