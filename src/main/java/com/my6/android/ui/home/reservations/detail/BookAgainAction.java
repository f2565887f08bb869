/*
 * Reports book-again taps to reservation analytics. Each emitted value is cast to Void and passed
 * to trackBookAgain.
 */
package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.analytics.ReservationAnalytics;

import rx.functions.Action1;

final class BookAgainAction implements Action1 {

    private final ReservationAnalytics reservationActions;

    private BookAgainAction(ReservationAnalytics reservationActions) {
        this.reservationActions = reservationActions;
    }

    /**
     * The only way to build one, since the constructor is private; the raw type is widened to
     * Action1<Object> so it fits doOnNext on a click stream.
     */
    static Action1<Object> create(ReservationAnalytics reservationActions) {
        return new BookAgainAction(reservationActions);
    }

    @Override public void call(Object o) {
        Void aVoid = (Void) o;
        reservationActions.trackBookAgain(aVoid);
    }
}
