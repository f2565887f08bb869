/*
 * Applies each emitted Integer as a view's visibility, such as View.VISIBLE or View.GONE from the
 * clear-button stream. A null value would fail on unboxing.
 */
package com.my6.android.ui.home.settings.payment;

import android.view.View;

import rx.functions.Action1;

final class VisibilityAction implements Action1 {

    private final View view;

    private VisibilityAction(View view) {
        this.view = view;
    }

    static Action1 of(View view) {
        return new VisibilityAction(view);
    }

    @Override
    public void call(Object o) {
        view.setVisibility(((Integer) o));
    }
}
