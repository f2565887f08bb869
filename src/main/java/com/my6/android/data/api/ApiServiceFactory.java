/*
 * Dagger factory for PropertyService: each get() pulls a Gson, an OkHttpClient, a
 * SchedulerTransformer and a StringPreference from their providers and passes them to the
 * constructor in that order.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.prefs.StringPreference;

import javax.inject.Provider;

import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<PropertyService> {
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<SchedulerTransformer> dataProvider;
  private final Provider<StringPreference> prefsProvider;

  public ApiServiceFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<SchedulerTransformer> dataProvider, Provider<StringPreference> prefsProvider) {
    // These null checks run only with assertions enabled.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PropertyService get() {
    return newPropertyService();
  }

  public PropertyService newPropertyService() {
    // The providers are queried on every call, so the scoping of each dependency decides whether
    // instances are shared; the factory itself caches nothing.
    return new PropertyService(gsonProvider.get(), clientProvider.get(), dataProvider.get(), prefsProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a singleton, since it holds providers.
   */
  public static Factory<PropertyService> create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<SchedulerTransformer> dataProvider,
      Provider<StringPreference> prefsProvider) {
    return new ApiServiceFactory(gsonProvider, clientProvider, dataProvider, prefsProvider);
  }
}
