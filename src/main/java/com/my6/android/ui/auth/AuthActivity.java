/*
 * Hosts the sign-in and sign-up screens. On creation it reads an int "state" extra and an optional
 * parcelable "user" extra. It pushes that user, or LocalUserInfo.EMPTY, into the injected relay.
 * On a fresh start it places a SignUpFragment for state 1, or a LoginFragment for any other value,
 * into R.id.container. A per-activity AuthComponent is built in initInjection from the app
 * component plus an AuthModule bound to this activity, and getSystemService hands it out to code
 * that asks for it by class name. Failures reported by the Google API client are only logged.
 */
package com.my6.android.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.auth.login.LoginFragment;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.base.mvp.MvpDialogFragment;

import javax.inject.Inject;

/**
 * Activity for visualizing signIn / signUp screens
 */

public class AuthActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Relay that onCreate seeds with the starting user, so anything subscribed to it later
	 * receives that user.
	 */
	@Inject
	com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> userInfoSubject;

	/**
	 * Assigned in initInjection and returned by getSystemService, so lookups before injection get
	 * null.
	 */
	private AuthComponent authComponent;
	/**
	 * determine fragment to open on activity creation
	 */
	public static void start(Context context, int authType) {
		context.startActivity(new Intent(context, AuthActivity.class)
				.putExtra("state", authType));
	}

	public static void startWithUser(Context context, int authType, LocalUserInfo currentUser) {
		context.startActivity(new Intent(context, AuthActivity.class)
				.putExtra("state", authType)
				.putExtra("user", currentUser));
	}

	/**
	 * Starts the screen for a result with request code 1100, adding a "for_result" flag extra
	 * alongside the state and user extras.
	 */
	public static void startForResult(Fragment caller, int authType, LocalUserInfo currentUser) {
		caller.startActivityForResult(
				new Intent(caller.getContext(), AuthActivity.class)
						.putExtra("state", authType)
						.putExtra("for_result", true)
						.putExtra("user", currentUser),
				1100);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_auth;
	}

	@Override
	protected void initInjection() {
		authComponent = MotelSixApp.get(this).getComponent().plus(new AuthModule(this));
		authComponent.inject(this);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A missing "state" extra defaults to 1, which selects the sign-up screen below.
		int authType = getIntent().getIntExtra("state", 1);
		LocalUserInfo currentUser = getIntent().getParcelableExtra("user");
		if (currentUser == null) {
			currentUser = LocalUserInfo.EMPTY;
		}
		// A null or absent "user" extra is replaced by EMPTY first, so the relay never receives
		// null.
		userInfoSubject.call(currentUser);

		// On recreation the fragment manager restores the existing fragment, so a new one is only
		// added on first creation.
		if (savedInstanceState == null) {
			// show fragment depending on authType
			MvpDialogFragment fragment;
			switch (authType) {
				case 1:
					fragment = SignUpFragment.newInstance();
					break;
				default:
					fragment = LoginFragment.newInstance();
			}

			// The fragment is tagged with its canonical class name, for example the LoginFragment
			// class name for any state other than 1.
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.container, fragment, fragment.getClass().getCanonicalName())
					.commit();
		}
	}

	@Override
	protected boolean isConnectivityMonitored() {
		return true;
	}


	@Override
	public Object getSystemService(String name) {
		// A name matching the AuthComponent class returns this activity's component; every other
		// name goes to the framework lookup.
		return SystemServices.isClassNamed(name, AuthComponent.class) ? authComponent : super.getSystemService(name);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		timber.log.Timber.d("### onConnectionFailed() called with: connectionResult = [%s]", connectionResult);
	}
}
