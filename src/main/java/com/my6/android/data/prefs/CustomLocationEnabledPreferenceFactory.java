/*
 * Dagger factory yielding the BooleanPreference for the custom-location flag: each get() fetches
 * SharedPreferences from the provider and passes it to
 * PreferencesModule.provideCustomLocationEnabled, whose preference defaults to false.
 */
package com.my6.android.data.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomLocationEnabledPreferenceFactory implements Factory<BooleanPreference> {

    private final PreferencesModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public CustomLocationEnabledPreferenceFactory(
            PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public BooleanPreference get() {
        // Preconditions.checkNotNull turns a null module result into a NullPointerException
        // carrying the message below rather than injecting null.
        return Preconditions.checkNotNull(
                module.provideCustomLocationEnabled(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BooleanPreference> create(
            PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new CustomLocationEnabledPreferenceFactory(module, preferencesProvider);
    }
}
