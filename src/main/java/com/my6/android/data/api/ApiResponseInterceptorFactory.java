/*
 * Supplies ApiResponseInterceptor instances to Dagger, building a new one on each get() from
 * freshly pulled Gson and KillSwitchService providers.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiResponseInterceptorFactory implements Factory<ApiResponseInterceptor> {
  private final Provider<Gson> gsonProvider;

  private final Provider<KillSwitchService> killSwitchRepositoryProvider;

  public ApiResponseInterceptorFactory(
      Provider<Gson> gsonProvider, Provider<KillSwitchService> killSwitchRepositoryProvider) {
    // assert checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert killSwitchRepositoryProvider != null;
    this.killSwitchRepositoryProvider = killSwitchRepositoryProvider;
  }

  @Override
  public ApiResponseInterceptor get() {
    return new ApiResponseInterceptor(gsonProvider.get(), killSwitchRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ApiResponseInterceptor> create(
      Provider<Gson> gsonProvider, Provider<KillSwitchService> killSwitchRepositoryProvider) {
    return new ApiResponseInterceptorFactory(gsonProvider, killSwitchRepositoryProvider);
  }
}
