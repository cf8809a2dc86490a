/*
 * Fills the receipt activity's dataManager field: each injectMembers call takes a value from the
 * provider given at construction and writes it into the field through the static injectDataManager
 * helper.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionReceiptActivity_MembersInjector implements MembersInjector<RedemptionReceiptActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public RedemptionReceiptActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RedemptionReceiptActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new RedemptionReceiptActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(RedemptionReceiptActivity instance) {
    // Calls get once per injection, so whether instances are shared depends on the provider.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(RedemptionReceiptActivity instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
