/*
 * Lets a stream of Void events trigger UserInfoPresenter.submit, which validates the cached form
 * values and either shows errors or submits them.
 */
package com.my6.android.ui.auth.userinfo;

import rx.functions.Action1;

final class SubmitAction implements Action1<Void> {
    private final UserInfoPresenter presenter;

    private SubmitAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void aVoid) {
        presenter.submit(aVoid);
    }

    static Action1<Void> create(UserInfoPresenter presenter) {
        return new SubmitAction(presenter);
    }
}
