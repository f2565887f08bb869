package com.my6.android.data.prefs;

import android.content.SharedPreferences;

import b.a.a_2;

/**
 * Holds an int as its decimal string, e.g. 2 is saved as "2".
 */
public class IntPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;
    private final String defaultString;

    public IntPreference(SharedPreferences preferences,
                         String key,
                         int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.defaultString = String.valueOf(defaultValue);
    }

    public int getValue() {
        int value = defaultValue;
        String storedValueString = preferences.getString(key, defaultString);

        try {
            // A null or non-numeric stored string leaves value at defaultValue; the exception
            // message is passed to a_2.c.
            value = Integer.parseInt(storedValueString);
        } catch (ClassCastException | NumberFormatException | NullPointerException e) {
            a_2.c(e.getMessage());
        }

        return value;
    }

    public void setValue(int value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

}
