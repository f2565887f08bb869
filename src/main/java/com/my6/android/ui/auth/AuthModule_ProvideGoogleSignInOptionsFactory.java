/*
 * Dagger factory that builds GoogleSignInOptions by handing Resources from its provider to
 * AuthModule.provideGoogleSignInOptions. Every get() calls the module method again and reads the
 * resources provider again.
 */
package com.my6.android.ui.auth;

import android.content.res.Resources;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Provider;

public final class AuthModule_ProvideGoogleSignInOptionsFactory implements dagger.internal.Factory<GoogleSignInOptions> {
	private final AuthModule module;
	private final Provider<Resources> resourcesProvider;

	public AuthModule_ProvideGoogleSignInOptionsFactory(AuthModule module, Provider<Resources> resourcesProvider) {
		assert module != null;
		this.module = module;
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
	}

	@Override
	public GoogleSignInOptions get() {
		// checkNotNull throws NullPointerException with this message if the module method returns
		// null.
		return dagger.internal.Preconditions.checkNotNull(
				module.provideGoogleSignInOptions(resourcesProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static constructor wrapper; the same non-null assertions apply.
	 */
	public static dagger.internal.Factory<GoogleSignInOptions> create(AuthModule module, Provider<Resources> resourcesProvider) {
		return new AuthModule_ProvideGoogleSignInOptionsFactory(module, resourcesProvider);
	}
}
