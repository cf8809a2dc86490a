/*
 * Supplies EnrollIrDeclarationActivity with its DataManager. On every call, injectMembers takes an
 * instance from the held Provider and assigns it to the activity's mDataManager field. create and
 * the constructor only store the provider. The static injectMDataManager does the field write and
 * accepts any DataManager directly.
 */
package com.pridelor.estore.android.ui.enroll;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollIrDeclarationActivity_MembersInjector implements MembersInjector<EnrollIrDeclarationActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public EnrollIrDeclarationActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<EnrollIrDeclarationActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new EnrollIrDeclarationActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(EnrollIrDeclarationActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(EnrollIrDeclarationActivity instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
