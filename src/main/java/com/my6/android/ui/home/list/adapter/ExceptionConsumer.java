/*
 * Wraps an ErrorHandler as an untyped Action1; instances come only from of(), and each value
 * received is cast to Throwable before being handed to onError.
 */
package com.my6.android.ui.home.list.adapter;

import com.my6.android.data.ErrorHandler;

import rx.functions.Action1;

final class ExceptionConsumer implements Action1 {

    private final ErrorHandler errorSink;

    private ExceptionConsumer(ErrorHandler errorSink) {
        this.errorSink = errorSink;
    }

    static Action1 of(ErrorHandler errorSink) {
        return new ExceptionConsumer(errorSink);
    }

    @Override
    public void call(Object error) {
        errorSink.onError((Throwable) error);
    }
}
