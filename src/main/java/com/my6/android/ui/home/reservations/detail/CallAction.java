package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.analytics.ReservationAnalytics;

import rx.b.b_2;

/**
 * Records a front-desk call tap with ReservationAnalytics for each click item. The item is cast to
 * Void, so any other type throws.
 */
final class CallAction implements b_2 {

    private final ReservationAnalytics reservationActions;

    private CallAction(ReservationAnalytics reservationActions) {
        this.reservationActions = reservationActions;
    }

    static b_2 create(ReservationAnalytics reservationActions) {
        return new CallAction(reservationActions);
    }

    @Override public void a(Object o) {
        Void aVoid = (Void) o;
        reservationActions.trackCallFrontDesk(aVoid);
    }
}
