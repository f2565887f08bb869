package com.my6.android.ui.auth;

import com.my6.android.data.custom.LocalUserInfo;

/**
 * Every get() rereads the activity intent, so the result reflects the intent current at that call.
 */
public final class AuthModule_ProvideUserInfoSubjectFactory implements a.a.c<com.b.b.a_2<LocalUserInfo>> {
	private final AuthModule module;

	public AuthModule_ProvideUserInfoSubjectFactory(AuthModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public com.b.b.a_2<LocalUserInfo> get() {
		return a.a.f.a(
				module.provideUserInfoSubject(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static a.a.c<com.b.b.a_2<LocalUserInfo>> create(AuthModule module) {
		return new AuthModule_ProvideUserInfoSubjectFactory(module);
	}
}
