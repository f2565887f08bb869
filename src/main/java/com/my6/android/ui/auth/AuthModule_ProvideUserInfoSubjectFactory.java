/*
 * Dagger factory for the user-info relay. Each get() calls provideUserInfoSubject, which reads the
 * activity intent at that moment and builds a new relay from it.
 */
package com.my6.android.ui.auth;

import com.my6.android.data.custom.LocalUserInfo;

public final class AuthModule_ProvideUserInfoSubjectFactory implements dagger.internal.Factory<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> {
	private final AuthModule module;

	public AuthModule_ProvideUserInfoSubjectFactory(AuthModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> get() {
		// checkNotNull throws NullPointerException if the module method returns null.
		return dagger.internal.Preconditions.checkNotNull(
				module.provideUserInfoSubject(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> create(AuthModule module) {
		return new AuthModule_ProvideUserInfoSubjectFactory(module);
	}
}
