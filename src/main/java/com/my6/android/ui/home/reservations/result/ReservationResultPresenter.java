/*
 * Looks up reservations by first name, last name and reservation number when a view attaches, and
 * reports the outcome to that view. The lookup maps the API response to its reservation list and
 * passes that to PropertyService, which pairs the reservations with their properties. It then
 * applies the SchedulerTransformer and subscribes. Success shows the pair and failure shows a
 * message, and both first clear the loading state.
 */
package com.my6.android.ui.home.reservations.result;

import android.util.Pair;

import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.Observable;

public class ReservationResultPresenter extends MvpPresenter<ReservationResultView> {

    private final ApiService reservationApi;
    private final SchedulerTransformer repository;
    private final PropertyDao database;
    private final PropertyService mapper;
    /**
     * Holds the lookup currently in flight; onViewReady releases it quietly.
     */
    private Subscription subscription;

    private final String firstName;
    private final String lastName;
    private final String reservationNumber;

    @Inject
    public ReservationResultPresenter(ApiService reservationApi, SchedulerTransformer repository,
                                      PropertyDao database, PropertyService mapper,
                                      @Named("first_name") String firstName,
                                      @Named("last_name") String lastName,
                                      @Named("reservation_number") String reservationNumber) {
        this.reservationApi = reservationApi;
        this.repository = repository;
        this.database = database;
        this.mapper = mapper;
        this.firstName = firstName;
        this.lastName = lastName;
        this.reservationNumber = reservationNumber;
    }

    @Override
    protected String getTag() {
        return "Reservations";
    }

    @Override
    protected void onViewReady() {
        RxUtils.unsubscribeQuietly(subscription);
    }

    @Override
    protected void attachView(ReservationResultView view) {
        super.attachView(view);
        // Loading starts on every attach, so reattaching a view repeats the lookup.
        loadReservations();
    }

    public void loadReservations() {
        // Without a view there is nothing to show, so no request is made.
        if (view == null) return;

        view.setLoading(true);

        // Keeps only data.reservationList from each response.
        final Observable<List<Reservation>> query = reservationApi.findReservation(firstName, lastName, reservationNumber)
                .map(r -> r.data.reservationList);

        subscription = query
                .flatMap(mapper::fetchPropertiesWithReservations)
                .compose(repository.compose())
                .subscribe(result -> {
                    // The view may detach before the result arrives, and this check keeps the
                    // callback from reaching a missing view.
                    if (view != null) {
                        view.setLoading(false);
                        showResults(result);
                    }
                }, this::handleError);
    }

    private void handleError(Throwable error) {
        // onError runs even when no view is attached; only the UI updates depend on the view.
        onError(error);
        if (view != null) {
            view.setLoading(false);
            view.showError(error.getMessage());
        }
    }

    private void showResults(Pair<List<Reservation>, List<Property>> result) {
        if (view != null) {
            view.showReservations(result);
        }
    }

}
