package com.my6.android.ui.home.list;

import rx.b.b_2;

/**
 * Forwards each show-more click to presenter.loadMore, passing the emitted value through
 * unchanged.
 */
final class PresenterEventAction implements b_2<Void> {
    private final PropertyListPresenter presenter;

    private PresenterEventAction(PropertyListPresenter presenter) {
        this.presenter = presenter;
    }

    static b_2<Void> create(PropertyListPresenter presenter) {
        return new PresenterEventAction(presenter);
    }

    @Override public void a(Void aVoid) {
        presenter.loadMore(aVoid);
    }
}
