/*
 * Forwards each email validity result to the view, so a validation stream can drive the email
 * field's error display as a side effect.
 */
package com.my6.android.ui.booking.info;

import rx.functions.Action1;

final class EmailErrorAction implements Action1<Boolean> {

    private final GuestInfoView view;

    private EmailErrorAction(final GuestInfoView view) {
        this.view = view;
    }

    static Action1<Boolean> create(final GuestInfoView view) {
        return new EmailErrorAction(view);
    }

    @Override
    public void call(Boolean valid) {
        view.setEmailError(valid);
    }

}
