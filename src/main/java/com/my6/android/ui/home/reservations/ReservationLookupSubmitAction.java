/*
 * Wraps ReservationLookupPresenter.search as a raw Action1 for submit events. The argument is cast
 * to Void, so only null passes the cast, and search never reads it anyway.
 */
package com.my6.android.ui.home.reservations;

import rx.functions.Action1;

final class ReservationLookupSubmitAction implements Action1 {

    private final ReservationLookupPresenter presenter;

    private ReservationLookupSubmitAction(ReservationLookupPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 create(ReservationLookupPresenter lookupPresenter) {
        return new ReservationLookupSubmitAction(lookupPresenter);
    }

    @Override
    public void call(Object signIn) {
        presenter.search((Void) signIn);
    }
}
