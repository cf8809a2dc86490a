/*
 * Supplies EditQaPinFragment with its DataManager. injectMembers asks the provider for an instance
 * on each call and writes it into the fragment's package-visible field through injectDataManager,
 * which can also be called directly with an existing instance.
 */
package com.pridelor.estore.android.ui.myprofile;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditQaPinFragment_MembersInjector implements MembersInjector<EditQaPinFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public EditQaPinFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EditQaPinFragment> create(Provider<DataManager> dataManagerProvider) {
    return new EditQaPinFragment_MembersInjector(dataManagerProvider);}

  @Override
  public void injectMembers(EditQaPinFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(EditQaPinFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
