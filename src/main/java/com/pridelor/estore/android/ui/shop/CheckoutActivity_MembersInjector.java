/*
 * Sets CheckoutActivity's mDataManager from the Provider given at construction, calling get on
 * each injectMembers call; the static injectMDataManager does the assignment and needs the field
 * to be visible within this package.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public CheckoutActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new CheckoutActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Can be called alone to set a particular DataManager without going through a provider.
   */
  public static void injectMDataManager(CheckoutActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
