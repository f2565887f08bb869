/*
 * Wraps a string action as an Action1<Object> by casting each argument to String before calling
 * it. A value that is not a String throws ClassCastException at that cast.
 */
package com.my6.android.ui.home.settings.personal;

import rx.functions.Action1;

final class StringActionAdapter implements Action1 {

    private final Action1<String> callback;

    private StringActionAdapter(Action1<String> callback) {
        this.callback = callback;
    }

    static Action1<Object> of(Action1<String> callback) {
        return new StringActionAdapter(callback);
    }

    @Override
    public void call(Object o) {
        callback.call((String) o);
    }

}
