/*
 * Dagger factory producing a SharedPreferences store: get() takes the Application from its
 * provider, passes it to PreferencesModule.provideSharedPreferences and null-checks the result.
 */
package com.my6.android.data.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds SharedPreferences through provideSharedPreferences; every get() makes a new com.securepreferences.SecurePreferences
 * instance.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

    private final PreferencesModule module;
    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(
            PreferencesModule module, Provider<Application> applicationProvider) {
        // Asserts check arguments only with assertions enabled; otherwise a null
        // applicationProvider fails at the first get().
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // The Application is fetched from the provider on every call, before the module builds the
        // store.
        return Preconditions.checkNotNull(
                module.provideSharedPreferences(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(
            PreferencesModule module, Provider<Application> applicationProvider) {
        return new SharedPreferencesFactory(module, applicationProvider);
    }
}
