package com.my6.android.ui.pdp;

import com.my6.android.data.analytics.MotelDetailAnalytics;

import rx.b.b_2;

/**
 * Passes each item to trackMotelImageScreen. Items must be Void or null, or the cast throws.
 */
final class VoidActionForwarder implements b_2 {

    private final MotelDetailAnalytics repository;

    private VoidActionForwarder(MotelDetailAnalytics repository) {
        this.repository = repository;
    }

    static b_2 create(MotelDetailAnalytics repository) {
        return new VoidActionForwarder(repository);
    }

    @Override
    public void a(Object v) {
        repository.trackMotelImageScreen((Void) v);
    }
}
