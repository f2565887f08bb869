/*
 * Dagger factory supplying a Locale: each get() calls PreferencesModule.provideLocale, which
 * returns Locale.getDefault() at that moment, so a later default change shows up in later calls;
 * checkNotNull rejects null.
 */
package com.my6.android.data.prefs;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalePreferenceFactory implements Factory<Locale> {

    private final PreferencesModule module;

    public LocalePreferenceFactory(PreferencesModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Locale get() {
        return Preconditions.checkNotNull(
                module.provideLocale(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Locale> create(PreferencesModule module) {
        return new LocalePreferenceFactory(module);
    }
}
