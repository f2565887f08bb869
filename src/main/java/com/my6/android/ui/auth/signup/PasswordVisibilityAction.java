/*
 * Wraps a PasswordValidationView as an Rx Action1. Each Integer it receives goes straight to the
 * view's setVisibility, and instances are built only through create.
 */
package com.my6.android.ui.auth.signup;

import com.prolificinteractive.heimdall.PasswordValidationView;

import rx.functions.Action1;

final class PasswordVisibilityAction implements Action1<Integer> {

    static Action1<Integer> create(PasswordValidationView view) {
        return new PasswordVisibilityAction(view);
    }

    private final PasswordValidationView view;

    private PasswordVisibilityAction(PasswordValidationView view) {
        this.view = view;
    }

    @Override
    public void call(Integer id) {
        view.setVisibility(id);
    }
}
