/*
 * Sets NewVersionActivity's dataManager field from a Provider; the getComponent().inject(this)
 * call in onCreate relies on this.
 */
package com.pridelor.estore.android.ui;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewVersionActivity_MembersInjector implements MembersInjector<NewVersionActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public NewVersionActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NewVersionActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new NewVersionActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(NewVersionActivity instance) {
    // get() is called again on each injection; whether every call returns the same DataManager
    // depends on the provider's scope.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(NewVersionActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
