/*
 * Selects the item in a SpinnerEditText whose text matches each emitted string, so a stream of
 * address text can update that widget.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.ui.widget.SpinnerEditText;

import rx.functions.Action1;

final class SetAddressTextAction implements Action1<String> {

    private final SpinnerEditText text;

    private SetAddressTextAction(final SpinnerEditText text) {
        this.text = text;
    }

    static Action1<String> create(final SpinnerEditText text) {
        return new SetAddressTextAction(text);
    }

    @Override
    public void call(final String text) {
        this.text.selectItemByText(text);
    }

}
