/*
 * Supplies CoinifyPaymentActivity's DataManager from a Dagger Provider. injectMembers takes one
 * instance from the provider on each call and assigns it directly to the activity's
 * package-visible mDataManager field.
 */
package com.pridelor.estore.android.ui.cryptocurrency;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinifyPaymentActivity_MembersInjector implements MembersInjector<CoinifyPaymentActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public CoinifyPaymentActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CoinifyPaymentActivity> create(Provider<DataManager> mDataManagerProvider) {
    return new CoinifyPaymentActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CoinifyPaymentActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * A static setter, so the field can be filled without creating an injector instance.
   */
  public static void injectMDataManager(CoinifyPaymentActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
