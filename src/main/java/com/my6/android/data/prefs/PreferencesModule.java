/*
 * Builds the preference objects: one SharedPreferences store and typed wrappers over fixed keys in
 * it, with defaults taken from the given Locale or the system time zone. Each method makes a new
 * object per call, and the factory classes call these methods from get(). Every wrapper reads and
 * writes whichever SharedPreferences instance it is handed.
 */
package com.my6.android.data.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import org.threeten.bp.ZoneId;

import java.util.Locale;

public class PreferencesModule {

    SharedPreferences provideSharedPreferences(Application application) {
        // Builds a SecurePreferences store on the application context, not the passed Application
        // object; each call constructs a new store.
        return new com.securepreferences.SecurePreferences(application.getApplicationContext(), "", "motel6");
    }

    IntPreference provideLanguage(SharedPreferences preferences, Locale locale) {
        int defaultLanguage = 0;
        // Example: Locale("es", "MX") has language "es", so the default is 1; Locale.US keeps 0.
        // The comparison ignores case.
        if ("es".equalsIgnoreCase(locale.getLanguage())) {
            defaultLanguage = 1;
        }
        return new IntPreference(preferences, "language", defaultLanguage);
    }

    StringPreference provideLastReview(SharedPreferences preferences) {
        return new StringPreference(preferences,
                                    "last_review",
                                    "0");
    }

    StringPreference provideLastReviewTimer(SharedPreferences preferences) {
        return new StringPreference(preferences,
                                    "last_review_timer",
                                    "-1");
    }

    Locale provideLocale() {
        return Locale.getDefault();
    }

    IntPreference provideCurrency(SharedPreferences preferences, Locale locale) {
        // Locale.CANADA is en_CA, so fr_CA fails equals and also misses the es_MX text check,
        // keeping 0; es_MX gives 1.
        int defaultCurrency = 0;
        // Get the currency that is commensurate with the current locale
        if (locale.equals(Locale.CANADA)) {
            defaultCurrency = 2;
        } else if (locale.toString().equals("es_MX")) {
            defaultCurrency = 1;
        }
        return new IntPreference(preferences, "option_currency", defaultCurrency);
    }

    IntPreference provideDistance(SharedPreferences preferences, Locale locale) {
        int defaultDistance = 0;
        // Get the distance that is commensurate with the current country
        if (!Locale.US.getCountry().equalsIgnoreCase(locale.getCountry())) {
            defaultDistance = 1;
        }

        return new IntPreference(preferences, "option_distance", defaultDistance);
    }

    LongPreference provideTimeSinceUpdate(SharedPreferences preferences) {
        return new LongPreference(preferences, "time_since_update", 0L);
    }

    /**
     * ZoneId.systemDefault() is read when this preference is built, not when it is read, so the
     * default is the zone at build time.
     */
    StringPreference provideTimeZone(SharedPreferences preferences) {
        return new StringPreference(preferences,
                                    "time_zone",
                                    ZoneId.systemDefault().getId());
    }

    FloatPreference provideRate(SharedPreferences preferences) {
        return new FloatPreference(preferences, "rate", 1.0f);
    }

    StringPreference provideCustomLocation(SharedPreferences preferences) {
        return new StringPreference(preferences, "custom_location");
    }

    BooleanPreference provideCustomLocationEnabled(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "enable_custom_location");
    }
}
