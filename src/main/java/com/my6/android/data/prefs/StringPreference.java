/*
 * Reads and writes one string under a fixed key in SharedPreferences, using apply() for normal
 * writes and a blocking commit() path limited to a single key.
 */
package com.my6.android.data.prefs;

import android.content.SharedPreferences;

public class StringPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        // The two-argument form uses null as the default, so getValue returns null for an unset
        // key.
        this(preferences, key, null);
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String value) {
        // apply() updates memory at once and persists in the background, so a read right after
        // setValue already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Synchronous variant of {@link #setValue(String)}; only writes when this preference
     * holds the API endpoint key.
     */
    public void commitApiEndpoint(String apiEndpoint) {
        if (key.equals("api_endpoint")) {
            preferences.edit().putString(key, apiEndpoint).commit();
        }
    }
}
