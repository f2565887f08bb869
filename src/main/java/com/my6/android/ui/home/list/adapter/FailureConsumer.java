/*
 * Forwards each value to an ErrorHandler as a Throwable, letting a raw Action1 serve as an RxJava
 * error callback; PropertyListAdapter uses it for setItems failures.
 */
package com.my6.android.ui.home.list.adapter;

import com.my6.android.data.ErrorHandler;

import rx.functions.Action1;

final class FailureConsumer implements Action1 {
    private final ErrorHandler errorSink;

    private FailureConsumer(ErrorHandler errorSink) {
        this.errorSink = errorSink;
    }

    static Action1 of(ErrorHandler errorSink) {
        return new FailureConsumer(errorSink);
    }

    @Override
    public void call(Object e) {
        errorSink.onError((Throwable) e);
    }
}
