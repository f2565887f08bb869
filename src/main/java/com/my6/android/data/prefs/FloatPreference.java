/*
 * Write-only wrapper that stores one float under a fixed key through apply(); it has no getter.
 */
package com.my6.android.data.prefs;

import android.content.SharedPreferences;

public class FloatPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final Float defaultValue;

    public FloatPreference(SharedPreferences preferences,
                           String key,
                           Float defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public void setValue(float value) {
        // apply() updates the in-memory map at once and writes to disk in the background,
        // returning no success result.
        preferences.edit().putFloat(key, value).apply();
    }

}
