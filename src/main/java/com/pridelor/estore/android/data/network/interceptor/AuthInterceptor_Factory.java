/*
 * Dagger factory whose single shared instance, returned by create(), builds a fresh
 * AuthInterceptor on every get() call.
 */
package com.pridelor.estore.android.data.network.interceptor;

import dagger.internal.Factory;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private static final AuthInterceptor_Factory INSTANCE = new AuthInterceptor_Factory();

  @Override
  public AuthInterceptor get() {
    return new AuthInterceptor();
  }

  public static AuthInterceptor_Factory create() {
    return INSTANCE;
  }
}
