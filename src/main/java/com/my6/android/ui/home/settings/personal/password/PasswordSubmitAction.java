/*
 * Passes each done-menu click to UpdatePasswordPresenter.onSubmit, casting the argument to Void.
 * create returns it typed as Action1<Void> so it fits the click stream's subscribe.
 */
package com.my6.android.ui.home.settings.personal.password;

import rx.functions.Action1;

final class PasswordSubmitAction implements Action1 {

    private final UpdatePasswordPresenter presenter;

    private PasswordSubmitAction(UpdatePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1<Void> create(UpdatePasswordPresenter presenter) {
        return new PasswordSubmitAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.onSubmit((Void) o);
    }
}
