/*
 * Supplies PaymentOptionsActivity with its DataManager. injectMembers takes a DataManager from the
 * stored provider and assigns it through injectDataManager. That static method can also be called
 * directly with an existing instance, and create is a static factory around the constructor.
 */
package com.pridelor.estore.android.ui.shop;

import com.pridelor.estore.android.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentOptionsActivity_MembersInjector implements MembersInjector<PaymentOptionsActivity> {
    private final Provider<DataManager> dataManagerProvider;

    public PaymentOptionsActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<PaymentOptionsActivity> create(Provider<DataManager> dataManagerProvider) {
        return new PaymentOptionsActivity_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(PaymentOptionsActivity instance) {
        // get is called on every injection; whether the instance is shared depends on how the
        // provider is bound.
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectDataManager(PaymentOptionsActivity instance, DataManager dataManager) {
        // Writes the field directly, so dataManager must be accessible from this package and
        // non-private.
        instance.dataManager = dataManager;
    }
}
