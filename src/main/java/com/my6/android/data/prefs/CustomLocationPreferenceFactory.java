/*
 * Dagger factory for the custom-location StringPreference; get() takes SharedPreferences from the
 * provider and calls PreferencesModule.provideCustomLocation, which builds a preference whose
 * default is null, so reading an unset key yields null.
 */
package com.my6.android.data.prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomLocationPreferenceFactory implements Factory<StringPreference> {

    private final PreferencesModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public CustomLocationPreferenceFactory(
            PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        // Asserts check the constructor arguments only when assertions are enabled; with them off,
        // a null module or provider is kept and fails only when get() runs.
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StringPreference get() {
        return Preconditions.checkNotNull(
                module.provideCustomLocation(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StringPreference> create(
            PreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
        return new CustomLocationPreferenceFactory(module, preferencesProvider);
    }
}
