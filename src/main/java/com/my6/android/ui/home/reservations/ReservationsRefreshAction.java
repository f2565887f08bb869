/*
 * Pushes each refreshed MyReservationsResponse into a BehaviorRelay, whose latest value is
 * replayed to later subscribers. ReservationsPresenter.refresh uses it in doOnNext.
 */
package com.my6.android.ui.home.reservations;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.api.Responses;

import rx.functions.Action1;

final class ReservationsRefreshAction implements Action1 {

    private final BehaviorRelay relay;

    private ReservationsRefreshAction(BehaviorRelay relay) {
        this.relay = relay;
    }

    static Action1<Object> create(BehaviorRelay relay) {
        return new ReservationsRefreshAction(relay);
    }

    @Override
    public void call(Object reservations) {
        // Casts the raw argument first, so any non-response type throws ClassCastException before
        // the relay is touched.
        relay.call((Responses.MyReservationsResponse) reservations);
    }
}
