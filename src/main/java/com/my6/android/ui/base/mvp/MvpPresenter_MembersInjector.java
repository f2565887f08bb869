/*
 * Sets the ErrorHandler field of an MvpPresenter from a provider. Either an instance built by
 * create does this, or the static injectMembers does it directly for other injectors to call.
 */
package com.my6.android.ui.base.mvp;

import com.my6.android.data.ErrorHandler;

import javax.inject.Provider;

public final class MvpPresenter_MembersInjector<V extends MvpView> implements dagger.MembersInjector<MvpPresenter<V>> {
	private Provider<ErrorHandler> errorHandlerProvider;

	public static <V extends MvpView> MvpPresenter_MembersInjector<V> create(Provider<ErrorHandler> errorHandlerProvider) {
		MvpPresenter_MembersInjector<V> injector = new MvpPresenter_MembersInjector<V>();
		// Unlike the other factories, create performs no null check on the provider; the provider
		// is first read when injection runs.
		injector.errorHandlerProvider = errorHandlerProvider;
		return injector;
	}

	@Override
	public void injectMembers(MvpPresenter<V> instance) {
		// Only the instance method rejects a null presenter; the static overload below performs no
		// check.
		if (instance == null)
			throw new NullPointerException("Cannot inject members into a null reference");
		instance.errorHandler = errorHandlerProvider.get();
	}

	public static <V extends MvpView> void injectMembers(MvpPresenter<V> instance, Provider<ErrorHandler> errorHandlerProvider) {
		instance.errorHandler = errorHandlerProvider.get();
	}
}
