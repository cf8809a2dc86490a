/*
 * Puts a DataManager into TelegraphicSettlementAdviceActivity's dataManager field. injectMembers
 * takes a fresh value from the provider on every call, and the static injectDataManager sets the
 * field directly.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelegraphicSettlementAdviceActivity_MembersInjector implements MembersInjector<TelegraphicSettlementAdviceActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public TelegraphicSettlementAdviceActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TelegraphicSettlementAdviceActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new TelegraphicSettlementAdviceActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TelegraphicSettlementAdviceActivity instance) {
    // The provider is asked again each time, so whether instances are shared depends on the
    // provider.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(TelegraphicSettlementAdviceActivity instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
