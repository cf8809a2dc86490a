/*
 * Dagger members injector that fills the package-visible dataManager field of
 * RedemptionPersonalInformationActivity. injectMembers asks the provider for a DataManager on each
 * call, so whether instances are shared depends on the provider's binding. The static
 * injectDataManager assigns a given instance directly, without a provider.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionPersonalInformationActivity_MembersInjector implements MembersInjector<RedemptionPersonalInformationActivity> {
    private final Provider<DataManager> dataManagerProvider;

    public RedemptionPersonalInformationActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<RedemptionPersonalInformationActivity> create(Provider<DataManager> dataManagerProvider) {
        return new RedemptionPersonalInformationActivity_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(RedemptionPersonalInformationActivity instance) {
        injectDataManager(instance, this.dataManagerProvider.get());
    }

    public static void injectDataManager(RedemptionPersonalInformationActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
