/*
 * Dagger factory that builds a KillSwitchService from four providers and calls each provider anew
 * on every get(), so every get() returns a new service holding whatever the providers hand out at
 * that moment.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.prefs.StringPreference;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class KillSwitchServiceFactory implements dagger.internal.Factory<KillSwitchService> {
  private final Provider<Gson> gsonProvider;
  
  private final Provider<OkHttpClient> clientProvider;
  
  private final Provider<SchedulerTransformer> schedulersProvider;
  
  private final Provider<StringPreference> configProvider;
  
  public KillSwitchServiceFactory(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider, Provider<SchedulerTransformer> schedulersProvider, Provider<StringPreference> configProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // as a NullPointerException on the first get().
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }
  
  @Override
  public KillSwitchService get() {  
    return new KillSwitchService(gsonProvider.get(), clientProvider.get(), schedulersProvider.get(), configProvider.get());
  }
  
  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static dagger.internal.Factory<KillSwitchService> create(Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider, Provider<SchedulerTransformer> schedulersProvider, Provider<StringPreference> configProvider) {  
    return new KillSwitchServiceFactory(gsonProvider, clientProvider, schedulersProvider, configProvider);
  }
}
