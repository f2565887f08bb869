/*
 * Catch-all deep-link target that opens the home screen when the stored session has a user with a
 * profile guest id, and the landing screen otherwise.
 */
package com.my6.android.ui.splashscreen.deeplink;

import android.content.Context;

import com.mparticle.DeepLinkResult;
import com.my6.android.data.SessionManager;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.landing.LandingActivity;

import javax.inject.Inject;

import rx.Observable;

public class HomeDeepLinkTarget implements DeepLinkTarget {

    private final Context context;
    private final SessionManager sessionManager;

    @Inject public HomeDeepLinkTarget(Context context, SessionManager sessionManager) {
        this.context = context;
        this.sessionManager = sessionManager;
    }

    @Override
    public boolean matches(DeepLinkResult deepLinkParams) {
        // Catch-all target: accepts any deep link
        return true;
    }

    @Override
    public Observable<Boolean> handle(DeepLinkResult deepLinkParams) {
        if(sessionManager.hasUser()) {
            // A user whose profile or guest id is missing has the whole session cleared before the
            // landing screen starts.
            if (sessionManager.getUser() != null && sessionManager.getUser().profile() != null && sessionManager.getUser().profile().guestId() != null){
                HomeActivity.start(context);
            } else {
                sessionManager.clearAll();
                LandingActivity.start(context);
            }
        } else {
            LandingActivity.start(context);
        }
        // Always emits true once an activity has been started; the activity's outcome is not
        // awaited.
        return Observable.just(true);
    }
}
