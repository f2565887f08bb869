/*
 * Forwards each emitted value, cast to String, to the view's setCountryText; selectCountry uses it
 * with country descriptions.
 */
package com.my6.android.ui.home.settings.address;

import rx.functions.Action1;

final class SetCountryTextAction implements Action1<Object> {
    private final EditAddressView view;

    static Action1<Object> create(EditAddressView view) {
        return new SetCountryTextAction(view);
    }

    private SetCountryTextAction(EditAddressView view) {
        this.view = view;
    }

    @Override public void call(Object country) {
        view.setCountryText((String) country);
    }
}
