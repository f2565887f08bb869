/*
 * Supplies ReservationLookupPresenter instances. Each get builds a new presenter from the
 * PropertyService, ApiService and ReservationAnalytics providers, then runs the members injector.
 * That fills the inherited MvpPresenter fields before the presenter is handed out. The providers
 * are read again on every get; nothing is cached here.
 */
package com.my6.android.ui.home.reservations;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.PropertyService;

import javax.inject.Provider;

public final class ReservationLookupPresenterFactory implements Factory<ReservationLookupPresenter> {
  private final MembersInjector<ReservationLookupPresenter> reservationLookupPresenterMembersInjector;
  private final Provider<PropertyService> reservationApiProvider;
  private final Provider<ApiService> accountApiProvider;
  private final Provider<ReservationAnalytics> errorHandlerProvider;

  public ReservationLookupPresenterFactory(MembersInjector<ReservationLookupPresenter> reservationLookupPresenterMembersInjector, Provider<PropertyService> reservationApiProvider, Provider<ApiService> accountApiProvider, Provider<ReservationAnalytics> errorHandlerProvider) {  
    // These asserts are active only with assertions enabled. Otherwise a null provider surfaces as
    // a NullPointerException inside get.
    assert reservationLookupPresenterMembersInjector != null;
    this.reservationLookupPresenterMembersInjector = reservationLookupPresenterMembersInjector;
    assert reservationApiProvider != null;
    this.reservationApiProvider = reservationApiProvider;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReservationLookupPresenter get() {  
    // Constructor arguments come first and field injection second, since the injector needs a
    // built instance. The instance passed in is the one returned, now injected.
    return MembersInjectors.injectMembers(
        reservationLookupPresenterMembersInjector, new ReservationLookupPresenter(reservationApiProvider.get(), accountApiProvider.get(), errorHandlerProvider.get()));
  }

  /**
   * Static entry point equivalent to the public constructor. It adds no checks beyond the
   * constructor's asserts.
   */
  public static Factory<ReservationLookupPresenter> create(MembersInjector<ReservationLookupPresenter> reservationLookupPresenterMembersInjector, Provider<PropertyService> reservationApiProvider, Provider<ApiService> accountApiProvider, Provider<ReservationAnalytics> errorHandlerProvider) {  
    return new ReservationLookupPresenterFactory(reservationLookupPresenterMembersInjector, reservationApiProvider, accountApiProvider, errorHandlerProvider);
  }
}
