/*
 * Sets each emitted value as a TextView's text; the activity uses it for the chosen month title.
 * Values that are not a CharSequence make the cast throw.
 */
package com.my6.android.ui.home.settings.payment;

import android.widget.TextView;

import rx.functions.Action1;

final class TextValueAction implements Action1 {

    private final TextView view;

    private TextValueAction(TextView view) {
        this.view = view;
    }

    static Action1 of(TextView view) {
        return new TextValueAction(view);
    }

    @Override
    public void call(Object o) {
        view.setText(((CharSequence) o));
    }
}
