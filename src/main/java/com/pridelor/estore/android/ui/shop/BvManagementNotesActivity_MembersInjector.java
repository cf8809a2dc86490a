/*
 * Sets BvManagementNotesActivity's mDataManager from the Provider held since construction;
 * injectMembers calls get on each call and hands the result to the static injectMDataManager.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BvManagementNotesActivity_MembersInjector implements MembersInjector<BvManagementNotesActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public BvManagementNotesActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BvManagementNotesActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new BvManagementNotesActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BvManagementNotesActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works because mDataManager is package-visible and this class
   * shares its package.
   */
  public static void injectMDataManager(BvManagementNotesActivity instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
