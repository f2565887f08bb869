/*
 * Loads the signed-in user's reservations for the reservations screen. ApiService fetches the
 * profile through SessionManager, then fetches the reservations for the profile's contact email.
 * Each response is pushed into a BehaviorRelay before the view is told whether any reservations
 * exist. load and refresh share one subscription field, so a second request is never started while
 * one is active. Either path ends in handleReservations or handleError, which clear both the
 * loading and refreshing indicators.
 */
package com.my6.android.ui.home.reservations;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import javax.inject.Inject;

import rx.Subscription;

public class ReservationsPresenter extends MvpPresenter<ReservationsView> {
    private final ApiService accountApi;
    private final BehaviorRelay<Responses.MyReservationsResponse> responseRelay;
    private final SessionManager profileSource;
    private final ReservationAnalytics errorHandler2;
    /**
     * The one profile-and-reservations request shared by load and refresh.
     */
    private Subscription subscription;

    @Inject
    public ReservationsPresenter(ApiService accountApi, BehaviorRelay<Responses.MyReservationsResponse> r,
                                 SessionManager pr, ReservationAnalytics r2) {
        this.accountApi = accountApi;
        this.responseRelay = r;
        this.profileSource = pr;
        this.errorHandler2 = r2;
    }

    @Override
    protected String getTag() {
        return "Reservations";
    }

    @Override
    protected void onViewReady() {
        // Cancels any request still held from before, so its callbacks do not reach the newly
        // ready view.
        RxUtils.unsubscribeQuietly(subscription);
    }

    //region load reservations

    public void load() {
        if (view == null) return;
        // Loading is shown even when a request is already running. That request's handler clears
        // it when it ends.
        view.setLoading(true);

        if (!RxUtils.isActive(subscription)) {
            // The profile comes first, then the reservations for its email. Each response enters
            // the relay before handleReservations runs, so the relay receives it even if the view
            // has detached.
            subscription = accountApi.fetchProfile(profileSource)
                    .flatMap(profile -> accountApi.getMyReservations(
                            profile.profile().contactInfo().email()))
                    .map(response -> (Responses.MyReservationsResponse) response.data)
                    .doOnNext(ReservationsLoadAction.create(responseRelay))
                    .subscribe(this::handleReservations,
                            this::handleError);
        }
    }

    public void refresh() {
        if (view == null) return;
        view.setRefreshing(true);

        if (!RxUtils.isActive(subscription)) {
            subscription = accountApi.fetchProfile(profileSource)
                    .flatMap(profile -> accountApi.getMyReservations(
                            profile.profile().contactInfo().email()))
                    .map(response -> (Responses.MyReservationsResponse) response.data)
                    .doOnNext(ReservationsRefreshAction.create(responseRelay))
                    .subscribe(this::handleReservations,
                            this::handleError);
        } else {
            // With a request already running, refresh starts none and turns its indicator off at
            // once. The running request still clears both indicators when it ends.
            view.setRefreshing(false);
        }
    }

    private void handleReservations(Responses.MyReservationsResponse response) {
        if (view == null) return;
        // Both indicators are cleared because either load or refresh may have started this
        // request.
        view.setLoading(false);
        view.setRefreshing(false);
        // Either list being non-empty counts as success. When both are null or empty, the view
        // gets showEmpty instead of showReservations.
        if ((response.upcomingReservations != null && !response.upcomingReservations.isEmpty()) ||
            (response.pastReservations != null && !response.pastReservations.isEmpty())) {
            view.showReservations();
        } else {
            view.showEmpty();
        }
    }

    private void handleError(Throwable error) {
        onError(error);

        // Tracked for every failure, whether from the profile fetch or the reservations fetch.
        errorHandler2.trackNoReservationsScreen();
        if (view != null) {
            view.setLoading(false);
            view.setRefreshing(false);
            view.showError(error);
        }
    }

    //endregion
}
