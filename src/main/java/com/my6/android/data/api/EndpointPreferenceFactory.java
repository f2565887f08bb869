/*
 * Dagger factory for the endpoint StringPreference. Each get() pulls SharedPreferences and
 * LanguageSettings from their providers and calls ApiModule.provideEndpointPreference, so each
 * call builds a new StringPreference that reflects the language at that moment.
 */
package com.my6.android.data.api;

import android.content.SharedPreferences;

import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.preferences.LanguageSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndpointPreferenceFactory implements Factory<StringPreference> {
  private final ApiModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  public EndpointPreferenceFactory(
      ApiModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageSettings> languageSettingsProvider) {
    // These asserts fire only when JVM assertions are enabled; otherwise a null argument surfaces
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert languageSettingsProvider != null;
    this.languageSettingsProvider = languageSettingsProvider;
  }

  @Override
  public StringPreference get() {
    // A null from the module method becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideEndpointPreference(
            sharedPreferencesProvider.get(), languageSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(
      ApiModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageSettings> languageSettingsProvider) {
    return new EndpointPreferenceFactory(
        module, sharedPreferencesProvider, languageSettingsProvider);
  }
}
