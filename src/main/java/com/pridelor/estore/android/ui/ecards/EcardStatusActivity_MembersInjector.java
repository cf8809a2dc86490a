/*
 * Sets the injected DataManager on an EcardStatusActivity for Dagger. create wraps a provider, and
 * injectMembers takes one value from that provider per call and hands it to injectMDataManager,
 * which writes the package-visible field directly.
 */
package com.pridelor.estore.android.ui.ecards;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcardStatusActivity_MembersInjector
    implements MembersInjector<EcardStatusActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public EcardStatusActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<EcardStatusActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new EcardStatusActivity_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(EcardStatusActivity instance) {
    // get() runs again on each call, so each instance receives whatever the provider returns at
    // that moment.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      EcardStatusActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
