/*
 * Fills the dialog's inherited error-handler field from the supplied provider by delegating to the
 * base fragment's injector. The dialog declares no injected fields of its own.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.BaseLifecycleFragment_MembersInjector;

import javax.inject.Provider;

public final class CancelReservationDialogMembersInjector implements MembersInjector<CancelReservationDialog> {
    private final Provider<ErrorHandler> repositoryProvider;

    public CancelReservationDialogMembersInjector(Provider<ErrorHandler> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<CancelReservationDialog> create(
            Provider<ErrorHandler> repositoryProvider) {
        return new CancelReservationDialogMembersInjector(repositoryProvider);
    }

    /**
     * A null target is rejected before the provider is touched, and the handler is read from the
     * provider at each injection.
     */
    @Override public void injectMembers(CancelReservationDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseLifecycleFragment_MembersInjector.injectErrorHandler(instance, repositoryProvider);
    }
}
