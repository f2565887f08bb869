/*
 * Appends every element of each received List to the wrapped list; EditAddressPresenter uses it in
 * doOnNext to fill its cached state list.
 */
package com.my6.android.ui.home.settings.address;

import java.util.List;

import rx.functions.Action1;

final class AddAllStatesAction implements Action1<Object> {
    private final List states;

    static Action1<Object> create(List states) {
        return new AddAllStatesAction(states);
    }

    private AddAllStatesAction(List states) {
        this.states = states;
    }

    @Override public void call(Object states) {
        this.states.addAll((List) states);
    }
}
