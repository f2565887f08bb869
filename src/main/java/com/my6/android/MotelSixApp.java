/*
 * Starts logging, the threetenbp time-zone data and the default fonts, then builds and holds the
 * application's AppComponent. The static helpers and the four getters all return that same field.
 */
package com.my6.android;

import android.app.Application;
import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;

import timber.log.Timber;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: starts logging, the time-zone data and the fonts, and holds the one
 * AppComponent that every screen asks for.
 */
public class MotelSixApp extends Application {

    private AppComponent component;

    public static MotelSixApp get(Context context) {
        // Throws ClassCastException if the application context is not a MotelSixApp.
        return (MotelSixApp) context.getApplicationContext();
    }

    public static MotelSixApp getApp(Context context) {
        return get(context);
    }

    public static AppComponent getAppComponent(Context context) {
        return get(context).getComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        // Runs before the component is built, because AppModule's clock and date providers use
        // threetenbp time zones.
        AndroidThreeTen.init(this);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Runs after the field is assigned. Every getter returns null before onCreate.
        component.injectApp(this);
    }

    public AppComponent getComponent() {
        return component;
    }

    public AppComponent getAppComponent() {
        return component;
    }

    public AppComponent appComponent() {
        return component;
    }

    public AppComponent component() {
        return component;
    }
}
