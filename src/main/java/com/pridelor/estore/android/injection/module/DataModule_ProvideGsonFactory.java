/*
 * Supplies Gson from DataModule's static provideGson, so no module instance is needed and create()
 * always returns the one shared factory; each get() calls provideGson again and rejects a null
 * result.
 */
package com.pridelor.estore.android.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideGsonFactory implements Factory<Gson> {
  private static final DataModule_ProvideGsonFactory INSTANCE = new DataModule_ProvideGsonFactory();

  @Override
  public Gson get() {
    return proxyProvideGson();
  }

  public static DataModule_ProvideGsonFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link DataModule#provideGson()}. */
  public static Gson proxyProvideGson() {
    return Preconditions.checkNotNull(
        DataModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
