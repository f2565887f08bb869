/*
 * Forwards each phone validity result to the view, so a validation stream can drive the phone
 * field's error display as a side effect.
 */
package com.my6.android.ui.booking.info;

import rx.functions.Action1;

final class PhoneErrorAction implements Action1<Boolean> {

    private final GuestInfoView view;

    private PhoneErrorAction(final GuestInfoView view) {
        this.view = view;
    }

    static Action1<Boolean> create(final GuestInfoView view) {
        return new PhoneErrorAction(view);
    }

    @Override
    public void call(Boolean valid) {
        view.setPhoneError(valid);
    }

}
