package com.my6.android.ui.auth.signup;

import a.b_2;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the ErrorHandler declared on MvpPresenter to a SignUpPresenter.
 */
public final class SignUpPresenter_MembersInjector implements b_2<SignUpPresenter> {
    private final Provider<ErrorHandler> errorHandlerProvider;

    public SignUpPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static b_2<SignUpPresenter> create(Provider<ErrorHandler> errorHandlerProvider) {
        return new SignUpPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void a(SignUpPresenter instance) {
        // A null instance is rejected here, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
    }
}
