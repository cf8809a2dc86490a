/*
 * Supplies TelegraphicFormActivity with its DataManager: injectMembers asks the provider for an
 * instance and writes it straight into the activity's package-private dataManager field through
 * injectDataManager.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelegraphicFormActivity_MembersInjector implements MembersInjector<TelegraphicFormActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public TelegraphicFormActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TelegraphicFormActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new TelegraphicFormActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TelegraphicFormActivity instance) {
    // The provider is asked on every call, so whether activities share one DataManager depends on
    // how that provider is scoped.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(TelegraphicFormActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
