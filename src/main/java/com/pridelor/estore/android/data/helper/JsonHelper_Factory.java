/*
 * Dagger factory for JsonHelper. get() takes a Gson from the provider and builds a new JsonHelper
 * on each call. create() wraps a provider, and newJsonHelper builds one straight from a Gson that
 * is passed in.
 */
package com.pridelor.estore.android.data.helper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonHelper_Factory implements Factory<JsonHelper> {
  private final Provider<Gson> gsonProvider;

  public JsonHelper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonHelper get() {
    return new JsonHelper(gsonProvider.get());
  }

  public static JsonHelper_Factory create(Provider<Gson> gsonProvider) {
    return new JsonHelper_Factory(gsonProvider);
  }

  public static JsonHelper newJsonHelper(Gson gson) {
    return new JsonHelper(gson);
  }
}
