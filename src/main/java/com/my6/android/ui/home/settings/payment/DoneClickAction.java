/*
 * Adapts check-mark click events to presenter.validate. Each event is cast to Void, so any other
 * emitted type fails with ClassCastException.
 */
package com.my6.android.ui.home.settings.payment;

import rx.functions.Action1;

final class DoneClickAction implements Action1 {

    private final AddPaymentPresenter presenter;

    private DoneClickAction(AddPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 of(AddPaymentPresenter presenter) {
        return new DoneClickAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.validate(((Void) o));
    }
}
