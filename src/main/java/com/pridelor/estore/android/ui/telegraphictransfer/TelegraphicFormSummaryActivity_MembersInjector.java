/*
 * Supplies TelegraphicFormSummaryActivity with its DataManager. create wraps a provider;
 * injectMembers takes an instance from that provider on each call and hands it to
 * injectDataManager, which assigns the activity's package-visible field directly.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelegraphicFormSummaryActivity_MembersInjector
    implements MembersInjector<TelegraphicFormSummaryActivity> {

  private final Provider<DataManager> dataManagerProvider;

  public TelegraphicFormSummaryActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TelegraphicFormSummaryActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new TelegraphicFormSummaryActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TelegraphicFormSummaryActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(
      TelegraphicFormSummaryActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
