/*
 * Shows property search results as markers on a Google Map, with a horizontal snapping carousel of
 * property cards kept in sync with the selected marker. The presenter owns the marker registry and
 * the selected marker and property; this fragment draws markers, and on each camera idle pushes
 * the visible bounds into boundsRelay, which the presenter observes. onActivityCreated requests
 * the map asynchronously and onMapReady stores it, so map-dependent methods do nothing until then.
 * Price icons come from one shared IconGenerator: updateMarkerIcon sets its content and
 * background, and the next makeIcon call renders that content.
 */
package com.my6.android.ui.home.maps;

import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.my6.android.R;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.EventTracker;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.LocationSettingsCallback;
import com.my6.android.data.rx.LocationUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.search.Search;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.mvp.MvpDialogFragment;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.PropertySearchPresenter;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.list.adapter.MapListViewHolder;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.DirectionsIntents;
import com.my6.android.ui.util.ItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.Collection;

import javax.inject.Inject;

public class MapsFragment extends MvpDialogFragment<MapsPresenter, MapsView> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, com.google.android.gms.maps.OnMapReadyCallback, LocationSettingsCallback,
        MapsView, ItemClickListener<PropertyInfo, MapListViewHolder> {

    @Inject
    EventTracker searchRepository;

    @Inject
    PropertyListAdapter motelAdapter;

    /**
     * Each emitted center is stored in searchCenter through the subscription made in onResume.
     */
    @Inject
    com.jakewharton.rxrelay.BehaviorRelay<LatLng> centerRelay;

    @Inject
    com.jakewharton.rxrelay.BehaviorRelay<Location> locationRelay;

    /**
     * Its values decide in onResume whether the location-permission snackbar is shown or hidden.
     */
    @Inject
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> permissionRelay;

    @Inject
    GoogleApiClient.Builder googleApiBuilder;

    @Inject
    LocationRequest locationRequest;

    @Inject
    Picasso picasso;

    @Inject
    SearchAnalytics tracker;

    @Inject
    CurrencyConverter dataStore;

    @Inject
    DistanceFormatter distanceFormatter;

    @Inject
    SessionManager searchParams;

    @Inject
    RateOptions distanceTracker;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    @BindView(R.id.btn_my_location)
    View btnMyLocation;

    @BindView(R.id.property_container)
    View propertyContainer;

    @BindView(R.id.recycler_motel_list)
    RecyclerView recyclerMotelList;

    private GoogleMap googleMap;

    /**
     * Shared and stateful: every price bitmap is rendered from whatever content updateMarkerIcon
     * set last.
     */
    private com.google.maps.android.ui.IconGenerator markerIconGenerator;

    private LatLng searchCenter;

    /**
     * Set by selectMarker and cleared by clearSelection; redrawMarkers re-adds and scrolls to it.
     */
    private PropertyInfo selectedProperty;
    /**
     * Last closest-properties collection from showSearchResults, kept so redrawMarkers can rebuild
     * the price markers.
     */
    private Collection<PropertyInfo> properties;
    /**
     * Receives the visible map bounds on each camera idle; presenter.observeBounds subscribes to
     * it.
     */
    private final com.jakewharton.rxrelay.BehaviorRelay<LatLngBounds> boundsRelay = com.jakewharton.rxrelay.BehaviorRelay.create();

    private boolean ignoreCameraIdle; // skips the next camera-idle bounds update after switching to the list

    /**
     * Lets the first hideSearchAreaButton call keep the markers and later calls clear them.
     */
    private boolean firstLoad = true;
    private Toast toast;

    private Snackbar snackbar;

    private GoogleApiClient googleApiClient;

    public static MapsFragment newInstance() {
        return new MapsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maps;
    }

    @Override
    protected void injectDependencies() {
        SystemServices.getSystemService(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        markerIconGenerator = new com.google.maps.android.ui.IconGenerator(getActivity());
        markerIconGenerator.setStyle(2);
        setHasOptionsMenu(true);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // Built here because it needs the inflated view; it stays up until dismissed and its
        // action opens the app's permission settings. showSnackbar and hideSnackbar rely on it
        // existing.
        snackbar = Snackbar.make(getView(), R.string.location_permissions_disabled, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.btn_enable_location_permissions,
                        view -> startActivity(DirectionsIntents.permissionSettings(getActivity())))
                .setActionTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.snackbar_action));

        // The map arrives later in onMapReady; until then googleMap is null.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Horizontal with reverseLayout set, so the first item sits at the right end.
        recyclerMotelList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // Snapping makes scrolling settle on one card, which the idle listener below then treats
        // as the selection.
        snapHelper.attachToRecyclerView(recyclerMotelList);
        recyclerMotelList.setAdapter(motelAdapter);
        recyclerMotelList.setHasFixedSize(true);
        recyclerMotelList.setNestedScrollingEnabled(false);

        recyclerMotelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the first visible card's property becomes the selection:
                // the previous selected marker is redrawn unselected, then the presenter's
                // selection is updated and the new marker drawn selected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = getFirstVisiblePosition();
                    PropertyInfo propertyInfo = motelAdapter.getItem(position).getPropertyInfo();

                    com.google.android.gms.maps.model.Marker marker = presenter.getMarker(propertyInfo.getPropertyId());

                    if (presenter.getSelectedMarker() != null) {
                        setMarkerUnselected(presenter.getSelectedMarker(), presenter.getSelectedProperty());
                    }

                    presenter.setSelectedMarker(marker);
                    presenter.setSelectedProperty(propertyInfo);
                    setMarkerSelected(marker, propertyInfo);
                }
            }
        });

        // Card clicks arrive in onItemClick.
        motelAdapter.setItemClickListener(this);
    }

    private int getFirstVisiblePosition() {
        return ((LinearLayoutManager) recyclerMotelList.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing if the map is not ready yet; onMapReady starts observation with false
        // instead of true.
        observeMapBounds(true);
        updateMyLocationEnabled();

        // bindToLifecycle ends these subscriptions with the lifecycle, and they are made again on
        // every resume.
        centerRelay.asObservable().compose(bindToLifecycle()).subscribe(lng -> setSearchCenter(lng), this::handleError);

        permissionRelay.asObservable().compose(bindToLifecycle()).subscribe(__ -> {
            // The snackbar shows only while the property card is hidden and the relay value is
            // true; any other case hides it.
            if (propertyContainer.getVisibility() != View.VISIBLE && __) {
                showSnackbar();
            } else {
                hideSnackbar();
            }
        }, this::handleError);

        // Rebinds every visible card on each resume.
        motelAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_list) {
            FragmentManager frgManager = getFragmentManager();
            Fragment listFragment = frgManager.findFragmentByTag(MapListFragment.class.getSimpleName());
            // Hides this fragment and shows the list fragment found by its tag, without removing
            // either.
            frgManager.beginTransaction().hide(this).show(listFragment).commit();
            ignoreCameraIdle = true;
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The client is reconnected on the next my-location click.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }

        if (toast != null) {
            toast.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (googleMap != null) {
            try {
                // A SecurityException here is ignored.
                googleMap.setMyLocationEnabled(false);
            } catch (SecurityException ignore) {}
        }
    }

    @Override
    public boolean hasLocationPermission() {
        return LocationUtils.hasLocationPermission(getContext());
    }

    @Override
    public void refreshMarkers() {
        // Only hides the property card; the markers stay as they are.
        propertyContainer.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        timber.log.Timber.d("## Location Status - Success");
        // Location settings are satisfied, so the presenter can fetch the current location.
        presenter.requestCurrentLocation();
    }

    @Override
    public void onResolutionRequired(Status status) {
        tracker.trackMapNotFound();
        timber.log.Timber.d("## Location Status - Resolution Required");

        try {
            // show system dialog requesting the user enable location services
            status.startResolutionForResult(getActivity(), 2020);
        } catch (IntentSender.SendIntentException e) {
            // ignore
        }
    }

    @Override
    public void onSettingsUnavailable() {
        // Settings are not available
        tracker.trackMapNotFound();
        timber.log.Timber.d("## Location Status - Settings Change Unavailable");
    }

    @Override
    protected void bindEvents() {
        super.bindEvents();
        // Both click streams are debounced through RxUtils.debounce300Transformer before reaching
        // their handlers.
        com.jakewharton.rxbinding.view.RxView.clicks(btnMyLocation)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::onMyLocationClick, this::handleError);

        com.jakewharton.rxbinding.view.RxView.clicks(propertyContainer)
                .compose(RxUtils.debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::openPropertyDetail, this::handleError);
    }

    @Override
    public void showSearchAreaButton() {
        if (toast != null) {
            toast.cancel();
        }
        refreshMarkers();
    }

    @Override
    public void onCameraIdle() {
        timber.log.Timber.d("## onCameraIdle event");
        // The skip flag is reset on every idle event, so it suppresses exactly one bounds update.
        if (googleMap != null && !ignoreCameraIdle) {
            boundsRelay.call(googleMap.getProjection().getVisibleRegion().latLngBounds);
        }
        ignoreCameraIdle = false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map redraws the selected marker unselected, clears the presenter's
        // selected marker and hides the card.
        com.google.android.gms.maps.model.Marker marker = presenter.getSelectedMarker();
        if (marker != null) {
            setMarkerUnselected(marker, presenter.getSelectedProperty());
        }
        presenter.setSelectedMarker((com.google.android.gms.maps.model.Marker) null);
        refreshMarkers();
    }

    @Override
    public void onMapReady(GoogleMap gmap) {
        googleMap = gmap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
        googleMap.setOnMapClickListener((GoogleMap.OnMapClickListener) this);
        tracker.trackPropertiesDisplayed(null);
        // The camera starts at the presenter's default center at zoom 3 before any search result
        // moves it.
        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(PropertySearchPresenter.DEFAULT_CENTER, 3.0F));
        googleMap.setOnCameraIdleListener((GoogleMap.OnCameraIdleListener) this);

        // Starts bounds observation now that the map exists, since the call in onResume is skipped
        // while googleMap is null.
        observeMapBounds(false);
        updateMyLocationEnabled();

    }

    @Override
    public boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        hideSnackbar();
        com.google.android.gms.maps.model.Marker selected = presenter.getSelectedMarker();
        

        if (selected != null) {
            // Tapping the already selected marker changes nothing; any other marker is handed to
            // the presenter, after resetting the previous one if there was one.
            if (marker.equals(selected)) {

                // * Marker click: selecting the current marker again changes nothing

            } else {
                if (selected != null) {
                    // * Marker click: when selecting a new marker, reset the previous marker's image
                    setMarkerUnselected(selected, presenter.getSelectedProperty());
                }
                // * Marker click: pass to the presenter
                presenter.onMarkerClick(marker);
            }
        } else {
            // * Marker click: pass to the presenter
            presenter.onMarkerClick(marker);
        }

        // Returning true consumes the click, so the map's default marker behavior (info window,
        // camera move) does not run.
        return true;
    }

    @Override
    public void showMarker(com.google.android.gms.maps.model.Marker marker, PropertyInfo property) {
        // Scrolls the carousel to the property and shows the card; the marker argument is not used
        // here.
        scrollToProperty(property);
        propertyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage() {
        DialogUtils.createDialog(getActivity(), R.string.rates_error_message).show();
    }

    @Override
    public void clearSelection() {
        selectedProperty = null;
        propertyContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideSearchAreaButton() {
        if (!firstLoad) {
            clearMarkers();
        }
        firstLoad = false;
    }

    @Override
    public void showSearchResults(Collection<PropertyInfo> closestProperties,
                                  Collection<PropertyInfo> noLocation,
                                  Search search) {
        // Cached for redrawMarkers, then all old markers are removed before the new set is drawn.
        properties = closestProperties;
        timber.log.Timber.d("### updateClosetLocations: %d", closestProperties.size());

        // Remove any previous marker
        clearMarkers();

        tracker.trackPropertiesDisplayed(String.valueOf(closestProperties.size()));

        for (PropertyInfo property : closestProperties) {
            // Sets the generator content to this property's price before addPriceMarker renders
            // it.
            if (property.hasRate()) updateMarkerIcon(property, false);

            timber.log.Timber.d("## ADD: %s with position %s", property.getProperty().name(), property.getProperty().getPosition().toString());
            addPriceMarker(markerIconGenerator, property);
        }

        // Properties in noLocation get gray price-less markers.
        if (noLocation != null) {
            for (PropertyInfo property : noLocation) {
                timber.log.Timber.d("## ADD: %s with position %s", property.getProperty().name(), property.getProperty().getPosition().toString());
                addMarker(property);
            }
        }

        // A search for a specific property also adds a gray marker for that property.
        if (search != null && search.hasPropertyId()) {
            addMarker(presenter.getPropertyById(search.getPropertyId()));
        }
    }

    @Override
    public void selectMarker(com.google.android.gms.maps.model.Marker marker, PropertyInfo property) {
        selectedProperty = property;
        setMarkerSelected(marker, property);
    }

    @Override
    public void moveCamera(LatLng center) {
        // Animates to the center at zoom 10.
        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(center, 10.0F));
    }

    @Override
    public void showProperties(Collection<PropertyInfo> properties) {
        motelAdapter.setItems(properties);
    }

    public void hideSnackbar() {
        if (snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * Rebuilds the price markers from the cached properties; does nothing beyond clearing when no
     * search result has been shown yet.
     */
    public void redrawMarkers() {
        clearMarkers();

        if (properties != null) {
            for (PropertyInfo property : properties) {
                if (property.hasRate()) updateMarkerIcon(property, false);

                addPriceMarker(markerIconGenerator, property);
            }


            // Re-add the marker of the selected property
            if (selectedProperty != null) {
                // The selected property gets a gray marker on top of its price marker, and the
                // carousel scrolls back to it.
                addMarker(presenter.getPropertyById(selectedProperty.getPropertyId()));
                scrollToProperty(selectedProperty);
            }
        }
    }


    public void showSnackbar() {
        if (!snackbar.isShown()) {
            snackbar.show();
        }
    }

    // Gray marker without a price
    private void addMarker(PropertyInfo propertyInfo) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_gray))
                .position(propertyInfo.getProperty().getPosition());

        // Without a map, nothing is drawn and nothing is registered with the presenter.
        if (googleMap != null) {
            com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(markerOptions);
            presenter.addMarker(propertyInfo.getPropertyId(), marker);
        }
    }

    // Unselected pricing marker
    private void addPriceMarker(com.google.maps.android.ui.IconGenerator iconGenerator, PropertyInfo propertyInfo) {
        MarkerOptions markerOptions = new MarkerOptions();

        // Bookable properties get the generator's current bitmap anchored at its anchor point;
        // others get the sold-out drawable with the default anchor.
        if (propertyInfo.isBookable(searchParams.hasUser())) {
            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
                    .position(propertyInfo.getProperty().getPosition())
                    .anchor(iconGenerator.getAnchorU(), iconGenerator.getAnchorV());
        } else {
            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_sold_out_marker))
                    .position(propertyInfo.getProperty().getPosition());
        }

        if (googleMap != null) {
            com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(markerOptions);
            presenter.addMarker(propertyInfo.getPropertyId(), marker);
        }
    }

    private void updateMyLocationEnabled() {
        if (googleMap != null) {
            // Enables the map's location layer only when permission is granted.
            googleMap.setMyLocationEnabled(LocationUtils.hasLocationPermission(getContext()));
        }
    }

    private void clearMarkers() {
        if (googleMap != null) {
            // clear removes everything from the map, then the presenter's selected marker and
            // registry are reset so no stale marker remains.
            googleMap.clear();
            presenter.setSelectedMarker((com.google.android.gms.maps.model.Marker) null);
            for (com.google.android.gms.maps.model.Marker marker : presenter.getMarkers()) {
                marker.remove();
            }
            presenter.clearMarkers();
        }
    }

    private void observeMapBounds(boolean enabled) {
        if (googleMap != null) {
            presenter.observeBounds(enabled, boundsRelay.asObservable().compose(bindToLifecycle()));
        }
    }

    /**
     * Without permission, asks for it; otherwise builds the API client on first use or reconnects
     * it after onPause, then checks location settings, whose outcome arrives in onSuccess,
     * onResolutionRequired or onSettingsUnavailable.
     */
    void onMyLocationClick(Void __) {
        if (!LocationUtils.hasLocationPermission(getContext())) {
            LocationUtils.requestLocationPermission(this);
        } else {
            if (googleApiClient == null) {
                googleApiClient = googleApiBuilder.build();
            } else if (!googleApiClient.isConnected()) {
                googleApiClient.connect();
            }

            LocationUtils.checkLocationSettings(locationRequest, googleApiClient, this);
        }
    }

    /**
     * Opens the detail screen for the presenter's selected property using the presenter's last
     * location, guest count and dates.
     */
    private void openPropertyDetail(Void __) {
        PropertyDetailActivity.startForResult(
                getActivity(),
                presenter.getLastLocation(),
                presenter.getSelectedProperty(),
                presenter.getGuestCount(),
                presenter.getCheckInDate(),
                presenter.getCheckOutDate());
    }

    private void setSearchCenter(LatLng latLng) {
        this.searchCenter = latLng;
    }

    private void setMarkerSelected(com.google.android.gms.maps.model.Marker marker, PropertyInfo property) {
        // The generator switches to the selected layout and background before makeIcon renders it.
        updateMarkerIcon(property, true);

        if (property.isBookable(searchParams.hasUser())) {
            // update the icon
            marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon()));
        } else {
            // Sold-out properties use the selected sold-out drawable; the anchor below is set in
            // both cases.
            marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_sold_out_selected_marker));
        }

        // Sets the anchor of the icon
        marker.setAnchor(markerIconGenerator.getAnchorU(), markerIconGenerator.getAnchorV());
    }

    private void setMarkerUnselected(com.google.android.gms.maps.model.Marker marker, PropertyInfo property) {
        // Renders the unselected layout; unlike setMarkerSelected, the anchor is left unchanged.
        updateMarkerIcon(property, false);

        if (property.isBookable(searchParams.hasUser())) {
            // update the icon
            marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(markerIconGenerator.makeIcon()));
        } else {
            marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_sold_out_marker));
        }
    }

    /**
     * Inflates the selected or unselected marker layout, fills its text with the formatted price
     * when the property has a rate, and installs it with the matching background in the generator.
     * Does nothing while detached from an activity.
     */
    private void updateMarkerIcon(PropertyInfo propertyInfo, boolean isSelected) {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            // Changes the content.
            View markerView = activity.getLayoutInflater().inflate(isSelected ?
                    R.layout.selected_marker_motel : R.layout.unselected_marker_motel, null);

            TextView markerText = (TextView) markerView.findViewById(R.id.text);

            if (propertyInfo.hasRate()) {
                markerText.setText(dataStore.formatPrice((Double) propertyInfo.getRate()
                        .getPrice(searchParams.hasUser()).first, propertyInfo.getRate().currency()));
            }

            markerIconGenerator.setBackground(getResources().getDrawable(isSelected ?
                    R.drawable.bg_selected_marker : R.drawable.bg_unselected_marker));

            markerIconGenerator.setContentView(markerView);
        }
    }

    private void scrollToProperty(PropertyInfo propertyInfo) {
        // The card position comes from the adapter's index of this property.
        recyclerMotelList.scrollToPosition(motelAdapter.indexOfProperty(propertyInfo));
    }

    @Override
    public void onItemClick(PropertyInfo propertyInfo, MapListViewHolder holder) {
        // Tracks the selection before opening the detail screen, which here uses the presenter's
        // user location.
        tracker.trackMotelSelect(propertyInfo, false, presenter.getCheckInDate(), presenter.getCheckOutDate());

        PropertyDetailActivity.startForResult(
                getActivity(),
                presenter.getUserLocation(),
                propertyInfo,
                presenter.getGuestCount(),
                presenter.getCheckInDate(),
                presenter.getCheckOutDate());
    }
}
