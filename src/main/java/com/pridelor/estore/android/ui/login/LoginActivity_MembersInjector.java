/*
 * Dagger members injector that fills LoginActivity's dataManager field: injectMembers asks the
 * provider for a value on each call and assigns it through the static injectDataManager.
 */
package com.pridelor.estore.android.ui.login;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<DataManager> dataManagerProvider) {
    return new LoginActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(LoginActivity instance, DataManager dataManager) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.dataManager = dataManager;
  }
}
