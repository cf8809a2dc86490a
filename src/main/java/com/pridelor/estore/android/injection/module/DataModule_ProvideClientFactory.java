/*
 * A Dagger Factory for the shared OkHttpClient. It holds providers for the Application and the
 * AuthInterceptor and resolves them only when get() is called, then delegates to
 * DataModule.provideClient. get() does not cache anything, so every call builds a new client with
 * its own cookie jar wrapper.
 */
package com.pridelor.estore.android.injection.module;

import android.app.Application;

import com.pridelor.estore.android.data.network.interceptor.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideClientFactory
    implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public DataModule_ProvideClientFactory(
      Provider<Application> applicationProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  /**
   * The Application is resolved first and the interceptor second. Both are resolved again on every
   * call.
   */
  @Override
  public OkHttpClient get() {
    return proxyProvideClient(
        applicationProvider.get(), authInterceptorProvider.get());
  }

  /**
   * A static counterpart to the constructor. The providers are stored without being invoked.
   */
  public static DataModule_ProvideClientFactory create(
      Provider<Application> applicationProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new DataModule_ProvideClientFactory(
        applicationProvider, authInterceptorProvider);
  }

  /** Proxies {@link DataModule#provideClient(Application, AuthInterceptor)}. */
  public static OkHttpClient proxyProvideClient(
      Application application, AuthInterceptor authInterceptor) {
    // This throws NullPointerException with the given message if provideClient ever returns null.
    // The static proxy lets callers build a client without a factory instance.
    return Preconditions.checkNotNull(
        DataModule.provideClient(application, authInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
