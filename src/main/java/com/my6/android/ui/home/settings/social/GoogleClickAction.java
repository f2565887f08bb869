/*
 * Forwards each click from the Google button stream to the presenter's onGoogleClicked. The item
 * is cast to Void, so only null or Void items get through.
 */
package com.my6.android.ui.home.settings.social;

import rx.functions.Action1;

final class GoogleClickAction
        implements Action1 {
    private final LinkedAccountsPresenter presenter;

    private GoogleClickAction(final LinkedAccountsPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1 create(final LinkedAccountsPresenter presenter) {
        return new GoogleClickAction(presenter);
    }

    @Override public void call(Object o) {
        presenter.onGoogleClicked((Void) o);
    }
}
