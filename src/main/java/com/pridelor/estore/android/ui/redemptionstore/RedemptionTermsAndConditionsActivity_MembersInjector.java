/*
 * Supplies the activity's mDataManager field from a Provider. create wraps the provider in a new
 * injector, and injectMembers fetches a DataManager and passes it to injectMDataManager, which
 * assigns the field directly. That direct assignment works because the field is package-private
 * and this class is in the same package.
 */
package com.pridelor.estore.android.ui.redemptionstore;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionTermsAndConditionsActivity_MembersInjector implements MembersInjector<RedemptionTermsAndConditionsActivity> {
    private final Provider<DataManager> mDataManagerProvider;

    public RedemptionTermsAndConditionsActivity_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<RedemptionTermsAndConditionsActivity> create(Provider<DataManager> mDataManagerProvider) {
        return new RedemptionTermsAndConditionsActivity_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(RedemptionTermsAndConditionsActivity instance) {
        // The provider is asked again on each call, so whether activities share one DataManager
        // depends on how the provider is scoped.
        injectMDataManager(instance, mDataManagerProvider.get());
    }


    public static void injectMDataManager(RedemptionTermsAndConditionsActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

}
