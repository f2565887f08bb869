package com.my6.android.ui.home.reservations;

import com.b.b.a_2;
import com.my6.android.data.api.Responses;

import rx.functions.Action1;

/**
 * Same as ReservationsLoadAction: casts the value to MyReservationsResponse and hands it to the
 * relay.
 */
final class ReservationsRefreshAction implements Action1 {

    private final a_2 relay;

    private ReservationsRefreshAction(a_2 relay) {
        this.relay = relay;
    }

    static Action1 create(a_2 relay) {
        return new ReservationsRefreshAction(relay);
    }

    @Override
    public void call(Object reservations) {
        relay.call((Responses.MyReservationsResponse) reservations);
    }
}
