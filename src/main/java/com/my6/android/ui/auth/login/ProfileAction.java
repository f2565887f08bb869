/*
 * Stores each emitted item as the current user through SessionManager.setUser. Items are cast to
 * My6Profile, so it belongs only on streams of profiles; any other item throws ClassCastException.
 */
package com.my6.android.ui.auth.login;

import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.My6Profile;

import rx.functions.Action1;

final class ProfileAction implements Action1 {

    private final SessionManager sessionManager;

    private ProfileAction(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    static Action1 create(SessionManager sessionManager) {
        return new ProfileAction(sessionManager);
    }

    @Override
    public void call(Object o) {
        sessionManager.setUser((My6Profile) o);
    }

}
