package com.my6.android.ui.home.settings.social;

import rx.b.b_2;

/**
 * Forwards each click to presenter.onFacebookClicked. The value is cast to Void, so any other type
 * fails the cast.
 */
final class FacebookClickAction
        implements b_2 {
    private final LinkedAccountsPresenter presenter;

    private FacebookClickAction(final LinkedAccountsPresenter presenter) {
        this.presenter = presenter;
    }

    static b_2 create(final LinkedAccountsPresenter presenter) {
        return new FacebookClickAction(presenter);
    }

    @Override public void a(Object o) {
        presenter.onFacebookClicked((Void) o);
    }
}
