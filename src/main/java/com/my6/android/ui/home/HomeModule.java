/*
 * Supplies home-screen dependencies for one HomeActivity. It provides that activity as both
 * Activity and Context, and new empty BehaviorRelay instances for location-enabled state, map
 * bounds, a position, the reservations response and a property map. It also provides a
 * reservations pager adapter and a long preference stored under "access_time". Each relay method
 * makes a new relay on every call, so whether consumers share one instance depends on how the
 * caller scopes the result.
 */
package com.my6.android.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.api.Responses;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.prefs.LongPreference;
import com.my6.android.ui.home.reservations.ReservationsPagerAdapter;

import java.util.Map;

public class HomeModule {

    /**
     * The activity passed in is held for the module's lifetime and returned by both the Activity
     * and the Context providers.
     */
    private final HomeActivity activity;

    public HomeModule(HomeActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    Context provideContext() {
        return activity;
    }

    BehaviorRelay<Boolean> provideLocationEnabled() {
        // A new BehaviorRelay starts empty, so subscribers get nothing until the first value and
        // then the latest value on subscribe.
        return BehaviorRelay.create();
    }

    BehaviorRelay<LatLngBounds> provideLatLngBounds() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<LatLng> provideLatLng() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<Responses.MyReservationsResponse> provideSearchResponse() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<Map<Integer, PropertyInfo>> provideProperties() {
        return BehaviorRelay.create();
    }

    ReservationsPagerAdapter provideReservationsPresenter(Resources res) {
        // Built on the activity's support fragment manager, so the pager's pages belong to the
        // activity.
        return new ReservationsPagerAdapter(res, activity.getSupportFragmentManager());
    }

    LongPreference provideAccessTimeStore(SharedPreferences prefs) {
        // Reads 0L when nothing has been stored yet.
        return new LongPreference(prefs, "access_time", 0L);
    }

}
