/*
 * Adapts a BookingPresenter to an RxJava Action1, so that each emitted item is forwarded to
 * reserveRoom.
 */
package com.my6.android.ui.booking;

import rx.functions.Action1;

final class BookingPresenterResumeAction implements Action1 {

    private final BookingPresenter presenter;

    private BookingPresenterResumeAction(BookingPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 create(BookingPresenter presenter) {
        return new BookingPresenterResumeAction(presenter);
    }

    @Override
    public void call(Object object) {
        // The cast succeeds only for null, which is the only value of type Void; any other item
        // throws ClassCastException.
        presenter.reserveRoom((Void) object);
    }
}
