/*
 * A Dagger Factory for QnetService that pulls an OkHttpClient from its provider on each get() and
 * passes it to DataModule.provideQnetService. The result is not stored, so repeated get() calls
 * yield distinct Retrofit proxies.
 */
package com.pridelor.estore.android.injection.module;

import com.pridelor.estore.android.data.network.QnetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideQnetServiceFactory
    implements Factory<QnetService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideQnetServiceFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public QnetService get() {
    return proxyProvideQnetService(clientProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() is invoked.
   */
  public static DataModule_ProvideQnetServiceFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideQnetServiceFactory(clientProvider);
  }

  /** Proxies {@link DataModule#provideQnetService(OkHttpClient)}. */
  public static QnetService proxyProvideQnetService(OkHttpClient client) {
    // Turns a null from provideQnetService into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        DataModule.provideQnetService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
