/*
 * Runs the property search screen. Map bounds, date, nights and adults live in behavior relays;
 * each new combination of their latest values is compared with the previous one to decide between
 * loading the properties inside the bounds, refreshing only their rates, or doing nothing. A load
 * reads properties from the DAO, sorts them by distance, adds place details and rates for the
 * nearest five, caches them and publishes the map on propertiesRelay. Device location comes from
 * the Google API client: on connect, permission is checked, then location settings, then fused
 * updates start, and the first fix seeds the center and bounds. A Search on searchRelay becomes
 * bounds through a places lookup or its own coordinates.
 */
package com.my6.android.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.my6.android.common.FormatUtils;
import com.my6.android.common.StringUtils;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.prefs.BooleanPreference;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.LocationSettingsCallback;
import com.my6.android.data.rx.LocationUtils;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.AppSchedulers;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.Subscription;

public class PropertySearchPresenter extends MvpPresenter<HomeView>
		implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
		LocationSettingsCallback {
	/**
	 * Fallback center, used by useDefaultCenter only while boundsRelay has no value yet.
	 */
	public static final LatLng DEFAULT_CENTER = new LatLng(39.5, -98.35);
	private final Context context;
	private final PropertyDao propertyDao;
	private final ApiService ratesApi;
	private final ScheduledPlacesService placesApi;
	private final BehaviorRelay<Location> deviceLocation;
	private final BehaviorRelay<Search> searchRelay;
	private final BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay;
	private final BooleanPreference developerSettings;
	private final StringPreference customLocation;
	private final BehaviorRelay<Integer> nightsRelay;
	private final BehaviorRelay<Integer> adultsRelay;
	private final BehaviorRelay<LocalDate> selectedDateRelay;
	private final ZonedDateTime clock;
	private final BehaviorRelay<LatLngBounds> boundsRelay;
	private final BehaviorRelay<LatLng> centerRelay;
	private final Geocoder geocoder;
	private final Resources resources;
	private final PropertyCache propertyCache;
	private final String placesKey;
	private final RateOptions sessionInfo;
	private final GoogleApiClient apiClient;
	private final SearchAnalytics tracker;
	private final BehaviorRelay<Boolean> permissionDeniedRelay;
	/**
	 * Last loaded property set, in distance order. onSearchParamsChanged uses it for rate-only
	 * refreshes and to detect the initial launch. It is final and only ever cleared and refilled,
	 * so references to it stay valid.
	 */
	private final Map<Integer, PropertyInfo> propertyLookupMap = new LinkedHashMap<>();
	private Subscription filtersSubscription;
	private Subscription searchSubscription;
	private Subscription locationSubscription;
	private Subscription placeDetailsSubscription;
	private Subscription loadSubscription;
	private Subscription updateSubscription;
	/**
	 * While true, onResolutionRequired does not show the settings status again.
	 */
	private boolean resolving = false;
	/**
	 * Makes the permission request go to the view at most once per presenter instance.
	 */
	private boolean permissionPrompted = false;
	/**
	 * selectedDate, lastNights and lastAdults hold the previous filter values, and lastBounds the
	 * previous normalized box; filtersChanged and boundsChanged compare against them.
	 */
	private LocalDate selectedDate;
	private int lastNights;
	private int lastAdults;
	private LatLngBounds lastBounds;
	/**
	 * Last reverse-geocoded city/state label, reused while the map stays near center.
	 */
	private String lastLocality;
	/**
	 * Latest device position, or the value given to setCenter. While null, the next location fix
	 * also moves the map. reverseGeocode measures distance from it.
	 */
	private LatLng center;
	/**
	 * Previous search, so the same Search emitted twice does not reload.
	 */
	private Search lastSearch;
	private LocationRequest locationRequest;

	@Inject public PropertySearchPresenter(Context context, Resources resources, PropertyDao propertyDao,
			ApiService ratesApi, ScheduledPlacesService placesApi, BehaviorRelay<Location> deviceLocation,
			BehaviorRelay<LatLng> centerRelay, BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay,
			BehaviorRelay<Search> searchRelay, BehaviorRelay<LatLngBounds> boundsRelay, ZonedDateTime clock, Geocoder geocoder,
			RateOptions sessionInfo, GoogleApiClient.Builder apiClient, LocationRequest locationRequest,
			PropertyCache propertyCache, SearchAnalytics tracker, String placesKey,
			BooleanPreference developerSettings, StringPreference customLocation, BehaviorRelay<Integer> nightsRelay,
			BehaviorRelay<Integer> adultsRelay, BehaviorRelay<LocalDate> selectedDateRelay,
			BehaviorRelay<Boolean> permissionDeniedRelay) {

		this.context = context;
		this.propertyDao = propertyDao;
		this.ratesApi = ratesApi;
		this.placesApi = placesApi;
		this.deviceLocation = deviceLocation;
		this.searchRelay = searchRelay;
		this.propertiesRelay = propertiesRelay;
		this.developerSettings = developerSettings;
		this.customLocation = customLocation;
		this.nightsRelay = nightsRelay;
		this.adultsRelay = adultsRelay;
		this.selectedDateRelay = selectedDateRelay;
		this.clock = clock;
		this.boundsRelay = boundsRelay;
		this.centerRelay = centerRelay;
		this.geocoder = geocoder;
		this.resources = resources;
		this.propertyCache = propertyCache;
		this.placesKey = placesKey;
		this.sessionInfo = sessionInfo;
		// Registering this presenter means onConnected, onConnectionSuspended and
		// onConnectionFailed below are called for this client.
		this.apiClient = apiClient.addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
		this.locationRequest = locationRequest;
		this.tracker = tracker;
		this.permissionDeniedRelay = permissionDeniedRelay;

	}

	@Override protected String getTag() {

		return "Find a Room";
	}

	/* Location Callbacks */
	@Override public void onSuccess() {

		timber.log.Timber.d("## Location Status - Success");
		// Settings are satisfied, so fused updates start; each fix arrives in onLocationChanged.
		requestLocationUpdates();
	}

	/* Location Callbacks */
	@Override public void onResolutionRequired(Status status) {

		// Both unresolved outcomes are recorded with the same analytics event.
		tracker.trackMapNotFound();
		timber.log.Timber.d("## Location Status - Resolution Required");
		// The status is shown only if a view is attached and no resolution is already underway.
		// The default center keeps the map usable meanwhile.
		if (view != null && !resolving) {
			view.showStatus(status);
			useDefaultCenter();
		}
	}

	/* Location Callbacks */
	@Override public void onSettingsUnavailable() {

		tracker.trackMapNotFound();
		timber.log.Timber.d("## Location Status - Settings Change Unavailable");
	}

	/* GoogleApiClient Callbacks */
	@Override public void onConnected(Bundle bundle) {
		// Check if we have permissions to request location
		timber.log.Timber.d("### onConnected() called with: bundle = [%s]", bundle);
		// Passing false means no list refresh is requested; the first check without permission
		// asks the view once.
		ensureLocationPermission(false);
	}

	/* GoogleApiClient Callbacks */
	@Override public void onConnectionFailed(ConnectionResult connectionResult) {

		timber.log.Timber.d("### onConnectionFailed() called with: connectionResult = [%s]", connectionResult);
	}

	/* GoogleApiClient Callbacks */
	@Override public void onConnectionSuspended(int i) {

		timber.log.Timber.d("### onConnectionSuspended() called with: i = [%d]", i);
	}

	@Override protected void onViewReady() {

		// Disconnects the client and releases all six subscriptions, as detachView does, but
		// neither clears the cache nor removes location updates.
		apiClient.disconnect();
		RxUtils.unsubscribeAll(locationSubscription, searchSubscription, filtersSubscription, placeDetailsSubscription,
				loadSubscription, updateSubscription);
	}

	/* Location listener callback */
	@Override public void onLocationChanged(Location location) {
		// special debug setting to override the location of the API
		String location1 = customLocation.getValue();
		// The debug override is split on "#", with part 1 used as latitude and part 2 as
		// longitude; part 0 is ignored. For example, "x#40.5#-75.25" gives latitude 40.5 and
		// longitude -75.25. Fewer than three parts throws ArrayIndexOutOfBoundsException, and
		// non-numeric parts throw NumberFormatException.
		if (developerSettings.getValue() && StringUtils.isNotEmpty(location1)) {
			String[] locationParts = location1.split("#");
			Location customLocation = new Location("fused");
			customLocation.setLatitude(Double.parseDouble(locationParts[1]));
			customLocation.setLongitude(Double.parseDouble(locationParts[2]));
			timber.log.Timber.d("### custom location = [%s]", customLocation);
			// Both branches end in deviceLocation, which locationSubscription forwards to
			// onLocationUpdated.
			deviceLocation.call(customLocation);
		} else {
			deviceLocation.call(location);
		}
	}

	@Override protected void attachView(HomeView view) {

		super.attachView(view);
		// Connecting leads to onConnected and then to the permission and settings checks.
		apiClient.connect();
		// Each subscription is created only when not already active, so attaching again does not
		// stack duplicate handlers.
		if (!RxUtils.isActive(filtersSubscription)) {
			// combineLatest emits only after all four relays hold a value, and BehaviorRelay
			// replays its latest value to a new subscriber. Bounds pass through observeBounds
			// first, so each tuple is ((box, locality), date, nights, adults).
			filtersSubscription = Observable.combineLatest(this.observeBounds(), selectedDateRelay.asObservable(), nightsRelay.asObservable(),
					adultsRelay.asObservable(), org.javatuples.Quartet::new)
					.compose(RxUtils.throttle300Transformer())
					.compose(AppSchedulers.defaultSchedulers())
					.subscribe(params -> onSearchParamsChanged(params), this::onError);
		}
		if (!RxUtils.isActive(searchSubscription)) {
			searchSubscription = searchRelay.asObservable()
					.compose(RxUtils.throttle300Transformer())
					.compose(AppSchedulers.defaultSchedulers())
					.subscribe(search -> onSearchChanged(search), this::onError);
		}
		if (!RxUtils.isActive(locationSubscription)) {
			locationSubscription = deviceLocation.asObservable()
					.compose(AppSchedulers.defaultSchedulers())
					.subscribe(location -> onLocationUpdated(location), this::onError);
		}
	}

	@Override protected void detachView() {

		// Clearing the cache on detach means the next attach fetches rates again instead of
		// reusing cached ones.
		clearCache();
		// removeLocationUpdates needs a connected client, so it is skipped when the client is not
		// connected.
		if (apiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
		}
		apiClient.disconnect();
		RxUtils.unsubscribeAll(locationSubscription, searchSubscription, filtersSubscription, placeDetailsSubscription,
				loadSubscription, updateSubscription);
		super.detachView();
	}

	/**
	 * The result is one year after the injected clock's date. The ZonedDateTime is a fixed value
	 * captured at injection, so both getters return dates from that moment, not the current day.
	 */
	public LocalDate getYearAhead() {

		return clock.toLocalDate().plusYears(1L);
	}

	public LocalDate getToday() {

		return clock.toLocalDate();
	}


	/**
	 * Null until onSearchParamsChanged has run once.
	 */
	public LocalDate getSelectedDate() {

		return selectedDate;
	}

	/**
	 * Handles the result of the permissions request. If granted, the location settings are checked.
	 *
	 * @param granted true if the user granted the permission
	 */
	public void onPermissionResult(boolean granted) {

		// On grant, the denied flag is cleared only when a view is attached, and the settings
		// result comes back through onSuccess, onResolutionRequired or onSettingsUnavailable. On
		// denial, the map falls back to the default center and the denied flag is raised.
		if (granted) {
			timber.log.Timber.d("## Permission granted!");
			if (view != null) {
				permissionDeniedRelay.call(false);
			}
			LocationUtils.checkLocationSettings(locationRequest, apiClient, this);
		} else {
			useDefaultCenter();
			timber.log.Timber.w("Failed to grant permission!");
			permissionDeniedRelay.call(true);
		}
	}

	/**
	 * Requests location updates from the fused location provider.
	 */
	public void requestLocationUpdates() {

		// Uses this presenter as the listener, so fixes go to onLocationChanged.
		LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
	}


	/**
	 * Checks if we have location permissions, if we don't request them. Once we have permissions
	 * request location settings
	 */
	public void ensureLocationPermission(final boolean refreshList) {

		// With permission, the denied flag is cleared and the settings check starts. Without it,
		// the view is asked only once, guarded by permissionPrompted.
		if (!LocationUtils.hasLocationPermission(context)) {
			timber.log.Timber.w("## Permissions not granted! Requesting for the first time");
			if (refreshList && LocationUtils.hasLocationPermission(context)) {
				if (view != null) {
					permissionDeniedRelay.call(false);
					useDefaultCenter();
				}
				LocationUtils.checkLocationSettings(locationRequest, apiClient, this);
			} else if (!permissionPrompted) {
				permissionPrompted = true;
				view.requestLocationPermission();
			}
		} else {
			permissionDeniedRelay.call(false);
			LocationUtils.checkLocationSettings(locationRequest, apiClient, this);
		}
	}

	/**
	 * Sets the center of the map to update load properties around the location
	 *
	 * @param location LatLng marker of search point of interest
	 */
	public void setCenter(LatLng location) {

		// Only the field changes; no relay emits. A non-null center stops onLocationUpdated from
		// moving the map on the next fix, and it changes what reverseGeocode measures distance
		// from.
		center = location;
	}

	/**
	 * Flag that indicates that the dev has requested to resolve the location settings
	 *
	 * @param resolving true if the dev has opted to resolve location settings
	 */
	public void setResolving(boolean resolving) {

		this.resolving = resolving;
	}

	/**
	 * Creates bounds around a center point
	 *
	 * @param center position defining the center of the bounds
	 * @param radius bounds radius in meters
	 * @return LatLngBounds
	 */
	public LatLngBounds boundsAround(LatLng center, double radius) {

		// Offsetting along headings 225 and 45 puts both corners radius meters from center along
		// the diagonal. With 80467.2 m, each side of the box is roughly 2 × 80467.2 × sin 45°,
		// about 113,800 m, ignoring curvature.
		LatLng southwest = SphericalUtil.computeOffset(center, radius, 225.0);
		LatLng northeast = SphericalUtil.computeOffset(center, radius, 45.0);
		return new LatLngBounds(southwest, northeast);
	}

	public void setAdults(Integer adults) {

		// Analytics fire only when the value differs from the relay's current value; a null
		// current value counts as different. The relay emits even when the value is unchanged. A
		// null argument throws NullPointerException.
		if (!adults.equals(adultsRelay.getValue())) {
			tracker.trackGuestFilter(adults.toString());
		}
		adultsRelay.call(adults);
	}

	public void setNights(Integer nights) {

		if (!nights.equals(nightsRelay.getValue())) {
			tracker.trackNightFilter(nights.toString());
		}
		nightsRelay.call(nights);
	}

	public void setSelectedDate(LocalDate date) {

		// No analytics here; filtersChanged detects the change downstream.
		selectedDateRelay.call(date);
	}

	private void clearCache() {

		timber.log.Timber.d("## new filters clear cache");
		// Called whenever the filters change, so rates cached for other dates or guest counts are
		// not reused.
		propertyCache.clear();
	}

	private Location createLocation(final double lat, final double lng) {

		// The provider name "custom" marks locations built from place coordinates.
		Location location = new Location("custom");
		location.setLatitude(lat);
		location.setLongitude(lng);
		return location;
	}

	private void loadNewProperties(
			org.javatuples.Quartet<org.javatuples.Pair<LatLngBounds, String>, LocalDate, Integer, Integer> params) {

		if (view != null) {
			view.showLoading();
			// While a load is still active, new params are not queued; the view only gets
			// showLoading.
			if (!RxUtils.isActive(loadSubscription)) {
				// The result is delayed 300 ms before delivery. Each result is cached first. Any
				// error up to onErrorReturn clears the lookup map and becomes an empty map, so the
				// view shows the empty state rather than a load error.
				loadSubscription = loadNewPropertiesAndRates(params).delay(300L, TimeUnit.MILLISECONDS)
						.compose(AppSchedulers.defaultSchedulers())
						.doOnNext(propertyInfoMap -> cacheProperties(propertyInfoMap))
						.onErrorReturn(error -> {
							setPropertyLookupMap(null);
							return Collections.emptyMap();
						})
						.subscribe(propertyInfoMap -> {
							// The empty state replaces loading. Otherwise loading is hidden.
							// Either way the map, even an empty one, is published so listeners
							// drop old markers.
							if (propertyInfoMap.isEmpty()) {
								if (view != null) {
									view.showEmpty();
								}
							} else {
								if (view != null) {
									view.hideLoading();
								}
							}
							timber.log.Timber.d("## notifying subscribers of new properties");
							propertiesRelay.call(propertyInfoMap);
						}, error -> {
							timber.log.Timber.d(error, "error loading new properties and rates");
							onError(error);
							if (view != null) {
								view.showLoadError();
							}
						});
			}
		}
	}

	private void updateExistingProperties(
			org.javatuples.Quartet<org.javatuples.Pair<LatLngBounds, String>, LocalDate, Integer, Integer> params) {

		if (view != null) {
			view.showLoading();
			// As with loads, new parameters arriving during an active update are not queued.
			if (!RxUtils.isActive(updateSubscription)) {
				// The merged map is flattened to its values and rebuilt into a LinkedHashMap keyed
				// by property id, which keeps the distance order. This chain has no onErrorReturn,
				// so failures reach showUpdateError.
				updateSubscription = updateExistingPropertyRates(params).compose(AppSchedulers.defaultSchedulers())
						.concatMapIterable((rx.functions.Func1<Map<Integer, PropertyInfo>, Collection<PropertyInfo>>) Map::values)
						.toMap(PropertyInfo::getPropertyId, propertyInfo -> propertyInfo, LinkedHashMap::new)
						.doOnNext(propertyInfoMap -> cacheProperties(propertyInfoMap))
						.subscribe(propertyInfoMap -> {
							timber.log.Timber.d("## notifying subscribers of update to properties");
							propertiesRelay.call(propertyInfoMap);
							if (view != null) {
								view.hideLoading();
							}
						}, error -> {
							timber.log.Timber.d(error, "error updating existing properties and rates");
							onError(error);
							if (view != null) {
								view.showUpdateError();
							}
						});
			}
		}
	}

	/**
	 * Only the first five entries of each map get details, which after sortByDistance are the
	 * nearest five. toList waits for all of their calls. A failing call is reported to onError and
	 * dropped, so that property keeps its earlier info. Results are merged back into the same map
	 * instance.
	 */
	private Observable.Transformer<Map<Integer, PropertyInfo>, Map<Integer, PropertyInfo>> fetchPlaceDetails() {

		timber.log.Timber.d("### fetchPlacesDetailForProperties() called with: ");
		return observable -> observable.flatMap(properties -> Observable.from(properties.values())
				.take(5)
				.flatMap(propertyInfo -> ratesApi.getPlaceDetails(String.valueOf(propertyInfo.getPropertyBrite()
						.property_id()))
						.doOnError(this::onError)
						.onErrorResumeNext(Observable.empty())
						.map(placeDetails -> applyPlaceDetails(placeDetails, propertyInfo)))
				.toList()
				.map(propertyInfoList -> mergeProperties(properties, propertyInfoList)));
	}


	/**
	 * The first five are taken before the cache filter, so cached ones are skipped rather than
	 * replaced by a sixth property. The remaining brand-plus-ids are joined into one request; for
	 * example "A1" and "B2" become "A1|B2". If all five are cached, the string is empty and the
	 * map passes through without a request.
	 */
	private Observable.Transformer<Map<Integer, PropertyInfo>, Map<Integer, PropertyInfo>> fetchRates(final String fromDate,
			final String toDate, final int adults) {

		timber.log.Timber.d("## fetchRatesForProperties");
		return observable -> observable.flatMap(properties -> Observable.from(properties.values())
				.take(5)
				.filter(propertyInfo -> !propertyCache.isAvailable(propertyInfo))
				.map(propertyInfo -> propertyInfo.getPropertyBrite()
						.brandPlusId())
				.toList()
				.map(brandPlusIdList -> StringUtils.join("|", brandPlusIdList))
				.flatMap(brandPlusIds -> {
					if (StringUtils.isNotEmpty(brandPlusIds)) {
						return fetchRatesBatch(fromDate, toDate, adults, properties, brandPlusIds);
					} else {
						return Observable.just(properties);
					}
				}));
	}

	/**
	 * The first call always reports a change, because selectedDate starts null. Integers are
	 * compared with ints by unboxing, so the values are compared numerically. A null date throws
	 * NullPointerException.
	 */
	private boolean filtersChanged(LocalDate date, Integer nights, Integer adults) {

		boolean changed = false;
		if (date.equals(selectedDate) && nights == lastNights && adults == lastAdults) {
			timber.log.Timber.d("## filters have not changed");
		} else {
			timber.log.Timber.d("## filters have changed");
			timber.log.Timber.d("## new filters -> selectedDate: %s, nights: %s, adults: %s", date.toString(),
					nights.toString(), adults.toString());
			changed = true;
		}
		return changed;
	}

	private Observable<org.javatuples.Pair<LatLngBounds, String>> observeBounds() {

		// Whatever viewport the map reports, it is replaced by the fixed-size box around its
		// center, so zoom level does not change the search area.
		return boundsRelay.asObservable()
				.map(bounds -> boundsAround(bounds.getCenter(), 80467.2))
				.compose(reverseGeocode());
	}

	private Observable<Map<Integer, PropertyInfo>> fetchRatesBatch(String fromDate, String toDate, int adults,
			Map<Integer, PropertyInfo> properties, String brandPlusIds) {

		// A failed request is logged, turned into null and filtered out. The later toMap and
		// toList then emit empty results, and the map comes back unchanged. When several rates
		// share a property id, toMap keeps the last one.
		return ratesApi.searchProperties(fromDate, toDate, adults, brandPlusIds, sessionInfo.getMsRate(), Rate.MY6DEAL)
				.doOnError(this::onError)
				.onErrorReturn(throwable -> null)
				.filter(RxUtils::isNotNull)
				.flatMapIterable(baseResponse -> baseResponse.data.availableRate.rates())
				.toMap(Rate::propertyId, rate -> rate)
				.flatMapIterable(Map::values)
				.map(rate -> properties.get(rate.propertyId())
						.withRate(rate))
				.toList()
				.map(propertyInfoList -> mergeProperties(properties, propertyInfoList));
	}

	private Observable<Map<Integer, PropertyInfo>> loadNewPropertiesAndRates(
			org.javatuples.Quartet<org.javatuples.Pair<LatLngBounds, String>, LocalDate, Integer, Integer> params) {

		timber.log.Timber.d("## loadNewPropertiesAndRates");
		LatLngBounds bounds = params.getValue0().getValue0();
		LocalDate date = params.getValue1();
		int nights = params.getValue2();
		int adults = params.getValue3();
		// The stay ends nights days after the start, so two nights from day D make the end date
		// D+2.
		LocalDate endDate = date.plusDays(nights);
		String fromDate = date.format(ApiService.DATE_FORMAT);
		String toDate = endDate.format(ApiService.DATE_FORMAT);
		// first() takes only the first list the DAO emits, so the load completes instead of
		// following later database changes. A cached PropertyInfo is reused when present, which
		// keeps its earlier details and rates.
		return propertyDao.getInBounds(bounds)
				.compose(sortByDistance(bounds.getCenter()))
				.first()
				.flatMap(Observable::from)
				.map(propertyBrite -> {
					PropertyInfo propertyInfo = propertyCache.get(propertyBrite.property_id());
					if (propertyInfo == null) {
						propertyInfo = PropertyInfo.builder().propertyBrite(propertyBrite).build();
					}
					return propertyInfo;
				})
				.toMap(propertyInfo -> propertyInfo.getPropertyBrite()
						.property_id(), propertyInfo -> propertyInfo, LinkedHashMap<Integer, PropertyInfo>::new)
								// Put the properties in this screen's lookup map
				.doOnNext(properties -> setPropertyLookupMap(properties))
								// Use the list of properties in the lookUp map to fetch information about that specific place
				.compose(fetchPlaceDetails())
								// Once we have the details we need, reference the same list of properties to set the rates
				.compose(fetchRates(fromDate, toDate, adults));
	}

	private void loadPropertiesForSearch(final Search search) {

		timber.log.Timber.d("## loadPropertiesForSearch");
		if (view != null) {
			view.showLoading();
			// Cancelling the previous lookup stops a late response from moving the map after a
			// newer search.
			RxUtils.unsubscribeQuietly(placeDetailsSubscription);
			// A place id takes priority over coordinates. If either coordinate is exactly 0.0, the
			// search falls through to the empty state.
			if (search.getPlace() != null && StringUtils.isNotEmpty(search.getPlace()
					.getPlaceId())) {
				timber.log.Timber.d("## execute placeDetail api call");
				placeDetailsSubscription = placesApi.getPlaceDetails(search.getPlace()
						.getPlaceId(), placesKey)
						.map(response -> response.result.getGeometry()
								.getLocation())
						.map(location -> createLocation(location.getLat(), location.getLng()))
						.map(LocationUtils::toLatLng)
						.subscribe(latLng -> {
							LatLngBounds bounds = boundsAround(latLng, 80467.2);
							// Bounds are emitted before the center, as in the coordinate branch
							// below.
							boundsRelay.call(bounds);
							timber.log.Timber.d("## placeDetail api call success");
							centerRelay.call(latLng);
						}, this::handleError);
			} else if (search.getLatitude() != 0.0 && search.getLongitude() != 0.0) {
				LatLng latLng = new LatLng(search.getLatitude(), search.getLongitude());
				LatLngBounds bounds = boundsAround(latLng, 80467.2);
				boundsRelay.call(bounds);
				centerRelay.call(latLng);
			} else {
				view.showEmpty();
			}
		}
	}

	private boolean boundsChanged(LatLngBounds bounds) {

		// Normalizing first means two viewports with the same center count as unchanged. Exact
		// double equality means any center move counts as a change. lastBounds is updated as a
		// side effect, so a second call with the same bounds returns false.
		LatLngBounds searchBounds = boundsAround(bounds.getCenter(), 80467.2);
		boolean changed;
		if (!searchBounds.equals(lastBounds)) {
			lastBounds = searchBounds;
			changed = true;
		} else {
			changed = false;
		}
		return changed;
	}

	private PropertyInfo applyPlaceDetails(PlaceDetails placeDetails, PropertyInfo propertyInfo) {

		return propertyInfo.withPlaceDetails(placeDetails);
	}

	private void handleError(Throwable error) {

		onError(error);
		if (view != null) {
			view.showSearchError();
		}
	}

	@SuppressLint("BinaryOperationInTimber")
	private void onSearchParamsChanged(
			org.javatuples.Quartet<org.javatuples.Pair<LatLngBounds, String>, LocalDate, Integer, Integer> params) {

		timber.log.Timber.d("## filters/map location values:\nMapBounds -> %s\nDate -> %s\nNights -> %s\nAdults -> %s",
				params.getValue0().toString(), params.getValue1()
				.toString(), params.getValue2()
				.toString(), params.getValue3()
				.toString());
		// filtersChanged must run before the last* fields are overwritten below, or it would
		// compare the new values with themselves.
		boolean filtersChanged = filtersChanged(params.getValue1(), params.getValue2(), params.getValue3());
		// New bounds load a new property set, clearing the cache only if the filters also changed,
		// so a pan keeps cached rates. Changed filters alone refresh rates for the existing set.
		// For example, changing nights from 1 to 2 without moving the map takes the middle branch.
		if (boundsChanged(params.getValue0()
				.getValue0())) {
			timber.log.Timber.d("### bounds have changed - load more properties");
			if (filtersChanged) {
				timber.log.Timber.d("### bounds and filters have changed");
				clearCache();
			}
			loadNewProperties(params);
		} else if (filtersChanged) {
			timber.log.Timber.d("### filters have changed - update existing");
			clearCache();
			updateExistingProperties(params);
		} else {
			timber.log.Timber.d("### filters and state have not changed do nothing!");
			// When nothing changed, a reload happens only if earlier results are held. An empty
			// lookup map, for example after a failed load, skips it.
			if (propertyLookupMap != null && !propertyLookupMap.isEmpty()) {
				timber.log.Timber.d("## initial launch load properties");
				loadNewProperties(params);
			}
		}
		// Stored after the decision so the next emission compares against this one.
		lastNights = params.getValue2();
		selectedDate = params.getValue1();
		lastAdults = params.getValue3();

		if (view != null) {
			view.showSearchText(params.getValue0()
					.getValue1());
			view.showDate(selectedDate);
			view.showNights(lastNights);
			view.showAdults(lastAdults);
		}
	}

	private void onSearchChanged(Search search) {

		// A null search clears lastSearch and recenters on the last device fix, if there is one.
		if (search == null) {
			lastSearch = null;
			Location location = deviceLocation.getValue();
			if (location != null) {
				centerRelay.call(LocationUtils.toLatLng(location));
				boundsRelay.call(boundsAround(LocationUtils.toLatLng(location), 80467.2));
			}
		} else if (!search.equals(lastSearch)) {
			loadPropertiesForSearch(search);
			// Stored after the load starts, so the same search emitted again is ignored.
			lastSearch = search;
		}
	}

	private void onLocationUpdated(Location location) {

		// Only the first fix moves the map. Later fixes update center silently, which affects
		// reverseGeocode's distance check.
		if (center == null) {
			center = LocationUtils.toLatLng(location);
			centerRelay.call(center);
			boundsRelay.call(boundsAround(center, 80467.2));
		} else {
			center = LocationUtils.toLatLng(location);
		}
	}


	private Observable.Transformer<LatLngBounds, org.javatuples.Pair<LatLngBounds, String>> reverseGeocode() {

		return source -> source.map(bounds -> {
			LatLng center = bounds.getCenter();
			// The geocoder is called when the center has left the ten-mile check around
			// this.center, or when no label exists yet. Otherwise the previous label is reused.
			if (!LocationUtils.isWithinTenMiles(center, this.center) || lastLocality == null) {
				try {
					List<Address> addresses = geocoder.getFromLocation(center.latitude, center.longitude, 1);
					// An address counts only with both locality and admin area. Otherwise the code
					// falls through and returns the previous label, which may still be null.
					if (addresses != null && !addresses.isEmpty() && addresses.get(0)
							.getLocality() != null && addresses.get(0)
							.getAdminArea() != null) {
						lastLocality = FormatUtils.formatCityState(resources, addresses.get(0)
										.getLocality(), addresses.get(0)
										.getAdminArea());
						return new org.javatuples.Pair<>(bounds, lastLocality);
					}
				} catch (IOException error) {
					timber.log.Timber.e(error, "error reverse geocoding address");
					// On IOException the pair carries an empty label, and lastLocality keeps its
					// old value.
					return new org.javatuples.Pair<>(bounds, "");
				}
			}
			return new org.javatuples.Pair<>(bounds, lastLocality);

		});
	}

	private void useDefaultCenter() {
		// only use default center if the map hasn't been used yet - prevent default location from overriding current map
		if (boundsRelay.getValue() == null) {
			boundsRelay.call(boundsAround(DEFAULT_CENTER, 80467.2));
			if (view != null) {
				// Loading is hidden only when the default center was actually applied.
				view.hideLoading();
			}
		}
	}

	private Observable.Transformer<List<PropertyBrite>, List<PropertyBrite>> sortByDistance(
			final LatLng center) {

		// Null entries are dropped, and each position is set from latitude and longitude before
		// comparing. The list is sorted nearest-first by spherical distance. Later take(5) steps
		// rely on this order.
		return observable -> observable.flatMap(properties -> Observable.from(properties)
				.filter(propertyBrite -> propertyBrite != null)
				.map(propertyBrite -> {
					propertyBrite.setPosition(propertyBrite.latitude(), propertyBrite.longitude());
					return propertyBrite;
				})
				.toSortedList((propertyBrite1, propertyBrite2) -> Double.compare(
						SphericalUtil.computeDistanceBetween(center, propertyBrite1.getPosition()), SphericalUtil.computeDistanceBetween(center, propertyBrite2.getPosition()))));
	}

	private void cacheProperties(Map<Integer, PropertyInfo> properties) {

		for (PropertyInfo propertyInfo : properties.values()) {
			timber.log.Timber.d("## caching new property -> %s", propertyInfo.getPropertyBrite()
					.name());
			// Every value is put, including those without rates, so cached entries are reused by
			// later loads.
			propertyCache.put(propertyInfo);
		}
		timber.log.Timber.d("## cachedPropertiesAndRates -> %s new size", propertyCache.size());
	}

	private Observable<Map<Integer, PropertyInfo>> updateExistingPropertyRates(
			org.javatuples.Quartet<org.javatuples.Pair<LatLngBounds, String>, LocalDate, Integer, Integer> params) {

		timber.log.Timber.d("## updateExistingPropertyRates");
		LocalDate date = params.getValue1();
		int nights = params.getValue2();
		int adults = params.getValue3();
		LocalDate endDate = date.plusDays(nights);
		String fromDate = date.format(ApiService.DATE_FORMAT);
		String toDate = endDate.format(ApiService.DATE_FORMAT);
		// The lookup map itself is emitted, so fetchPlaceDetails and fetchRatesBatch merge their
		// results into it in place. The bounds in params are not used here.
		return Observable.just(propertyLookupMap)
				.compose(fetchPlaceDetails())
				// reuse results from lookup to update metadata
				.compose(fetchRates(fromDate, toDate, adults)); // reuse results from place details to update rates
	}

	private Map<Integer, PropertyInfo> mergeProperties(Map<Integer, PropertyInfo> properties,
			List<PropertyInfo> propertyInfo) {

		// Replacing an existing key keeps its position in a LinkedHashMap, so merges preserve the
		// distance order. Ids not already present are appended at the end.
		for (PropertyInfo propertyInfo1 : propertyInfo) {
			properties.put(propertyInfo1.getPropertyBrite()
					.property_id(), propertyInfo1);
		}
		return properties;
	}

	/**
	 * Replaces the contents of the lookup map with the given properties; a null map only clears it.
	 *
	 * @param lastPropertyResults properties to keep for later rate updates
	 */
	private void setPropertyLookupMap(Map<Integer, PropertyInfo> lastPropertyResults) {

		// Entries are copied into this map, so the merges that later replace entries in the load
		// pipeline's map leave these entries unchanged.
		propertyLookupMap.clear();
		if (lastPropertyResults != null) {
			timber.log.Timber.d("## propertyLookUpMap -> %s new size", lastPropertyResults.values()
					.size());
			propertyLookupMap.putAll(lastPropertyResults);
		}
	}
}
