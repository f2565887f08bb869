/*
 * Dagger factory for the Retrofit-backed My6Api: it takes a Retrofit from its provider and asks
 * ApiModule to create the interface proxy from it.
 */
package com.my6.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MotelApiFactory implements Factory<My6Api> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MotelApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public My6Api get() {
    // Retrofit.create runs on each get(), producing a new proxy that shares the Retrofit's client
    // and converters.
    return Preconditions.checkNotNull(
        module.provideMotelApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<My6Api> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new MotelApiFactory(module, retrofitProvider);
  }
}
