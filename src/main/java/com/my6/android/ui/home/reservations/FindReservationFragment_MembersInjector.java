/*
 * Gives a FindReservationFragment its dependencies from three providers, which are stored when the
 * injector is built and asked for a value only when injectMembers runs. Each injection reads each
 * provider once. The base-fragment error handler is set first, then the presenter, then the
 * reservationStore field.
 */
package com.my6.android.ui.home.reservations;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class FindReservationFragment_MembersInjector implements MembersInjector<FindReservationFragment> {
  private final Provider<ErrorHandler> appComponentProvider;
  private final Provider<ReservationLookupPresenter> presenterProvider;
  private final Provider<ReservationAnalytics> errorHandlerProvider;

  public FindReservationFragment_MembersInjector(Provider<ErrorHandler> appComponentProvider, Provider<ReservationLookupPresenter> presenterProvider, Provider<ReservationAnalytics> errorHandlerProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as it is, and injectMembers then throws a NullPointerException when it calls get on
    // it.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<FindReservationFragment> create(Provider<ErrorHandler> appComponentProvider, Provider<ReservationLookupPresenter> presenterProvider, Provider<ReservationAnalytics> errorHandlerProvider) {  
    return new FindReservationFragment_MembersInjector(appComponentProvider, presenterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(FindReservationFragment instance) {  
    if (instance == null) {
      // A null fragment is rejected before any provider is read.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseAppFragment part is filled first, so the inherited fields are set before the
    // subclass fields.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, appComponentProvider);
    // The presenter goes through setPresenter rather than a field write, so whatever that setter
    // does runs during injection.
    instance.setPresenter(presenterProvider.get());
    instance.reservationStore = errorHandlerProvider.get();
  }
}
