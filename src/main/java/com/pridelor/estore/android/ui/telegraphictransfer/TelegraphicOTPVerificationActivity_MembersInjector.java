/*
 * Sets the activity's dataManager field from a provider. Each injectMembers call asks the provider
 * for a DataManager and hands it to the static injectDataManager, which writes the package-visible
 * field directly.
 */
package com.pridelor.estore.android.ui.telegraphictransfer;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelegraphicOTPVerificationActivity_MembersInjector implements MembersInjector<TelegraphicOTPVerificationActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public TelegraphicOTPVerificationActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TelegraphicOTPVerificationActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new TelegraphicOTPVerificationActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(TelegraphicOTPVerificationActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the field must stay non-private
   * for this assignment to compile.
   */
  public static void injectDataManager(TelegraphicOTPVerificationActivity instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
