/*
 * Sets the DataManager field of IrTerminationPopupActivity from a Provider. injectMembers asks the
 * provider for a value on each call. It passes that value to the static injectMDataManager, which
 * writes the package-private field directly. create builds the injector from the provider.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IrTerminationPopupActivity_MembersInjector
    implements MembersInjector<IrTerminationPopupActivity> {
  private final Provider<DataManager> mDataManagerProvider;

  public IrTerminationPopupActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<IrTerminationPopupActivity> create(
      Provider<DataManager> mDataManagerProvider) {
    return new IrTerminationPopupActivity_MembersInjector(mDataManagerProvider);}

  @Override
  public void injectMembers(IrTerminationPopupActivity instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(IrTerminationPopupActivity instance,
      DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
