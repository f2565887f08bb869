/*
 * Forwards each click from the Facebook button stream to the presenter's onFacebookClicked. The
 * item is cast to Void, so a non-null item of another type would throw ClassCastException.
 */
package com.my6.android.ui.home.settings.social;

import rx.functions.Action1;

final class FacebookClickAction
        implements Action1 {
    private final LinkedAccountsPresenter presenter;

    private FacebookClickAction(final LinkedAccountsPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 create(final LinkedAccountsPresenter presenter) {
        return new FacebookClickAction(presenter);
    }

    @Override public void call(Object o) {
        presenter.onFacebookClicked((Void) o);
    }
}
