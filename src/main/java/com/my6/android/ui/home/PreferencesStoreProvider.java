/*
 * Builds a LongPreference through HomeModule.provideAccessTimeStore as an injection Factory; each
 * get() first pulls SharedPreferences from the injected Provider and hands them to the module.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.my6.android.data.prefs.LongPreference;

import javax.inject.Provider;

public final class PreferencesStoreProvider implements Factory {
    private final HomeModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreProvider(HomeModule module, Provider<SharedPreferences> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.preferencesProvider = provider;
    }

    @Override
    public Object get() {
        return providePreferencesStore();
    }

    public LongPreference providePreferencesStore() {
        // The preferences Provider is resolved on each call, so its own scoping decides whether
        // the same SharedPreferences is reused; a null result from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideAccessTimeStore(this.preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LongPreference> create(HomeModule module, Provider<SharedPreferences> provider) {
        return new PreferencesStoreProvider(module, provider);
    }
}
