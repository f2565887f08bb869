/*
 * Adapts an RxJava Action1 so each emitted value is cast to Integer and reported through the
 * analytics object's trackDetailTab. A value of any other type throws ClassCastException at the
 * cast.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.analytics.MotelDetailAnalytics;

import rx.functions.Action1;

final class RoomIdActionFactory implements Action1 {

    private final MotelDetailAnalytics repository;

    private RoomIdActionFactory(MotelDetailAnalytics repository) {
        this.repository = repository;
    }

    static Action1 create(MotelDetailAnalytics repository) {
        return new RoomIdActionFactory(repository);
    }


    @Override
    public void call(Object roomId) {
        repository.trackDetailTab((Integer) roomId);
    }
}
