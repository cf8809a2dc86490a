/*
 * A Dagger Factory for QnetGenealogyService. Each get() first obtains an OkHttpClient from the
 * stored provider and then calls DataModule.provideQnetGenealogyService with it. get() keeps no
 * reference to its result, so every call builds a new Retrofit instance and proxy.
 */
package com.pridelor.estore.android.injection.module;

import com.pridelor.estore.android.data.network.QnetGenealogyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideQnetGenealogyServiceFactory
    implements Factory<QnetGenealogyService> {
  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideQnetGenealogyServiceFactory(
      Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public QnetGenealogyService get() {
    return proxyProvideQnetGenealogyService(clientProvider.get());
  }

  /**
   * Equivalent to the constructor. The client provider is not touched until get().
   */
  public static DataModule_ProvideQnetGenealogyServiceFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideQnetGenealogyServiceFactory(clientProvider);
  }

  /** Proxies {@link DataModule#provideQnetGenealogyService(OkHttpClient)}. */
  public static QnetGenealogyService proxyProvideQnetGenealogyService(
      OkHttpClient client) {
    // The module method is not marked @Nullable, so a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        DataModule.provideQnetGenealogyService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
