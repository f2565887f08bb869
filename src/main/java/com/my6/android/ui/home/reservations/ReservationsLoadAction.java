/*
 * Pushes each loaded MyReservationsResponse into a BehaviorRelay, which replays its latest value
 * to later subscribers. ReservationsPresenter.load uses it in doOnNext.
 */
package com.my6.android.ui.home.reservations;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.api.Responses;

import rx.functions.Action1;

final class ReservationsLoadAction implements Action1 {

    private final BehaviorRelay relay;

    private ReservationsLoadAction(BehaviorRelay relay) {
        this.relay = relay;
    }

    static Action1<Object> create(BehaviorRelay relay) {
        return new ReservationsLoadAction(relay);
    }

    @Override
    public void call(Object reservations) {
        // The raw argument is cast first, so anything other than a MyReservationsResponse or null
        // throws ClassCastException.
        relay.call((Responses.MyReservationsResponse) reservations);
    }
}
