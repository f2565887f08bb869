/*
 * Adapts a click stream to the presenter: each emitted item is cast to Void and passed to
 * LoginPresenter.submit. Because it uses the raw Action1 type it can subscribe to any stream, but
 * an item that is not null or Void fails the cast.
 */
package com.my6.android.ui.auth.login;

import rx.functions.Action1;

final class LoginVoidAction implements Action1 {

    private final LoginPresenter presenter;

    private LoginVoidAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 create(LoginPresenter presenter) {
        return new LoginVoidAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.submit((Void) o);
    }

}
