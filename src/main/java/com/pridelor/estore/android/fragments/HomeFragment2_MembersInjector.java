/*
 * Sets the dataManager field of a HomeFragment2 from a DataManager provider. injectMembers calls
 * get on the provider once per call and passes the result to the static injectDataManager, which
 * can also be called directly with a ready instance.
 */
package com.pridelor.estore.android.fragments;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment2_MembersInjector implements MembersInjector<HomeFragment2> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeFragment2_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<HomeFragment2> create(Provider<DataManager> dataManagerProvider) {
    return new HomeFragment2_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment2 instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(HomeFragment2 instance, DataManager dataManager) {
    // Direct assignment requires the field to be visible from this package.
    instance.dataManager = dataManager;
  }
}
