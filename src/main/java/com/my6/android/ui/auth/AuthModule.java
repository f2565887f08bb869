/*
 * Supplies auth objects tied to one AuthActivity: a Google API client managed by that activity,
 * sign-in options built from a client id string resource, a logged-in flag relay that starts at
 * false, and a user-info relay seeded from the activity's "user" extra. The generated
 * AuthModule_*Factory classes call these methods.
 */
package com.my6.android.ui.auth;

import android.content.res.Resources;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.my6.android.R;
import com.my6.android.data.custom.LocalUserInfo;

public class AuthModule {

	private final AuthActivity activity;

	public AuthModule(AuthActivity activity) {
		this.activity = activity;
	}

	GoogleApiClient provideGoogleApiClient(GoogleSignInOptions googleSignInOptions) {
		// enableAutoManage ties the client's connection to the activity's lifecycle and reports
		// connection failures to the activity as its OnConnectionFailedListener.
		return new GoogleApiClient.Builder(activity)
				.enableAutoManage(activity, activity)
				.addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
				.build();
	}

	GoogleSignInOptions provideGoogleSignInOptions(Resources resources) {

		// The same server client id is used for both the ID token request and the server auth code
		// request.
		String serverClientId = resources.getString(R.string.google_client_id);

		return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken(serverClientId)
				.requestServerAuthCode(serverClientId)
				.requestEmail()
				.requestScopes(new Scope("email"), new Scope("profile"))
				.build();
	}

	com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideLoggedInSubject() {
		return com.jakewharton.rxrelay.BehaviorRelay.create(false);
	}

	com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> provideUserInfoSubject() {
		// The intent is read when the provider runs. A passed user keeps all fields except the six
		// address fields, which are set to empty strings; no user yields EMPTY.
		LocalUserInfo currentUser = activity.getIntent().getParcelableExtra("user");
		if (currentUser != null) {
			currentUser = currentUser.toBuilder()
					.setAddress1("")
					.setAddress2("")
					.setCity("")
					.setCountry("")
					.setState("")
					.setZip("")
					.build();
		} else {
			currentUser = LocalUserInfo.EMPTY;
		}
		return com.jakewharton.rxrelay.BehaviorRelay.create(currentUser);
	}

}
