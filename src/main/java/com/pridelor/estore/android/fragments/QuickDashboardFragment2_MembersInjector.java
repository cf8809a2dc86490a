/*
 * Supplies a QuickDashboardFragment2 with its DataManager. The constructor keeps a Provider, and
 * each injectMembers call takes a value from it and passes it to the static injectDataManager,
 * which writes the fragment's package-visible dataManager field directly.
 */
package com.pridelor.estore.android.fragments;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickDashboardFragment2_MembersInjector implements MembersInjector<QuickDashboardFragment2> {
  private final Provider<DataManager> dataManagerProvider;

  public QuickDashboardFragment2_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<QuickDashboardFragment2> create(Provider<DataManager> dataManagerProvider) {
    return new QuickDashboardFragment2_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(QuickDashboardFragment2 instance) {
    // Provider.get is called on every injection, so whether fragments share one DataManager
    // depends on how that provider is bound.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(QuickDashboardFragment2 instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
