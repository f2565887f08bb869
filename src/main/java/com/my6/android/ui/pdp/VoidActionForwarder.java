/*
 * An Action1 that passes each item it gets, cast to Void, to
 * MotelDetailAnalytics.trackMotelImageScreen. HeaderGalleryFragment places it in doOnNext of its
 * click stream, so each click that passes the debounce is logged.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.analytics.MotelDetailAnalytics;

import rx.functions.Action1;

final class VoidActionForwarder implements Action1 {

    private final MotelDetailAnalytics repository;

    private VoidActionForwarder(MotelDetailAnalytics repository) {
        this.repository = repository;
    }

    static Action1 create(MotelDetailAnalytics repository) {
        return new VoidActionForwarder(repository);
    }

    @Override
    public void call(Object v) {
        repository.trackMotelImageScreen((Void) v);
    }
}
