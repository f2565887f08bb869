/*
 * Dagger module bound to one splash activity. It supplies the activity as the Context, a string
 * preference for a data timestamp, and an input stream over a bundled JSON asset.
 */
package com.my6.android.ui.splashscreen;

import android.content.Context;
import android.content.SharedPreferences;

import timber.log.Timber;

import com.my6.android.data.prefs.StringPreference;

import java.io.IOException;
import java.io.InputStream;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashScreenModule {

    private final SplashScreenActivity activity;

    public SplashScreenModule(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Provides
    Context provideContext() {
        // The activity itself is the Context, so bindings that take Context here receive the
        // activity, not the application.
        return activity;
    }

    @Provides
    StringPreference provideDataTimestampStore(SharedPreferences preferences) {
        // Stored under the key data_time_stamp_preference in the injected SharedPreferences.
        return new StringPreference(preferences, "data_time_stamp_preference");
    }

    /**
     * We lazy this so it only opens the stream when needed.
     */
    @Provides
    InputStream provideStateCountryDataStream() {
        InputStream stateCountryDataStream = null;
        try {
            // Each call opens a new stream on the asset; if opening fails, the error is logged and
            // null is returned.
            stateCountryDataStream = activity.getAssets().open("state_and_country_data.json");
        } catch (IOException e) {
            e.printStackTrace();
            Timber.d("Error reading country and state data from assets");
        }
        return stateCountryDataStream;
    }
}
