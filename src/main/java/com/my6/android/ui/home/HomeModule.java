package com.my6.android.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.b.b.a_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.api.Responses;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.prefs.LongPreference;
import com.my6.android.ui.home.reservations.ReservationsPagerAdapter;

import java.util.Map;

/**
 * Supplies objects bound to one HomeActivity. provideActivity and provideContext both return that
 * same activity instance.
 */
public class HomeModule {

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

    a_2<Boolean> provideLocationEnabled() {
        return a_2.a();
    }

    a_2<LatLngBounds> provideLatLngBounds() {
        return a_2.a();
    }

    a_2<LatLng> provideLatLng() {
        return a_2.a();
    }

    a_2<Responses.MyReservationsResponse> provideSearchResponse() {
        return a_2.a();
    }

    a_2<Map<Integer, PropertyInfo>> provideProperties() {
        return a_2.a();
    }

    /**
     * The pager adapter gets the activity's support fragment manager, not a fragment's child
     * manager.
     */
    ReservationsPagerAdapter provideReservationsPresenter(Resources res) {
        return new ReservationsPagerAdapter(res, activity.getSupportFragmentManager());
    }

    /**
     * The value is stored under "access_time", and reads default to 0 when nothing has been saved.
     */
    LongPreference provideAccessTimeStore(SharedPreferences prefs) {
        return new LongPreference(prefs, "access_time", 0L);
    }

}
