/*
 * Selects the item in a SpinnerEditText whose text matches each emitted string, so a stream of
 * state text can update that widget.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.ui.widget.SpinnerEditText;

import rx.functions.Action1;

final class SetStateTextAction implements Action1<String> {

    private final SpinnerEditText text;

    private SetStateTextAction(final SpinnerEditText text) {
        this.text = text;
    }

    static Action1<String> create(final SpinnerEditText text) {
        return new SetStateTextAction(text);
    }

    @Override
    public void call(final String text) {
        this.text.selectItemByText(text);
    }

}
