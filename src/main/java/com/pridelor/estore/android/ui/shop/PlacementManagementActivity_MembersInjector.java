/*
 * Puts the DataManager into PlacementManagementActivity: injectMembers takes a value from the
 * provider on each call and hands it to injectMDataManager, which assigns the package-visible
 * field directly. Callers can also use the static method with an instance they already hold.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlacementManagementActivity_MembersInjector
    implements MembersInjector<PlacementManagementActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public PlacementManagementActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PlacementManagementActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new PlacementManagementActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(PlacementManagementActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      PlacementManagementActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
