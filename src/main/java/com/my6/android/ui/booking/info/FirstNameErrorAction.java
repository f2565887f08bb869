/*
 * Forwards each first-name validity result to the view, so a validation stream can drive that
 * field's error display as a side effect.
 */
package com.my6.android.ui.booking.info;

import rx.functions.Action1;

final class FirstNameErrorAction implements Action1<Boolean> {

    private final GuestInfoView view;

    private FirstNameErrorAction(final GuestInfoView view) {
        this.view = view;
    }

    static Action1<Boolean> create(final GuestInfoView view) {
        return new FirstNameErrorAction(view);
    }

    @Override
    public void call(Boolean valid) {
        view.setFirstNameError(valid);
    }

}
