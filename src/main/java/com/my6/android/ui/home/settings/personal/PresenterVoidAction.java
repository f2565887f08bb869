/*
 * Forwards each emitted value, cast to Void, to ProfilePresenter.onSubmit; the activity subscribes
 * it to done-menu clicks, so a tap submits the form.
 */
package com.my6.android.ui.home.settings.personal;

import rx.functions.Action1;

final class PresenterVoidAction implements Action1 {
    private final ProfilePresenter presenter;

    private PresenterVoidAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 create(ProfilePresenter presenter) {
        return new PresenterVoidAction(presenter);
    }

    @Override public void call(Object o) {
        presenter.onSubmit((Void) o);
    }
}
