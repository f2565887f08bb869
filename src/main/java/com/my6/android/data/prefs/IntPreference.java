/*
 * Keeps an int in SharedPreferences as its decimal string, parsing it back on read and falling
 * back to the constructor default when the stored text is not a number.
 */
package com.my6.android.data.prefs;

import android.content.SharedPreferences;

import timber.log.Timber;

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
        // The default is cached as text because getString needs a String fallback; an unset key
        // yields this string, which parses back to defaultValue.
        this.defaultString = String.valueOf(defaultValue);
    }

    public int getValue() {
        int value = defaultValue;
        String storedValueString = preferences.getString(key, defaultString);

        try {
            // A null or non-numeric stored string leaves value at defaultValue; the exception
            // message is passed to Timber.w.
            value = Integer.parseInt(storedValueString);
        } catch (ClassCastException | NumberFormatException | NullPointerException e) {
            Timber.w(e.getMessage());
        }

        return value;
    }

    public void setValue(int value) {
        // Writes the decimal form that getValue parses back; for example setValue(-3) stores "-3",
        // which reads as -3.
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

}
