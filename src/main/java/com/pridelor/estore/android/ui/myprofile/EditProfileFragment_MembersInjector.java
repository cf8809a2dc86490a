/*
 * Supplies an EditProfileFragment with its DataManager: injectMembers fetches one instance from
 * the provider per call and stores it in the fragment's dataManager field through the static
 * injectDataManager.
 */
package com.pridelor.estore.android.ui.myprofile;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public EditProfileFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new EditProfileFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // One get() per injection, so whether instances share a DataManager is decided by the
    // provider's scoping.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(EditProfileFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
