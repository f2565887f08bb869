package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.analytics.ReservationAnalytics;

import rx.b.b_2;

/**
 * Records a directions tap with ReservationAnalytics for each click item. The item is cast to
 * Void, so any other type throws.
 */
final class DirectionsAction implements b_2 {

    private final ReservationAnalytics reservationActions;

    private DirectionsAction(ReservationAnalytics reservationActions) {
        this.reservationActions = reservationActions;
    }

    static b_2 create(ReservationAnalytics reservationActions) {
        return new DirectionsAction(reservationActions);
    }

    @Override public void a(Object o) {
        Void aVoid = (Void) o;
        reservationActions.trackDirectionsTap(aVoid);
    }
}
