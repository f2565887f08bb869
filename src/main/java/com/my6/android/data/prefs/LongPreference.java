package com.my6.android.data.prefs;

import android.content.SharedPreferences;

public class LongPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long getValue() {
        return preferences.getLong(key, defaultValue);
    }

    public void setValue(long value) {
        // apply() updates memory at once and writes to disk asynchronously.
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Same as {@link #getValue()}, boxed.
     */
    public Long get() {
        return getValue();
    }

    /**
     * Same as {@link #setValue(long)}.
     */
    public void set(long value) {
        setValue(value);
    }
}
