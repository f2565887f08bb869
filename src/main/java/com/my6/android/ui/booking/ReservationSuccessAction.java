package com.my6.android.ui.booking;

import com.my6.android.data.analytics.MotelDetailAnalytics;

import rx.functions.Action1;

/**
 * An event action that tracks a room reservation in the analytics.
 */
final class ReservationSuccessAction implements Action1 {

    // region Fields

    // Booking analytics.
    private final MotelDetailAnalytics reservation;

    // endregion

    // region Constructor

    /**
     * Create an instance of ReservationSuccessAction.
     *
     * @param reservation   the booking analytics repository.
     */
    private ReservationSuccessAction(MotelDetailAnalytics reservation) {
        this.reservation = reservation;
    }

    // endregion

    // region Methods

    /**
     * track the room reservation in the booking analytics.
     *
     * @param parameter     the emitted event.
     */
    @Override
    public void call(Object parameter) {
        // The item is cast to Void, so this action only suits streams that emit Void, which is
        // always null. Any other non-null item fails with a ClassCastException.
        reservation.trackReserveRoom((Void) parameter);
    }

    // endregion

    // region Factory

    /**
     * create a ReservationSuccessAction to track booking analytics.
     *
     * @param reservation   the booking tracker.
     * @return              a ReservationSuccessAction instance.
     */
    static Action1 of(MotelDetailAnalytics reservation) {
        // The constructor is private, so this factory is the only way to create one. It returns
        // the raw Action1 type.
        return new ReservationSuccessAction(reservation);
    }

    // endregion
}
