/*
 * Dagger factory for the rate FloatPreference: each get() takes SharedPreferences from the
 * provider and calls PreferencesModule.provideRate, which builds the preference with 1.0f as its
 * default.
 */
package com.my6.android.data.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatePreferenceFactory implements Factory<FloatPreference> {

    private final PreferencesModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public RatePreferenceFactory(
            PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FloatPreference get() {
        // A null return from provideRate is turned into a NullPointerException with this message
        // rather than injected.
        return Preconditions.checkNotNull(
                module.provideRate(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FloatPreference> create(
            PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new RatePreferenceFactory(module, preferencesProvider);
    }
}
