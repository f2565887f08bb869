/*
 * Dagger factory producing the StringPreference that SplashPresenter uses as its data timestamp
 * store. Each get asks the module for one, built from the provider's current SharedPreferences.
 */
package com.my6.android.ui.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.my6.android.data.prefs.StringPreference;

import javax.inject.Provider;

public final class SplashSettingsFactory implements Factory<StringPreference> {
  private final SplashScreenModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public SplashSettingsFactory(
      SplashScreenModule module, Provider<SharedPreferences> preferencesProvider) {
    // These asserts take effect only when the VM runs with assertions enabled; otherwise a null
    // provider fails later, in get.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    return getSettings();
  }

  public StringPreference getSettings() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDataTimestampStore(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(
      SplashScreenModule module, Provider<SharedPreferences> preferencesProvider) {
    return new SplashSettingsFactory(module, preferencesProvider);
  }
}
