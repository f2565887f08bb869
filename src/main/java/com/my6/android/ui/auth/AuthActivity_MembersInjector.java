/*
 * Fills AuthActivity's injectable fields from four providers. The three base-activity members are
 * set through BaseActivity_MembersInjector's static helpers, and the user-info relay is assigned
 * directly. The constructor asserts that each provider is non-null, a check that only runs when
 * JVM assertions are enabled.
 */
package com.my6.android.ui.auth;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements dagger.MembersInjector<AuthActivity> {
	private final Provider<KeyEventHandler> appComponentProvider;
	private final Provider<ErrorHandler> errorHandlerProvider;
	private final Provider<LanguageSettings> dataManagerProvider;
	private final Provider<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> userInfoSubjectProvider;

	public AuthActivity_MembersInjector(Provider<KeyEventHandler> appComponentProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LanguageSettings> dataManagerProvider, Provider<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> userInfoSubjectProvider) {
		assert appComponentProvider != null;
		this.appComponentProvider = appComponentProvider;
		assert errorHandlerProvider != null;
		this.errorHandlerProvider = errorHandlerProvider;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
		assert userInfoSubjectProvider != null;
		this.userInfoSubjectProvider = userInfoSubjectProvider;
	}

	@Override
	public void injectMembers(AuthActivity instance) {
		// A null instance is rejected with NullPointerException before any provider is read.
		if (instance == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		// Provider names do not match what they carry: appComponentProvider supplies the
		// KeyEventHandler, and dataManagerProvider supplies the LanguageSettings passed as the
		// locale provider.
		BaseActivity_MembersInjector.injectKeyHandler(instance, appComponentProvider);
		BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
		BaseActivity_MembersInjector.injectLocaleProvider(instance, dataManagerProvider);
		// The relay is read from its provider once, at injection time, and the activity keeps
		// whatever instance that call returned.
		instance.userInfoSubject = userInfoSubjectProvider.get();
	}

	/**
	 * Static entry point that only forwards to the constructor, so the same non-null assertions
	 * apply.
	 */
	public static dagger.MembersInjector<AuthActivity> create(Provider<KeyEventHandler> appComponentProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LanguageSettings> dataManagerProvider, Provider<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> userInfoSubjectProvider) {
		return new AuthActivity_MembersInjector(appComponentProvider, errorHandlerProvider, dataManagerProvider, userInfoSubjectProvider);
	}
}
