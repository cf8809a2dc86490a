/*
 * Supplies the activity's mDataManager from a Provider. create only wraps the given provider, and
 * nothing is fetched from it until injectMembers runs. injectMembers takes one DataManager per
 * call and hands it to the static injectMDataManager, which writes the package-private field
 * directly.
 */
package com.pridelor.estore.android.ui.crm;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrmCaseDetailsActivity_MembersInjector implements MembersInjector<CrmCaseDetailsActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public CrmCaseDetailsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CrmCaseDetailsActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new CrmCaseDetailsActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(CrmCaseDetailsActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(CrmCaseDetailsActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
