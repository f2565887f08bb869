/*
 * Dagger factory that builds a GoogleApiClient by passing the sign-in options from its provider
 * into AuthModule.provideGoogleApiClient. Every get() calls the module method again and reads the
 * options provider again.
 */
package com.my6.android.ui.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Provider;

public final class AuthModule_ProvideGoogleApiClientFactory implements dagger.internal.Factory<GoogleApiClient> {
	private final AuthModule module;
	private final Provider<GoogleSignInOptions> optionsProvider;

	public AuthModule_ProvideGoogleApiClientFactory(AuthModule module, Provider<GoogleSignInOptions> optionsProvider) {
		assert module != null;
		this.module = module;
		assert optionsProvider != null;
		this.optionsProvider = optionsProvider;
	}

	@Override
	public GoogleApiClient get() {
		// checkNotNull throws NullPointerException with this message if the module method returns
		// null.
		return dagger.internal.Preconditions.checkNotNull(
				module.provideGoogleApiClient(optionsProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static constructor wrapper; the same non-null assertions apply.
	 */
	public static dagger.internal.Factory<GoogleApiClient> create(AuthModule module, Provider<GoogleSignInOptions> optionsProvider) {
		return new AuthModule_ProvideGoogleApiClientFactory(module, optionsProvider);
	}
}
