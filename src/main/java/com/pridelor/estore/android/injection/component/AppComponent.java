/*
 * Application-wide Dagger component assembled from AppModule and DataModule: its provision methods
 * hand out the shared context, HTTP client, the three service interfaces, Gson, JsonHelper and
 * DataManager, and plus() opens an activity-level child component that can use them.
 */
package com.pridelor.estore.android.injection.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.pridelor.estore.android.data.DataManager;
import com.pridelor.estore.android.data.helper.JsonHelper;
import com.pridelor.estore.android.data.network.IPService;
import com.pridelor.estore.android.data.network.IPService2;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.injection.module.ActivityModule;
import com.pridelor.estore.android.injection.module.AppModule;
import com.pridelor.estore.android.injection.module.DataModule;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {AppModule.class, DataModule.class})
public interface AppComponent {

    // Each call builds a new child component; BaseFragment caches its result so a fragment asks
    // only once.
    ActivityComponent plus(ActivityModule activityModule);

    Context context();

    Application application();

    OkHttpClient client();

    QnetService qnetService();

    IPService ipService();

    IPService2 ipService2();

    Gson gson();

    JsonHelper jsonHelper();

    DataManager dataManager();
}
