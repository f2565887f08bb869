/*
 * Forwards each emitted value, cast to String, to the view's setStateText; selectState uses it
 * with state descriptions.
 */
package com.my6.android.ui.home.settings.address;

import rx.functions.Action1;

final class SetStateTextAction implements Action1<Object> {
    private final EditAddressView view;

    static Action1<Object> create(EditAddressView view) {
        return new SetStateTextAction(view);
    }

    private SetStateTextAction(EditAddressView view) {
        this.view = view;
    }

    @Override public void call(Object state) {
        view.setStateText((String) state);
    }
}
