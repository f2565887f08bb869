/*
 * Fills the fields SignUpPresenter inherits from MvpPresenter by delegating to
 * MvpPresenter_MembersInjector with the ErrorHandler provider.
 */
package com.my6.android.ui.auth.signup;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
    private final Provider<ErrorHandler> errorHandlerProvider;

    public SignUpPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
        // Checked only when assertions are enabled.
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<SignUpPresenter> create(Provider<ErrorHandler> errorHandlerProvider) {
        return new SignUpPresenter_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(SignUpPresenter instance) {
        // Rejects null before any delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
    }
}
