/*
 * Assigns TelegraphicAgreementActivity's mDataManager field from a Provider of DataManager.
 * injectMembers asks the provider for one instance per call and passes it to the static
 * injectMDataManager, which writes the field directly; this is why the field is package-visible
 * and not private.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelegraphicAgreementActivity_MembersInjector
    implements MembersInjector<TelegraphicAgreementActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public TelegraphicAgreementActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<TelegraphicAgreementActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new TelegraphicAgreementActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(TelegraphicAgreementActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      TelegraphicAgreementActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
