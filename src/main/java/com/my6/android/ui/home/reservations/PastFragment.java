/*
 * Lists past reservations with their property details, latest check-in first. On each resume it
 * subscribes to the shared reservations relay. Each response's past list is sorted, paired with
 * properties through ReservationListMapper and handed to the adapter; an empty result swaps the
 * list for the empty view. Taps from the adapter open directions or the reservation detail screen,
 * and the find-a-room button calls HomeActivity.createConnectivityDialog.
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
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseAppFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.util.DirectionsIntents;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PastFragment extends BaseAppFragment implements ReservationAdapter.ReservationListener {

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

    /**
     * Passed to ReservationListMapper, which turns each sorted list into the reservation and
     * property pair that showReservations takes.
     */
    @Inject
    PropertyService reservationService;

    /**
     * A BehaviorRelay replays its latest response to each new subscriber, so the list is rebuilt
     * on every resume and again whenever a new response is pushed.
     */
    @Inject
    com.jakewharton.rxrelay.BehaviorRelay<Responses.MyReservationsResponse> responseSubject;

    @Inject
    ReservationAnalytics reservationStore;

    //</editor-fold>

    public static PastFragment newInstance() {
        return new PastFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_past;
    }

    @Override
    protected void setupViews() {
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is set before the adapter is attached, so taps reach onDirectionsClicked
        // and onMoreDetailsClicked.
        reservationAdapter.setListener(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(reservationAdapter);

        // The shared empty layout gets this screen's own message.
        noReservationHeader.setText(R.string.no_past_reservations);
    }

    @Override
    public void onResume() {
        super.onResume();

        // show() runs for each response. hide() runs on an error of any step here and on success
        // in showReservations, so both outcomes settle the loader. The subscription is bound to the lifecycle, so
        // resubscribing on every resume doesn't stack observers.
        responseSubject
                .doOnNext(g -> propertyInfoLoader.show())
                .map(g -> g.pastReservations)
                .flatMap(this::sortByCheckIn)
                .flatMap(ReservationListMapper.create(reservationService))
                .doOnError((rx.functions.Action1<Throwable>) e -> propertyInfoLoader.hide())
                .compose(bindToLifecycle())
                .subscribe(this::showReservations, this::onError);

        // The button inside the empty view; its clicks are debounced and end with the lifecycle
        // binding.
        RxView.clicks(btnFindARoom)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openHome, this::onError);
    }

    @Override
    public void onDirectionsClicked(Property property) {
        // DirectionsIntents builds the intent from the property; startActivity throws
        // ActivityNotFoundException if no app can handle it.
        startActivity(DirectionsIntents.forProperty(property));
    }

    @Override
    public void onMoreDetailsClicked(Reservation reservation, Property property) {
        // The analytics event is sent before the detail screen starts.
        reservationStore.trackPastReservationDetailScreen();
        ReservationDetailActivity.start(getContext(), reservation, property);
    }

    /**
     * The cast assumes a HomeActivity host.
     */
    private void openHome(Void ignored) {
        ((HomeActivity) getActivity()).createConnectivityDialog();
    }

    private void showReservations(Pair<List<Reservation>, List<Property>> data) {
        // Hides the loader shown by the onResume chain before rendering; data.first holds the
        // reservations and data.second the properties.
        propertyInfoLoader.hide();
        reservationAdapter.setProperties(data.second);
        reservationAdapter.setItems(data.first);
        // For example, a response with no past reservations sorts to an empty list, so the list is
        // hidden and the empty view with its button appears.
        if (data.first.isEmpty()) {
            list.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    private Observable<List<Reservation>> sortByCheckIn(List<Reservation> reservations) {
        // Descending order, because the comparator compares reservation2's check-in with
        // reservation's and so puts a later check-in first. toSortedList emits one list once the
        // source completes, and empty input still emits an empty list.
        return Observable.from(reservations)
                .toSortedList((reservation, reservation2) ->
                        FormatUtils.parseDate(reservation2.checkInDate()).compareTo(FormatUtils.parseDate(reservation.checkInDate())));
    }
}
