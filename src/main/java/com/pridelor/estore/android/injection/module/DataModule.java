/*
 * A Dagger module that builds one shared network stack for the app: a Gson instance, one
 * OkHttpClient, and four Retrofit service interfaces that all reuse that client. Because every
 * service is built on the same client, the persistent cookie jar and the auth interceptor apply to
 * calls made through any of them. Each service's base URL is read from a JVM system property and
 * falls back to a built-in default when that property is unset. The gateway and genealogy services
 * decode XML with SimpleXml, while the two IP services receive plain string bodies through the
 * Scalars converter.
 */
package com.pridelor.estore.android.injection.module;

import android.app.Application;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pridelor.estore.android.data.network.IPService;
import com.pridelor.estore.android.data.network.IPService2;
import com.pridelor.estore.android.data.network.QnetGenealogyService;
import com.pridelor.estore.android.data.network.QnetService;
import com.pridelor.estore.android.data.network.interceptor.AuthInterceptor;
import com.pridelor.estore.android.data.util.MyAdapterFactory;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import rx.schedulers.Schedulers;

@dagger.Module
public class DataModule {

    /**
     * Date fields are parsed and formatted with a pattern that carries milliseconds and a numeric
     * zone offset such as +0300.
     */
    @Provides
    @Singleton
    static Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        // Gson consults registered type adapter factories before its reflective defaults for the
        // types they claim.
        builder.registerTypeAdapterFactory(MyAdapterFactory.create());

        return builder.create();
    }

    /**
     * The cookie cache lives in memory, and the persistor writes cookies to SharedPreferences
     * through the Application, so a session cookie set by one service survives restarts and is
     * sent to the others.
     */
    @Provides
    @Singleton
    static OkHttpClient provideClient(Application application, AuthInterceptor authInterceptor) {
        return new OkHttpClient.Builder()
                .cookieJar(new PersistentCookieJar(new SetCookieCache(),
                        new SharedPrefsCookiePersistor(application)))
                .connectTimeout(1, TimeUnit.HOURS)
                .readTimeout(1, TimeUnit.HOURS)
                .writeTimeout(1, TimeUnit.HOURS)
                .retryOnConnectionFailure(false)
                .addInterceptor(authInterceptor)
                .build();
    }

    /**
     * Retrofit rejects a base URL with a path that lacks a trailing slash, so any override of
     * gateway.url must end in "/" or build() throws. The scheduler makes each Observable run its
     * HTTP call on the Rx IO pool without an explicit subscribeOn.
     */
    @Provides
    @Singleton
    static QnetService provideQnetService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("gateway.url", "https://gateway.shop.example/mobilegateway521beta/"))
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(QnetService.class);
    }

    /**
     * The Scalars converter maps response bodies to String or primitive return types rather than
     * to objects.
     */
    @Provides
    @Singleton
    static IPService provideIPService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ipservice.url", "https://api.ipify.org"))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IPService.class);
    }

    /**
     * Built the same way as the other IP service, with its base URL taken from the ipservice2.url
     * property.
     */
    @Provides
    @Singleton
    static IPService2 provideIPService2(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ipservice2.url", "http://ip-api.com"))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(IPService2.class);
    }

    /**
     * XML service rooted at a path. As with the gateway, an override of genealogy.url must keep
     * the trailing slash.
     */
    @Provides
    @Singleton
    static QnetGenealogyService provideQnetGenealogyService(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("genealogy.url", "https://m.shop.example/MVO/Genealogy/"))
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(QnetGenealogyService.class);
    }
}
