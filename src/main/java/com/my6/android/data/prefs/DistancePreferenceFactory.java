/*
 * Dagger factory that produces the distance IntPreference: get() pulls SharedPreferences and then
 * the Locale from their providers and lets PreferencesModule.provideDistance pick a default from
 * the Locale's country. The injected Locale therefore decides what callers read while the key is
 * unset or unparseable.
 */
package com.my6.android.data.prefs;

import android.content.SharedPreferences;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DistancePreferenceFactory implements Factory<IntPreference> {

    private final PreferencesModule module;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Locale> localeProvider;

    public DistancePreferenceFactory(
            PreferencesModule module,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Locale> localeProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert localeProvider != null;
        this.localeProvider = localeProvider;
    }

    @Override
    public IntPreference get() {
        // A null return from provideDistance becomes a NullPointerException with the message
        // below; each call builds a fresh IntPreference over the same key.
        return Preconditions.checkNotNull(
                module.provideDistance(preferencesProvider.get(), localeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IntPreference> create(
            PreferencesModule module,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Locale> localeProvider) {
        return new DistancePreferenceFactory(module, preferencesProvider, localeProvider);
    }
}
