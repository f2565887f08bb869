/*
 * Builds a DistanceFormatter from a setting and Resources drawn from two providers. Each get()
 * call makes a new instance, and create() is a static shortcut for the constructor.
 */
package com.my6.android.data.preferences;

import android.content.res.Resources;

import com.my6.android.data.prefs.IntPreference;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DistanceFormatterFactory implements Factory<DistanceFormatter> {
  private final Provider<IntPreference> settingsProvider;
  private final Provider<Resources> resourcesProvider;

  public DistanceFormatterFactory(Provider<IntPreference> settingsProvider, Provider<Resources> resourcesProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DistanceFormatter get() {
    return new DistanceFormatter(settingsProvider.get(), resourcesProvider.get());
  }

  public static Factory<DistanceFormatter> create(Provider<IntPreference> settingsProvider, Provider<Resources> resourcesProvider) {
    return new DistanceFormatterFactory(settingsProvider, resourcesProvider);
  }
}
