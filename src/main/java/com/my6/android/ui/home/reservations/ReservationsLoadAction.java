package com.my6.android.ui.home.reservations;

import com.b.b.a_2;
import com.my6.android.data.api.Responses;

import rx.functions.Action1;

/**
 * Forwards each loaded response into the relay. The value must be a MyReservationsResponse or the
 * cast throws.
 */
final class ReservationsLoadAction implements Action1 {

    private final a_2 relay;

    private ReservationsLoadAction(a_2 relay) {
        this.relay = relay;
    }

    static Action1 create(a_2 relay) {
        return new ReservationsLoadAction(relay);
    }

    @Override
    public void call(Object reservations) {
        relay.call((Responses.MyReservationsResponse) reservations);
    }
}
