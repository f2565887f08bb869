/*
 * Adapts an EditText into an Rx Action1, so each value in a stream is cast to CharSequence and
 * written into that field as its text.
 */
package com.my6.android.ui.booking.payment;

import android.widget.EditText;

import rx.functions.Action1;

final class EditTextSetter implements Action1<Object> {
    private final EditText editText;

    private EditTextSetter(EditText editText) {
        this.editText = editText;
    }

    static Action1<Object> of(EditText editText) {
        return new EditTextSetter(editText);
    }

    @Override
    public void call(Object text) {
        editText.setText(((CharSequence) text));
    }
}
