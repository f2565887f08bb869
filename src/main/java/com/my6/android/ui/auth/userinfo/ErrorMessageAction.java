/*
 * Wraps another string action and forwards every value to it unchanged; validationTransformer uses
 * it to cache each field's text in the presenter.
 */
package com.my6.android.ui.auth.userinfo;

import rx.functions.Action1;

final class ErrorMessageAction implements Action1<String> {
    private final Action1<String> valueSetter;

    private ErrorMessageAction(Action1<String> valueSetter) {
        this.valueSetter = valueSetter;
    }

    @Override
    public void call(String s) {
        valueSetter.call(s);
    }

    static Action1<String> create(Action1<String> valueSetter) {
        return new ErrorMessageAction(valueSetter);
    }
}
