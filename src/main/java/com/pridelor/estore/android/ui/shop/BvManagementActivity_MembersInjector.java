/*
 * Gives BvManagementActivity its DataManager: injectMembers asks the provider for a value on each
 * call and assigns it to the activity's mDataManager field through the static helper.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BvManagementActivity_MembersInjector implements MembersInjector<BvManagementActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public BvManagementActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BvManagementActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new BvManagementActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BvManagementActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works only while mDataManager stays non-private.
   */
  public static void injectMDataManager(BvManagementActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
