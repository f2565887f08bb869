/*
 * Fills a booking bottom-sheet fragment's dependencies from eight providers. The constructor and
 * the static create factory only store the providers. injectMembers reads them once per call and
 * hands each value to the fragment: the error handler through the base fragment's injector, the
 * presenter through a setter, and the rest as direct field writes.
 */
package com.my6.android.ui.booking;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.ui.base.BaseFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class BookingBottomSheetFragment_MembersInjector implements MembersInjector<BookingBottomSheetFragment> {

    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<BookingPresenter> presenterProvider;
    private final Provider<Picasso> picassoProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<MotelDetailAnalytics> repositoryProvider;
    private final Provider<RateOptions> rateProvider;
    /**
     * Check-in and check-out share the type Provider<String>, so only argument position tells them
     * apart; swapping them still compiles.
     */
    private final Provider<String> checkInProvider;
    private final Provider<String> checkOutProvider;

    public BookingBottomSheetFragment_MembersInjector(
        Provider<ErrorHandler> errorHandlerProvider,
        Provider<BookingPresenter> presenterProvider,
        Provider<Picasso> picassoProvider,
        Provider<SessionManager> sessionProvider,
        Provider<MotelDetailAnalytics> repositoryProvider,
        Provider<RateOptions> rateProvider,
        Provider<String> checkInProvider,
        Provider<String> checkOutProvider
    ) {
        // Java asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails with a NullPointerException once injectMembers calls it.
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert rateProvider != null;
        this.rateProvider = rateProvider;
        assert checkInProvider != null;
        this.checkInProvider = checkInProvider;
        assert checkOutProvider != null;
        this.checkOutProvider = checkOutProvider;
    }

    /**
     * Delegates straight to the constructor, so the parameter order here must match it exactly.
     */
    public static MembersInjector<BookingBottomSheetFragment> create(Provider<ErrorHandler> errorHandlerProvider,
        Provider<BookingPresenter> presenterProvider,
        Provider<Picasso> picassoProvider,
        Provider<SessionManager> sessionProvider,
        Provider<MotelDetailAnalytics> repositoryProvider,
        Provider<RateOptions> rateProvider,
        Provider<String> checkInProvider,
        Provider<String> checkOutProvider
    ) {
        return new BookingBottomSheetFragment_MembersInjector(errorHandlerProvider,
            presenterProvider,
            picassoProvider,
            sessionProvider,
            repositoryProvider,
            rateProvider,
            checkInProvider,
            checkOutProvider
        );
    }

    @Override
    public void injectMembers(BookingBottomSheetFragment instance) {
        // Rejecting null up front means no provider is consulted for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself, not a value, is passed on, so the base class's injector decides
        // when to call get().
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
        // Using the setter means any logic in setPresenter runs, unlike the plain field
        // assignments below.
        instance.setPresenter(presenterProvider.get());
        // Each get() runs at injection time; whether it returns a shared or new instance depends
        // on the provider's binding.
        instance.imageLoader = picassoProvider.get();
        instance.userManager = sessionProvider.get();
        instance.bookingRepository = repositoryProvider.get();
        instance.rateManager = rateProvider.get();
        instance.checkInDate = checkInProvider.get();
        instance.checkOutDate = checkOutProvider.get();
    }
}
