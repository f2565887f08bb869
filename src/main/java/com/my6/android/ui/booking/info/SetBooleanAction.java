/*
 * Forwards each emitted pets-toggle state to the motel-detail analytics tracker. It only records
 * the state and does not change any form value.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.analytics.MotelDetailAnalytics;

import rx.functions.Action1;

final class SetBooleanAction implements Action1<Boolean> {

    private final MotelDetailAnalytics analytics;

    private SetBooleanAction(MotelDetailAnalytics analytics) {
        this.analytics = analytics;
    }

    static Action1<Boolean> create(MotelDetailAnalytics analytics) {
        return new SetBooleanAction(analytics);
    }

    @Override
    public void call(final Boolean pets) {
        analytics.trackPetsToggle(pets);
    }

}
