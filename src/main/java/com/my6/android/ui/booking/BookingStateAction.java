/*
 * Adapts a MotelDetailAnalytics to an RxJava Action1, so that each emitted item records
 * trackPrivacyPolicyConfirm.
 */
package com.my6.android.ui.booking;

import com.my6.android.data.analytics.MotelDetailAnalytics;

import rx.functions.Action1;

final class BookingStateAction implements Action1 {

    private final MotelDetailAnalytics analytics;

    private BookingStateAction(MotelDetailAnalytics analytics) {
        this.analytics = analytics;
    }

    static Action1 create(MotelDetailAnalytics analytics) {
        return new BookingStateAction(analytics);
    }

    @Override
    public void call(Object object) {
        // The cast succeeds only for null, which is the only value of type Void; any other item
        // throws ClassCastException.
        analytics.trackPrivacyPolicyConfirm((Void) object);
    }
}
