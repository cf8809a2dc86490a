/*
 * Sets EcardOTPVerificationActivity's dataManager field from a Provider; injectMembers asks the
 * provider for an instance on every call.
 */
package com.pridelor.estore.android.ui.ecards;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EcardOTPVerificationActivity_MembersInjector implements MembersInjector<EcardOTPVerificationActivity> {
  // The provider decides whether each get() returns a shared or a fresh DataManager.
  private final Provider<DataManager> dataManagerProvider;

  public EcardOTPVerificationActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EcardOTPVerificationActivity> create(
      Provider<DataManager> dataManagerProvider) {
    // create is a static factory that builds the injector from the provider.
    return new EcardOTPVerificationActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(EcardOTPVerificationActivity instance) {
    // Injection happens only when injectMembers is called, which the activity does through
    // getComponent().inject in onCreate.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(EcardOTPVerificationActivity instance,
      DataManager dataManager) {
    // Writes the package-visible field directly, so it must not be private.
    instance.dataManager = dataManager;
  }
}
