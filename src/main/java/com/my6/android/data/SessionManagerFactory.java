/*
 * Factory creating a new SessionManager on each get() from the preferences and Gson supplied by
 * providers at that moment. Instances keep no state of their own, so separate ones read and write
 * the same stored preferences.
 */
package com.my6.android.data;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SessionManagerFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    // Null checks take effect only when JVM assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SessionManager get() {
    return newInstance();
  }

  public SessionManager newInstance() {
    // Preferences come first and Gson second, matching the constructor.
    return new SessionManager(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<SessionManager> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SessionManagerFactory(preferencesProvider, gsonProvider);
  }
}
