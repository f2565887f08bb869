/*
 * Passes each click emission it receives unchanged to presenter.loadMore; MapListFragment
 * subscribes it to the show-more button.
 */
package com.my6.android.ui.home.list;

import rx.functions.Action1;

final class PresenterEventAction implements Action1<Void> {
    private final PropertyListPresenter presenter;

    private PresenterEventAction(PropertyListPresenter presenter) {
        this.presenter = presenter;
    }

    static Action1<Void> create(PropertyListPresenter presenter) {
        return new PresenterEventAction(presenter);
    }

    @Override public void call(Void aVoid) {
        presenter.loadMore(aVoid);
    }
}
