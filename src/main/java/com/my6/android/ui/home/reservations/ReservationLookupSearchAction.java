/*
 * Wraps ReservationLookupPresenter.search as a raw Action1. call casts its argument to Integer, so
 * it must get an Integer or null; any other type throws ClassCastException before search runs.
 */
package com.my6.android.ui.home.reservations;

import rx.functions.Action1;

final class ReservationLookupSearchAction implements Action1 {

    private final ReservationLookupPresenter presenter;

    private ReservationLookupSearchAction(ReservationLookupPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 create(ReservationLookupPresenter lookupPresenter) {
        return new ReservationLookupSearchAction(lookupPresenter);
    }

    @Override
    public void call(Object codeClick) {
        presenter.search((Integer) codeClick);
    }
}
