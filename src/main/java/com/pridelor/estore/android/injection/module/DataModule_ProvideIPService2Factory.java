/*
 * A Dagger Factory for IPService2 that resolves the OkHttpClient provider on each get() and passes
 * the client to DataModule.provideIPService2. Nothing is cached here, so every get() builds a new
 * Retrofit proxy.
 */
package com.pridelor.estore.android.injection.module;

import com.pridelor.estore.android.data.network.IPService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideIPService2Factory
    implements Factory<IPService2> {
  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideIPService2Factory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public IPService2 get() {
    return proxyProvideIPService2(clientProvider.get());
  }

  /**
   * Stores the provider without resolving it, so the client is not built until get() runs.
   */
  public static DataModule_ProvideIPService2Factory create(
      Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideIPService2Factory(clientProvider);
  }

  /** Proxies {@link DataModule#provideIPService2(OkHttpClient)}. */
  public static IPService2 proxyProvideIPService2(
      OkHttpClient client) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        DataModule.provideIPService2(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
