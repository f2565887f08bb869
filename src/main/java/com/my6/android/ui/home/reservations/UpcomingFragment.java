/*
 * Lists upcoming reservations with their property details, earliest check-in first. Cancellation
 * numbers cached in SessionManager are filled in for reservations that don't carry one. Each
 * resume subscribes to the shared reservations relay; every response's upcoming list gets its
 * cached numbers, is sorted, and is paired with properties by ReservationListLoader. The adapter
 * then shows the result, or the empty view appears. Adapter taps open directions or the detail
 * screen, and the find-a-room button calls HomeActivity.createConnectivityDialog.
 */
package com.my6.android.ui.home.reservations;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.R;
import com.my6.android.common.FormatUtils;
import com.my6.android.common.StringUtils;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseAppFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;
import com.my6.android.ui.util.DirectionsIntents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class UpcomingFragment extends BaseAppFragment implements ReservationAdapter.ReservationListener {

    //<editor-fold desc="View Injections">

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.empty)
    View empty;

    @BindView(R.id.no_reservation_header)
    TextView noReservationHeader;

    @BindView(R.id.btn_find_a_room)
    View btnFindARoom;

    @BindView(R.id.property_info_loader)
    ContentLoadingProgressBar propertyInfoLoader;

    //</editor-fold>

    //<editor-fold desc="Dependency Injections">

    @Inject
    ReservationAdapter reservationAdapter;

    @Inject
    PropertyService reservationService;

    /**
     * Holds cancellation numbers keyed by reservation id; applyCancellationNumbers reads it and
     * removes an entry once the reservation carries its own number.
     */
    @Inject
    SessionManager cancellationCache;

    /**
     * A BehaviorRelay replays its latest response to each new subscriber, so every resume rebuilds
     * the list from the most recent response.
     */
    @Inject
    com.jakewharton.rxrelay.BehaviorRelay<Responses.MyReservationsResponse> responseSubject;

    @Inject
    ReservationAnalytics reservationStore;

    //</editor-fold>

    public static UpcomingFragment newInstance() {
        return new UpcomingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upcoming;
    }

    @Override
    protected void setupViews() {
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        reservationAdapter.setListener(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(reservationAdapter);

        noReservationHeader.setText(R.string.no_upcoming_reservations);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The loader shows on each response and hides on a pipeline error or in showReservations.
        // Cached numbers are applied before sorting, so the rebuilt reservations are the ones that
        // get sorted and displayed.
        responseSubject
                .doOnNext(g -> propertyInfoLoader.show())
                .map(g -> applyCancellationNumbers(g.upcomingReservations))
                .flatMap(this::sortByCheckIn)
                .flatMap(ReservationListLoader.create(reservationService))
                .doOnError((rx.functions.Action1<Throwable>) e -> propertyInfoLoader.hide())
                .compose(bindToLifecycle())
                .subscribe(this::showReservations, this::onError);

        RxView.clicks(btnFindARoom)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openHome, this::onError);
    }

    @Override
    public void onDirectionsClicked(Property property) {
        startActivity(DirectionsIntents.forProperty(property));
    }

    @Override
    public void onMoreDetailsClicked(Reservation reservation, Property property) {
        // The analytics event is sent before the detail screen starts.
        reservationStore.trackUpcomingReservationDetailScreen();
        ReservationDetailActivity.start(getContext(), reservation, property);
    }

    /**
     * The cast assumes a HomeActivity host.
     */
    private void openHome(Void ignored) {
        ((HomeActivity) getActivity()).createConnectivityDialog();
    }

    private void showReservations(Pair<List<Reservation>, List<Property>> data) {
        // data.first holds the sorted reservations and data.second the matching properties.
        propertyInfoLoader.hide();
        reservationAdapter.setProperties(data.second);
        reservationAdapter.setItems(data.first);
        if (data.first.isEmpty()) {
            list.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Applies locally cached cancellation numbers to reservations that don't carry
     * one yet, and drops a cached number once its reservation already has its own.
     */
    private List<Reservation> applyCancellationNumbers(List<Reservation> reservations) {
        // A null or empty cache returns the input list unchanged.
        Map<String, String> items = cancellationCache.getCancellationNumbers();
        if (items != null && !items.isEmpty()) {
            // Works on a copy, so the list inside the relay's response keeps its original items
            // for other readers.
            List<Reservation> updatedReservations = new ArrayList<>(reservations);
            for (int i = 0; i < updatedReservations.size(); i++) {
                Reservation item = updatedReservations.get(i);
                // Example: with cache {R1: C9}, R1 with no number is rebuilt carrying C9. R2,
                // which has its own number and a cache entry, loses that entry and stays as it is.
                if (StringUtils.isEmpty(item.cancellationNumber())) {
                    if (items.containsKey(item.reservationId())) {
                        updatedReservations.set(i, item.toBuilder()
                                .cancellationNumber(items.get(item.reservationId()))
                                .build());
                    }
                } else {
                    if (items.containsKey(item.reservationId())) {
                        cancellationCache.removeCancellationNumber(item.reservationId());
                    }
                }
            }
            reservations = updatedReservations;
        }
        return reservations;
    }

    private Observable<List<Reservation>> sortByCheckIn(List<Reservation> reservations) {
        // Ascending comparator, so earlier check-in dates come first, the reverse of the order in
        // PastFragment.
        return Observable.from(reservations)
                .toSortedList((reservation, reservation2) -> FormatUtils.parseDate(reservation.checkInDate()).compareTo(FormatUtils.parseDate(reservation2.checkInDate())));
    }
}
