/*
 * Sets each emitted value as a TextView's text; the activity uses it to copy the chosen year title
 * into the year field. Values must be CharSequence, or the cast throws.
 */
package com.my6.android.ui.home.settings.payment;

import android.widget.TextView;

import rx.functions.Action1;

final class TextSetAction implements Action1 {

    private final TextView view;

    private TextSetAction(TextView view) {
        this.view = view;
    }

    static Action1 of(TextView view) {
        return new TextSetAction(view);
    }

    @Override
    public void call(Object o) {
        view.setText(((CharSequence) o));
    }
}
