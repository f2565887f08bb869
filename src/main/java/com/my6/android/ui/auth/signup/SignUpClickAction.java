/*
 * Rx Action1 that forwards each Void emission, such as a click event, to
 * SignUpPresenter.onSignUpClicked. The private constructor leaves create as the only way to build
 * one.
 */
package com.my6.android.ui.auth.signup;

import rx.functions.Action1;

final class SignUpClickAction implements Action1<Void> {

    static Action1<Void> create(SignUpPresenter presenter) {
        return new SignUpClickAction(presenter);
    }

    private final SignUpPresenter presenter;

    private SignUpClickAction(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void aVoid) {
        presenter.onSignUpClicked(aVoid);
    }
}
