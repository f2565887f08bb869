/*
 * Builds a LanguageSettings from a setting and Resources taken from two providers. Each get() call
 * returns a new instance, and create() wraps the constructor.
 */
package com.my6.android.data.preferences;

import android.content.res.Resources;

import com.my6.android.data.prefs.IntPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanguageSettingsFactory implements Factory<LanguageSettings> {
  private final Provider<IntPreference> settingsProvider;
  private final Provider<Resources> resourcesProvider;

  public LanguageSettingsFactory(Provider<IntPreference> settingsProvider, Provider<Resources> resourcesProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LanguageSettings get() {
    // Both providers are read on every call, so whether the setting or Resources are shared is
    // decided by the providers, not here.
    return new LanguageSettings(settingsProvider.get(), resourcesProvider.get());
  }

  public static Factory<LanguageSettings> create(Provider<IntPreference> settingsProvider, Provider<Resources> resourcesProvider) {
    return new LanguageSettingsFactory(settingsProvider, resourcesProvider);
  }
}
