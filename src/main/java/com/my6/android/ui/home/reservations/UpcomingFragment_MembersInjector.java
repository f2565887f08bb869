/*
 * Gives an UpcomingFragment its dependencies: the base-fragment error handler plus five fields.
 * They are a reservation adapter, a PropertyService, a ReservationAnalytics, a BehaviorRelay of
 * MyReservationsResponse and a SessionManager. The relay has the same type as the one
 * ReservationsPresenter pushes each loaded response into. Providers are held from construction and
 * each is read once per injectMembers call, always after the base class is filled.
 */
package com.my6.android.ui.home.reservations;

import dagger.MembersInjector;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.SessionManager;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;

import javax.inject.Provider;

public final class UpcomingFragment_MembersInjector implements MembersInjector<UpcomingFragment> {
  private final Provider<ErrorHandler> appComponentProvider;
  private final Provider<ReservationAdapter> resultProvider;
  private final Provider<PropertyService> apiProvider;
  private final Provider<ReservationAnalytics> errorHandlerProvider;
  private final Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider;
  private final Provider<SessionManager> profileSourceProvider;

  public UpcomingFragment_MembersInjector(Provider<ErrorHandler> appComponentProvider, Provider<ReservationAdapter> resultProvider, Provider<PropertyService> apiProvider, Provider<ReservationAnalytics> errorHandlerProvider, Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider, Provider<SessionManager> profileSourceProvider) {  
    // Assertions guard each provider only when they are enabled. Without them a null provider
    // fails at its get call during injection.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert resultProvider != null;
    this.resultProvider = resultProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert responseRelayProvider != null;
    this.responseRelayProvider = responseRelayProvider;
    assert profileSourceProvider != null;
    this.profileSourceProvider = profileSourceProvider;
  }

  public static MembersInjector<UpcomingFragment> create(Provider<ErrorHandler> appComponentProvider, Provider<ReservationAdapter> resultProvider, Provider<PropertyService> apiProvider, Provider<ReservationAnalytics> errorHandlerProvider, Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider, Provider<SessionManager> profileSourceProvider) {  
    return new UpcomingFragment_MembersInjector(appComponentProvider, resultProvider, apiProvider, errorHandlerProvider, responseRelayProvider, profileSourceProvider);
  }

  @Override
  public void injectMembers(UpcomingFragment instance) {  
    // A null fragment is rejected before any provider is read, so no dependencies are created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited error handler is set before the subclass fields, which follow in declaration
    // order.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, appComponentProvider);
    instance.reservationAdapter = resultProvider.get();
    instance.reservationService = apiProvider.get();
    instance.reservationStore = errorHandlerProvider.get();
    // Whether this relay is the same instance the presenter pushes into depends on how its
    // provider is bound.
    instance.responseSubject = responseRelayProvider.get();
    // The SessionManager provider feeds the field named cancellationCache.
    instance.cancellationCache = profileSourceProvider.get();
  }
}
