/*
 * Sets the fragment's mDataManager from a DataManager Provider. The constructor and create only
 * store the provider, and a DataManager is fetched when injectMembers runs. injectMDataManager
 * also lets a caller assign a given instance directly.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionStoreFragment_MembersInjector implements
    MembersInjector<RedemptionStoreFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public RedemptionStoreFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RedemptionStoreFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RedemptionStoreFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RedemptionStoreFragment instance) {
    // A new get() happens on every injection. Whether the same DataManager comes back each time
    // depends on the provider.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(RedemptionStoreFragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
