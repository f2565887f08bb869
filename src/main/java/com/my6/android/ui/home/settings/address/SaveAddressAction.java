/*
 * Adapts EditAddressPresenter.saveAddress to an Action1, so Done menu clicks can be subscribed to
 * it; each received object is cast to Void.
 */
package com.my6.android.ui.home.settings.address;

import rx.functions.Action1;

final class SaveAddressAction implements Action1<Object> {
    private final EditAddressPresenter presenter;

    static Action1<Object> create(EditAddressPresenter presenter) {
        return new SaveAddressAction(presenter);
    }

    private SaveAddressAction(EditAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void call(Object o) {
        this.presenter.saveAddress((Void) o);
    }
}
