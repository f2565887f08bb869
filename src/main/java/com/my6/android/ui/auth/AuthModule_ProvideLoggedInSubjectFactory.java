/*
 * Dagger factory for the Boolean logged-in relay. Each get() calls provideLoggedInSubject, which
 * builds a new relay starting at false.
 */
package com.my6.android.ui.auth;

public final class AuthModule_ProvideLoggedInSubjectFactory implements dagger.internal.Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> {
	private final AuthModule module;

	public AuthModule_ProvideLoggedInSubjectFactory(AuthModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public com.jakewharton.rxrelay.BehaviorRelay<Boolean> get() {
		// checkNotNull throws NullPointerException if the module method returns null.
		return dagger.internal.Preconditions.checkNotNull(
				module.provideLoggedInSubject(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> create(AuthModule module) {
		return new AuthModule_ProvideLoggedInSubjectFactory(module);
	}
}
