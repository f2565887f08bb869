/*
 * Dagger factory for ApiService. On each get() it pulls the Retrofit api, the scheduler
 * transformer, the Application, the endpoint preference and Gson from their providers and passes
 * them to ApiModule.provideApiService.
 */
package com.my6.android.data.api;

import android.app.Application;

import com.google.gson.Gson;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.prefs.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<My6Api> apiProvider;

  private final Provider<SchedulerTransformer> dataSourceProvider;

  /**
   * Becomes ApiService's Context, which its error handling uses to start the kill switch screen.
   */
  private final Provider<Application> applicationProvider;

  /**
   * ApiService reads this to choose which kill switch status file to fetch.
   */
  private final Provider<StringPreference> endpointPreferenceProvider;

  /**
   * Used by ApiService.parseResponse to decode static data read from a stream.
   */
  private final Provider<Gson> gsonProvider;

  public ProvideApiServiceFactory(
      ApiModule module,
      Provider<My6Api> apiProvider,
      Provider<SchedulerTransformer> dataSourceProvider,
      Provider<Application> applicationProvider,
      Provider<StringPreference> endpointPreferenceProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert endpointPreferenceProvider != null;
    this.endpointPreferenceProvider = endpointPreferenceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiService get() {
    // A new ApiService is built on each call. The arguments follow provideApiService's order, and
    // that method reorders them for the ApiService constructor as context, transformer, api,
    // preference, Gson.
    return Preconditions.checkNotNull(
        module.provideApiService(
            apiProvider.get(),
            dataSourceProvider.get(),
            applicationProvider.get(),
            endpointPreferenceProvider.get(),
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      ApiModule module,
      Provider<My6Api> apiProvider,
      Provider<SchedulerTransformer> dataSourceProvider,
      Provider<Application> applicationProvider,
      Provider<StringPreference> endpointPreferenceProvider,
      Provider<Gson> gsonProvider) {
    return new ProvideApiServiceFactory(
        module,
        apiProvider,
        dataSourceProvider,
        applicationProvider,
        endpointPreferenceProvider,
        gsonProvider);
  }
}
