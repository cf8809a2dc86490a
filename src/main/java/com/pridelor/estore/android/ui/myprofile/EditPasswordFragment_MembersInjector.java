/*
 * Supplies an EditPasswordFragment with its DataManager: injectMembers takes one instance from the
 * provider on each call and writes it into the fragment's dataManager field through the static
 * injectDataManager.
 */
package com.pridelor.estore.android.ui.myprofile;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPasswordFragment_MembersInjector implements MembersInjector<EditPasswordFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public EditPasswordFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EditPasswordFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new EditPasswordFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(EditPasswordFragment instance) {
    // get() runs once per injection, so whether fragments share one DataManager depends on how the
    // provider is scoped.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(EditPasswordFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
