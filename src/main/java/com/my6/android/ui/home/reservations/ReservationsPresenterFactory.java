/*
 * Supplies ReservationsPresenter instances. Each get builds a new presenter from the ApiService,
 * BehaviorRelay, SessionManager and ReservationAnalytics providers, in constructor order. It then
 * runs the members injector to fill the inherited MvpPresenter fields. Providers are read on every
 * get, so any sharing of the relay or session between presenters comes from their bindings, not
 * from this class.
 */
package com.my6.android.ui.home.reservations;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.Responses;

import javax.inject.Provider;

public final class ReservationsPresenterFactory implements Factory<ReservationsPresenter> {
  private final MembersInjector<ReservationsPresenter> reservationsPresenterMembersInjector;
  private final Provider<ApiService> accountApiProvider;
  private final Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider;
  private final Provider<SessionManager> profileSourceProvider;
  private final Provider<ReservationAnalytics> errorHandlerProvider;

  public ReservationsPresenterFactory(MembersInjector<ReservationsPresenter> reservationsPresenterMembersInjector, Provider<ApiService> accountApiProvider, Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider, Provider<SessionManager> profileSourceProvider, Provider<ReservationAnalytics> errorHandlerProvider) {  
    // These asserts are checked only when assertions are enabled. A null provider otherwise fails
    // with a NullPointerException at get.
    assert reservationsPresenterMembersInjector != null;
    this.reservationsPresenterMembersInjector = reservationsPresenterMembersInjector;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert responseRelayProvider != null;
    this.responseRelayProvider = responseRelayProvider;
    assert profileSourceProvider != null;
    this.profileSourceProvider = profileSourceProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReservationsPresenter get() {  
    // The argument order must match the ReservationsPresenter constructor: accountApi, relay,
    // session, analytics. Field injection can only follow construction, and injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(
        reservationsPresenterMembersInjector, new ReservationsPresenter(accountApiProvider.get(), responseRelayProvider.get(), profileSourceProvider.get(), errorHandlerProvider.get()));
  }

  /**
   * Static entry point equivalent to the public constructor, with the same argument order.
   */
  public static Factory<ReservationsPresenter> create(MembersInjector<ReservationsPresenter> reservationsPresenterMembersInjector, Provider<ApiService> accountApiProvider, Provider<BehaviorRelay<Responses.MyReservationsResponse>> responseRelayProvider, Provider<SessionManager> profileSourceProvider, Provider<ReservationAnalytics> errorHandlerProvider) {  
    return new ReservationsPresenterFactory(reservationsPresenterMembersInjector, accountApiProvider, responseRelayProvider, profileSourceProvider, errorHandlerProvider);
  }
}
