/*
 * Reports front-desk call taps to reservation analytics. Each emitted value is cast to Void and
 * passed to trackCallFrontDesk.
 */
package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.analytics.ReservationAnalytics;

import rx.functions.Action1;

final class CallAction implements Action1 {

    private final ReservationAnalytics reservationActions;

    private CallAction(ReservationAnalytics reservationActions) {
        this.reservationActions = reservationActions;
    }

    /**
     * Its private constructor makes this the only factory; the result is typed Action1<Object> so
     * it fits doOnNext on click streams.
     */
    static Action1<Object> create(ReservationAnalytics reservationActions) {
        return new CallAction(reservationActions);
    }

    @Override public void call(Object o) {
        Void aVoid = (Void) o;
        reservationActions.trackCallFrontDesk(aVoid);
    }
}
