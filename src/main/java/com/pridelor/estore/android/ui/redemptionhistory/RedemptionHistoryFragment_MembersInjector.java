/*
 * Fills RedemptionHistoryFragment's DataManager field. create wraps a Provider, and each
 * injectMembers call takes one instance from it and assigns it through the static
 * injectMDataManager. The direct assignment needs mDataManager to stay non-private and in this
 * package.
 */
package com.pridelor.estore.android.ui.redemptionhistory;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionHistoryFragment_MembersInjector implements MembersInjector<RedemptionHistoryFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public RedemptionHistoryFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RedemptionHistoryFragment> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RedemptionHistoryFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RedemptionHistoryFragment instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(RedemptionHistoryFragment instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
