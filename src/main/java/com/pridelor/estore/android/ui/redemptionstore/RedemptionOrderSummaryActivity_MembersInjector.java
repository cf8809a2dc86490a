/*
 * Supplies the DataManager field of RedemptionOrderSummaryActivity. create wraps a provider.
 * injectMembers asks that provider for an instance on each call and passes it to
 * injectDataManager, which writes the package-visible field directly.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionOrderSummaryActivity_MembersInjector
    implements MembersInjector<RedemptionOrderSummaryActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public RedemptionOrderSummaryActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RedemptionOrderSummaryActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new RedemptionOrderSummaryActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(RedemptionOrderSummaryActivity instance) {
    // The provider is asked on every injection, so whether instances are shared depends on how it
    // is bound.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(
      RedemptionOrderSummaryActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
