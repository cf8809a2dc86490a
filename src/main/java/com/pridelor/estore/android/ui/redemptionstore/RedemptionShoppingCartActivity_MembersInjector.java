/*
 * Fills the activity's dataManager field for Dagger. injectMembers takes one instance from the
 * Provider on each call and passes it to the static injectDataManager.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionShoppingCartActivity_MembersInjector implements MembersInjector<RedemptionShoppingCartActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public RedemptionShoppingCartActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RedemptionShoppingCartActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new RedemptionShoppingCartActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(RedemptionShoppingCartActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(RedemptionShoppingCartActivity instance,
      DataManager dataManager) {
    // Direct assignment works because the field is package-visible and this class is in the same
    // package.
    instance.dataManager = dataManager;
  }
}
