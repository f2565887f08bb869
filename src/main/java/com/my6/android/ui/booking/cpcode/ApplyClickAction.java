/*
 * Adapts a CPCodePresenter to an RxJava Action1, so that each item forwards to onApplyClicked.
 */
package com.my6.android.ui.booking.cpcode;

import rx.functions.Action1;

final class ApplyClickAction implements Action1 {

    private final CPCodePresenter presenter;

    private ApplyClickAction(CPCodePresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 create(CPCodePresenter presenter) {
        return new ApplyClickAction(presenter);
    }

    @Override
    public void call(Object object) {
        // Only null passes the Void cast; any other item throws ClassCastException.
        presenter.onApplyClicked((Void) object);
    }
}
