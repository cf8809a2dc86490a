/*
 * Sets the activity's DataManager field from a provider. injectMembers asks the provider for an
 * instance and passes it to injectMDataManager, which writes the package-visible field directly.
 * The constructor and create only store the provider, so nothing is fetched until injectMembers
 * runs.
 */
package com.pridelor.estore.android.ui.ecards;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemDetailsActivity_MembersInjector implements MembersInjector<RedeemDetailsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public RedeemDetailsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RedeemDetailsActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RedeemDetailsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RedeemDetailsActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(RedeemDetailsActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
