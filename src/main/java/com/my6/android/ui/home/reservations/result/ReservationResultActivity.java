/*
 * Screen that lists the reservations found for a guest. start() packs the names, the number and
 * both lists into the launching Intent, and the module built in initInjection reads them back;
 * injection then supplies the adapter, the lists and the presenter. onCreate shows the injected
 * lists at once, and the presenter can later replace them through showReservations and switch
 * between list and progress through setLoading. The activity also acts as the adapter's listener,
 * turning card clicks into a directions Intent or the detail screen, and it exposes its component
 * through getSystemService.
 */
package com.my6.android.ui.home.reservations.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpActivity;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.util.DirectionsIntents;
import com.my6.android.ui.util.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ReservationResultActivity extends MvpActivity<ReservationResultPresenter, ReservationResultView>
        implements ReservationAdapter.ReservationListener, ReservationResultView {

    /**
     * Extra keys. ReservationResultModule reads the same strings as literals, so renaming one here
     * requires the same change there.
     */
    private static final String EXTRA_FIRST_NAME = "first_name";
    private static final String EXTRA_LAST_NAME = "last_name";
    private static final String EXTRA_PROPERTIES = "properties";
    private static final String EXTRA_RESERVATION_NUMBER = "reservation_number";
    private static final String EXTRA_RESERVATIONS = "reservations";

    @Inject ReservationAdapter adapter;
    @Inject List<Reservation> reservations;
    @Inject List<Property> properties;
    @Inject @Named(EXTRA_RESERVATION_NUMBER) String reservationNumber;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.progress) View progress;
    @BindDimen(R.dimen.spacing_small) int spacing;

    private ReservationResultComponent component;

    public static void start(Context context, String firstName, String lastName, String reservationNumber,
                             List<Reservation> reservations, List<Property> properties) {
        // Copies into ArrayLists because putParcelableArrayListExtra accepts only ArrayList; a
        // null list would make addAll throw.
        ArrayList<Reservation> reservationList = new ArrayList<>();
        ArrayList<Property> propertyList = new ArrayList<>();
        reservationList.addAll(reservations);
        propertyList.addAll(properties);
        context.startActivity(new Intent(context, ReservationResultActivity.class)
                .putExtra(EXTRA_FIRST_NAME, firstName)
                .putExtra(EXTRA_LAST_NAME, lastName)
                .putExtra(EXTRA_RESERVATION_NUMBER, reservationNumber)
                .putParcelableArrayListExtra(EXTRA_PROPERTIES, propertyList)
                .putParcelableArrayListExtra(EXTRA_RESERVATIONS, reservationList));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reservation_result;
    }

    @Override
    protected void initInjection() {
        // Creates the subcomponent from the app component with a module that reads this activity's
        // Intent, so the extras must already be present.
        component = MotelSixApp.get(this).getComponent().plus(new ReservationResultModule(this));
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 3 picks the plural form and prints 3 in it.
        int count = reservations.size();
        String title = getResources().getQuantityString(R.plurals.found_reservation, count, count);
        setupToolbarWithIcon(toolbar, title, R.drawable.ic_arrow_back_white);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addItemDecoration(new SpacingItemDecoration(spacing));

        // Properties go in before the items so the adapter's lookup map is filled when the items
        // that need it arrive.
        adapter.setListener(this);
        adapter.setProperties(properties);
        adapter.setItems(reservations);
    }

    @Override
    public Object getSystemService(String name) {
        // Hands out this screen's subcomponent to callers that ask by its class name; any other
        // name falls back to the normal system services.
        return SystemServices.isClassNamed(name, ReservationResultComponent.class) ? component
                : super.getSystemService(name);
    }

    @Override
    protected boolean isConnectivityMonitored() {
        return true;
    }

    @Override
    public void showReservations(Pair<List<Reservation>, List<Property>> result) {
        // Same order as in onCreate: properties first, then items.
        adapter.setProperties(result.second);
        adapter.setItems(result.first);
    }

    @Override
    public void onDirectionsClicked(Property property) {
        startActivity(DirectionsIntents.directionsTo(property));
    }

    @Override
    public void onMoreDetailsClicked(Reservation reservation, Property property) {
        ReservationDetailActivity.start(this, reservation, property);
    }

    @Override
    public void showError(String error) {
        Snackbar.make(toolbar, error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean networkLost) {
        // true hides the list and shows the progress view; false does the reverse.
        list.setVisibility(networkLost ? View.GONE : View.VISIBLE);
        progress.setVisibility(networkLost ? View.VISIBLE : View.GONE);
    }

}
