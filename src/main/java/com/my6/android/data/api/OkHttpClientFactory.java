/*
 * Dagger factory for the app's OkHttpClient. Each get() takes a base client, the endpoint
 * preference and an ApiResponseInterceptor from providers, and lets ApiModule derive a client with
 * both interceptors added.
 */
package com.my6.android.data.api;

import com.my6.android.data.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * The base client whose settings the derived client copies through newBuilder.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Read when the header interceptor is constructed, so its value at get() time is the one that
   * interceptor keeps.
   */
  private final Provider<StringPreference> endpointPreferenceProvider;

  private final Provider<ApiResponseInterceptor> interceptorProvider;

  public OkHttpClientFactory(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StringPreference> endpointPreferenceProvider,
      Provider<ApiResponseInterceptor> interceptorProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert endpointPreferenceProvider != null;
    this.endpointPreferenceProvider = endpointPreferenceProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a new client and a new header interceptor; the response interceptor
    // instance comes from interceptorProvider.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
            okHttpClientProvider.get(),
            endpointPreferenceProvider.get(),
            interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<StringPreference> endpointPreferenceProvider,
      Provider<ApiResponseInterceptor> interceptorProvider) {
    return new OkHttpClientFactory(
        module, okHttpClientProvider, endpointPreferenceProvider, interceptorProvider);
  }
}
