/*
 * Gives a ReservationsFragment its dependencies: the base-fragment error handler, a presenter set
 * through setPresenter, a pager adapter and a ReservationAnalytics in reservationStore. Providers
 * are stored at construction, and each is read once per injectMembers call. The base class is
 * always filled before the subclass.
 */
package com.my6.android.ui.home.reservations;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class ReservationsFragment_MembersInjector implements MembersInjector<ReservationsFragment> {
  private final Provider<ErrorHandler> appComponentProvider;
  private final Provider<ReservationsPresenter> presenterProvider;
  private final Provider<ReservationsPagerAdapter> pagerAdapterProvider;
  private final Provider<ReservationAnalytics> errorHandlerProvider;

  public ReservationsFragment_MembersInjector(Provider<ErrorHandler> appComponentProvider, Provider<ReservationsPresenter> presenterProvider, Provider<ReservationsPagerAdapter> pagerAdapterProvider, Provider<ReservationAnalytics> errorHandlerProvider) {  
    // These asserts run only with assertions enabled. A null provider otherwise fails later, in
    // injectMembers, when get is called on it.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ReservationsFragment> create(Provider<ErrorHandler> appComponentProvider, Provider<ReservationsPresenter> presenterProvider, Provider<ReservationsPagerAdapter> pagerAdapterProvider, Provider<ReservationAnalytics> errorHandlerProvider) {  
    return new ReservationsFragment_MembersInjector(appComponentProvider, presenterProvider, pagerAdapterProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(ReservationsFragment instance) {  
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first so the inherited error handler is set before the subclass
    // members.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, appComponentProvider);
    // setPresenter is used instead of a field write, so that setter's logic runs during injection.
    instance.setPresenter(presenterProvider.get());
    // The pager adapter is fetched from its provider at injection time. How many fragments share
    // one adapter depends on that provider's binding.
    instance.pagerAdapter = pagerAdapterProvider.get();
    instance.reservationStore = errorHandlerProvider.get();
  }
}
