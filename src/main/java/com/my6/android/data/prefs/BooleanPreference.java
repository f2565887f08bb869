/*
 * Reads one boolean from SharedPreferences under a fixed key, falling back to a default set at
 * construction; it has no setter.
 */
package com.my6.android.data.prefs;

import android.content.SharedPreferences;

public class BooleanPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    /**
     * The two-argument form uses false as the default for an unset key.
     */
    public BooleanPreference(SharedPreferences preferences, String key) {
        this(preferences, key, false);
    }

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean getValue() {
        return preferences.getBoolean(key, defaultValue);
    }

}
