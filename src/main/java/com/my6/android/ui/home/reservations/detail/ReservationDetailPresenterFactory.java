/*
 * Builds a ReservationDetailPresenter on each get. It takes one value from each of thirteen
 * providers and passes them to the constructor in a fixed order. It then runs the members injector
 * on the new instance and returns the result. The providers themselves are held rather than their
 * values, so each get fetches values again, scoped as each provider decides. create is a static
 * shortcut to the constructor with the same parameters.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.custom.LocalUserInfo;

import javax.inject.Provider;

public final class ReservationDetailPresenterFactory implements Factory<ReservationDetailPresenter> {
    /**
     * Applies the presenter's field-injected members after construction, inside get.
     */
    private final MembersInjector<ReservationDetailPresenter> membersInjector;

    private final Provider<com.my6.android.data.api.ApiService> apiProvider;

    private final Provider<com.my6.android.data.SchedulerTransformer> accountProvider;

    private final Provider<com.my6.android.data.SessionManager> sessionProvider;

    private final Provider<com.my6.android.data.api.PropertyService> reservationServiceProvider;

    private final Provider<ReservationAnalytics> reservationActionsProvider;

    private final Provider<LocalUserInfo> userInfoProvider;

    private final Provider<Reservation> reservationProvider;

    /**
     * Two String providers, this one and brandIdProvider, share a type, so swapping their
     * positions in the constructor, create or get would compile but feed the wrong value.
     */
    private final Provider<String> confirmationNumberProvider;

    private final Provider<com.my6.android.data.preferences.RateOptions> cacheProvider;

    private final Provider<com.my6.android.data.db.dao.PropertyDao> databaseProvider;

    private final Provider<com.my6.android.data.api.places.ScheduledPlacesService> placesServiceProvider;

    private final Provider<String> brandIdProvider;

    /**
     * Supplies the location relay, the presenter's last constructor argument.
     */
    private final Provider<BehaviorRelay<Location>> locationProvider;

    /**
     * Parameters after the members injector follow the presenter constructor's argument order, and
     * get relies on that order.
     */
    public ReservationDetailPresenterFactory(
            MembersInjector<ReservationDetailPresenter> membersInjector,
            Provider<com.my6.android.data.api.ApiService> apiProvider,
            Provider<com.my6.android.data.SchedulerTransformer> accountProvider,
            Provider<com.my6.android.data.SessionManager> sessionProvider,
            Provider<com.my6.android.data.api.PropertyService> reservationServiceProvider,
            Provider<ReservationAnalytics> reservationActionsProvider,
            Provider<LocalUserInfo> userInfoProvider,
            Provider<Reservation> reservationProvider,
            Provider<String> confirmationNumberProvider,
            Provider<com.my6.android.data.preferences.RateOptions> cacheProvider,
            Provider<com.my6.android.data.db.dao.PropertyDao> databaseProvider,
            Provider<com.my6.android.data.api.places.ScheduledPlacesService> placesServiceProvider,
            Provider<String> brandIdProvider,
            Provider<BehaviorRelay<Location>> locationProvider) {
        // Each assert is checked only when assertions are enabled; the provider is stored either
        // way.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert reservationServiceProvider != null;
        this.reservationServiceProvider = reservationServiceProvider;
        assert reservationActionsProvider != null;
        this.reservationActionsProvider = reservationActionsProvider;
        assert userInfoProvider != null;
        this.userInfoProvider = userInfoProvider;
        assert reservationProvider != null;
        this.reservationProvider = reservationProvider;
        assert confirmationNumberProvider != null;
        this.confirmationNumberProvider = confirmationNumberProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
        assert placesServiceProvider != null;
        this.placesServiceProvider = placesServiceProvider;
        assert brandIdProvider != null;
        this.brandIdProvider = brandIdProvider;
        assert locationProvider != null;
        this.locationProvider = locationProvider;
    }

    /**
     * Every call builds a new presenter. Java evaluates arguments left to right, so a provider
     * that throws stops the build before later providers are asked.
     */
    @Override public ReservationDetailPresenter get() {
        return MembersInjectors.injectMembers(
            membersInjector,
            new ReservationDetailPresenter(apiProvider.get(), accountProvider.get(), sessionProvider.get(), reservationServiceProvider.get(), reservationActionsProvider.get(), userInfoProvider.get(), reservationProvider.get(), confirmationNumberProvider.get(), cacheProvider.get(), databaseProvider.get(), placesServiceProvider.get(), brandIdProvider.get(), locationProvider.get()));
    }

    /**
     * Takes the same parameters in the same order as the constructor and forwards them unchanged.
     */
    public static Factory<ReservationDetailPresenter> create(
            MembersInjector<ReservationDetailPresenter> membersInjector,
            Provider<com.my6.android.data.api.ApiService> apiProvider,
            Provider<com.my6.android.data.SchedulerTransformer> accountProvider,
            Provider<com.my6.android.data.SessionManager> sessionProvider,
            Provider<com.my6.android.data.api.PropertyService> reservationServiceProvider,
            Provider<ReservationAnalytics> reservationActionsProvider,
            Provider<LocalUserInfo> userInfoProvider,
            Provider<Reservation> reservationProvider,
            Provider<String> confirmationNumberProvider,
            Provider<com.my6.android.data.preferences.RateOptions> cacheProvider,
            Provider<com.my6.android.data.db.dao.PropertyDao> databaseProvider,
            Provider<com.my6.android.data.api.places.ScheduledPlacesService> placesServiceProvider,
            Provider<String> brandIdProvider,
            Provider<BehaviorRelay<Location>> locationProvider) {
        return new ReservationDetailPresenterFactory(
            membersInjector, apiProvider, accountProvider, sessionProvider, reservationServiceProvider, reservationActionsProvider, userInfoProvider, reservationProvider, confirmationNumberProvider, cacheProvider, databaseProvider, placesServiceProvider, brandIdProvider, locationProvider);
    }
}
