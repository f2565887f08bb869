/*
 * Stores each emitted profile as the session user; submitCard uses it after fetching the profile
 * again.
 */
package com.my6.android.ui.home.settings.payment;

import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.SessionManager;

import rx.functions.Action1;

final class ProfileSaveAction implements Action1 {

    private final SessionManager profileStore;

    private ProfileSaveAction(SessionManager profileStore) {
        this.profileStore = profileStore;
    }

    static Action1<Object> of(SessionManager profileStore) {
        return new ProfileSaveAction(profileStore);
    }

    @Override
    public void call(Object o) {
        // Any emission that is not a My6Profile fails with ClassCastException and ends the stream
        // with an error.
        profileStore.setUser(((My6Profile) o));
    }
}
