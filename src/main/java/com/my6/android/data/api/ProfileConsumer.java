/*
 * Rx action that stores each emitted object in the SessionManager as the current user;
 * ApiService.fetchProfile uses it after mapping a response to its profile.
 */
package com.my6.android.data.api;

import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.My6Profile;

import rx.functions.Action1;

final class ProfileConsumer implements Action1 {

	private final SessionManager profileStore;

	private ProfileConsumer(SessionManager profileStore) {
		this.profileStore = profileStore;
	}

	static Action1 create(SessionManager profileStore) {
		return new ProfileConsumer(profileStore);
	}

	@Override
	public void call(Object o) {
		// The cast throws ClassCastException if anything other than a My6Profile is emitted.
		profileStore.setUser((My6Profile) o);
	}
}
