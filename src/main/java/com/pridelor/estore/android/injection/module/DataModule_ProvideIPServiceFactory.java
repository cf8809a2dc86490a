/*
 * A Dagger Factory for IPService: each get() asks the client provider for an OkHttpClient and
 * hands it to DataModule.provideIPService. No instance is kept, so repeated get() calls return
 * separate Retrofit proxies.
 */
package com.pridelor.estore.android.injection.module;

import com.pridelor.estore.android.data.network.IPService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideIPServiceFactory
    implements Factory<IPService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideIPServiceFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public IPService get() {
    return proxyProvideIPService(clientProvider.get());
  }

  /**
   * The provider is only stored here, and resolving it is deferred to get().
   */
  public static DataModule_ProvideIPServiceFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideIPServiceFactory(clientProvider);
  }

  /** Proxies {@link DataModule#provideIPService(OkHttpClient)}. */
  public static IPService proxyProvideIPService(OkHttpClient client) {
    // A null from provideIPService fails fast as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        DataModule.provideIPService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
