/*
 * Fills RedemptionHistoryDetailsActivity's DataManager field. create wraps a Provider, and each
 * injectMembers call takes one instance from it and passes it to the static injectMDataManager.
 * That method assigns mDataManager directly, so the field must stay non-private and in this
 * package.
 */
package com.pridelor.estore.android.ui.redemptionhistory;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionHistoryDetailsActivity_MembersInjector implements MembersInjector<RedemptionHistoryDetailsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public RedemptionHistoryDetailsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RedemptionHistoryDetailsActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RedemptionHistoryDetailsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RedemptionHistoryDetailsActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(RedemptionHistoryDetailsActivity instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
