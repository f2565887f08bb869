/*
 * Gives a PastFragment its dependencies: the base-fragment error handler plus four fields, namely
 * a reservation adapter, a PropertyService, a ReservationAnalytics and a BehaviorRelay of
 * MyReservationsResponse. The relay has the same type as the one ReservationsPresenter pushes each
 * loaded response into. Providers are kept from construction and each is read once per
 * injectMembers call.
 */
package com.my6.android.ui.home.reservations;

import dagger.MembersInjector;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.Responses;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;

import javax.inject.Provider;

public final class PastFragment_MembersInjector implements MembersInjector<PastFragment> {
  private final Provider<ErrorHandler> appComponentProvider;
  private final Provider<ReservationAdapter> resultProvider;
  private final Provider<PropertyService> apiProvider;
  private final Provider<ReservationAnalytics> errorHandlerProvider;
  private final Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider;

  public PastFragment_MembersInjector(Provider<ErrorHandler> appComponentProvider, Provider<ReservationAdapter> resultProvider, Provider<PropertyService> apiProvider, Provider<ReservationAnalytics> errorHandlerProvider, Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider) {  
    // Asserts check for null providers only when assertions are enabled. A null slipping through
    // fails later, at the matching get call in injectMembers.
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
  }

  public static MembersInjector<PastFragment> create(Provider<ErrorHandler> appComponentProvider, Provider<ReservationAdapter> resultProvider, Provider<PropertyService> apiProvider, Provider<ReservationAnalytics> errorHandlerProvider, Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider) {  
    return new PastFragment_MembersInjector(appComponentProvider, resultProvider, apiProvider, errorHandlerProvider, responseRelayProvider);
  }

  @Override
  public void injectMembers(PastFragment instance) {  
    if (instance == null) {
      // Rejects a null fragment before any provider is read, so no dependency is created for it.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, then the subclass fields are assigned in declaration order.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, appComponentProvider);
    instance.reservationAdapter = resultProvider.get();
    instance.reservationService = apiProvider.get();
    instance.reservationStore = errorHandlerProvider.get();
    // The relay comes from a provider. Whether this fragment and the presenter hold the same relay
    // instance depends on how that provider is bound.
    instance.responseSubject = responseRelayProvider.get();
  }
}
