/*
 * Turns each emitted submit event into a call to the presenter's submitGuestInfo, passing the
 * event value through unchanged.
 */
package com.my6.android.ui.booking.info;

import rx.functions.Action1;

final class SubmitAction implements Action1<Void> {

    private final GuestInfoPresenter presenter;

    private SubmitAction(final GuestInfoPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1<Void> create(final GuestInfoPresenter presenter) {
        return new SubmitAction(presenter);
    }

    @Override
    public void call(final Void aVoid) {
        presenter.submitGuestInfo(aVoid);
    }

}
