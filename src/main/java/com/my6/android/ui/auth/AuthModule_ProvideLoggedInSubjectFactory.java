package com.my6.android.ui.auth;

/**
 * Every get() calls the module anew, so separate calls return separate objects unless the caller
 * keeps one.
 */
public final class AuthModule_ProvideLoggedInSubjectFactory implements a.a.c<com.b.b.a_2<Boolean>> {
	private final AuthModule module;

	public AuthModule_ProvideLoggedInSubjectFactory(AuthModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public com.b.b.a_2<Boolean> get() {
		return a.a.f.a(
				module.provideLoggedInSubject(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static a.a.c<com.b.b.a_2<Boolean>> create(AuthModule module) {
		return new AuthModule_ProvideLoggedInSubjectFactory(module);
	}
}
