/*
 * Dagger factory for Retrofit: each get() combines a base URL, an OkHttpClient and a Gson from
 * providers through ApiModule.provideRetrofit.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * The URL's path must end in a slash, or Retrofit's builder throws IllegalArgumentException.
   */
  private final Provider<HttpUrl> httpUrlProvider;

  /**
   * Whatever interceptors this client carries apply to every call made through the returned
   * Retrofit.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(
      ApiModule module,
      Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert httpUrlProvider != null;
    this.httpUrlProvider = httpUrlProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // A new Retrofit is built on each call, and the Gson instance is handed to its converter
    // factory.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            httpUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module,
      Provider<HttpUrl> httpUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitFactory(module, httpUrlProvider, okHttpClientProvider, gsonProvider);
  }
}
