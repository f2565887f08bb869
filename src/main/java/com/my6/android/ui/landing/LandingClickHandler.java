/*
 * Click callback used as a side effect on a click stream. It holds the LoginAnalytics passed to
 * create.
 */
package com.my6.android.ui.landing;

import com.my6.android.data.analytics.LoginAnalytics;

import rx.functions.Action1;

final class LandingClickHandler implements Action1<Void> {

    /**
     * receives each click passed to {@link LoginAnalytics#trackGuestLogin(Void)}
     */

    private final LoginAnalytics presenter;

    private LandingClickHandler(LoginAnalytics presenter) {
        this.presenter = presenter;
    }

    static Action1<Void> create(LoginAnalytics presenter) {
        return new LandingClickHandler(presenter);
    }

    @Override
    public void call(Void object) {
        // Passes the click value straight through; a Void value can only be null.
        presenter.trackGuestLogin((Void) object);
    }
}
