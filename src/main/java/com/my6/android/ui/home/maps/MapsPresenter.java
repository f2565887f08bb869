/*
 * Keeps the map screen in step with a set of shared BehaviorRelays. attachView subscribes to the
 * camera, location, nights, guests, check-in and properties relays, and observeBounds subscribes
 * to bounds events; each subscription is guarded by RxUtils.isActive so an active one is not
 * replaced. Incoming property maps are filtered to rated properties, indexed by map position in
 * propertiesByLatLng, sorted by distance from the latest bounds centre, and handed to the view as
 * up to ten main results plus extras. A marker click looks its position up in that index. When the
 * PropertyCache copy lacks a rate or place details, the click zips the two loads into a completed
 * PropertyInfo that is written back to both the index and the cache.
 */
package com.my6.android.ui.home.maps;

import android.location.Location;
import android.support.v4.util.ArrayMap;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.entities.Rate;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Coordinate and manage the display of property marker objects on a Google Map.
 *
 * Saves a set of markers and associates each marker position with the specific {@link PropertyInfo} object.
 *
 * Fully loaded {@link PropertyInfo} objects are cached.
 */
public class MapsPresenter extends MvpPresenter<MapsView> {

  /**
   * Set on each marker click; the view is asked to highlight this marker together with
   * selectedProperty.
   */
  private Marker selectedMarker;
  private PropertyInfo selectedProperty;
  /**
   * Keyed by exact marker position. It is replaced wholesale on each properties emission and
   * patched when onMarkerClick finishes loading a property. If two properties share a position,
   * only the later one is kept.
   */
  private final Map<LatLng, PropertyInfo> propertiesByLatLng = new HashMap<>();
  /**
   * Markers registered by the view under an integer id; only clearMarkers empties it, and the
   * properties stream leaves it alone.
   */
  private final ArrayMap<Integer, Marker> markersById = new ArrayMap<>();

  private Subscription propertiesSubscription;
  private Subscription cameraSubscription;
  private Subscription locationSubscription;
  private Subscription bookingSubscription;

  private Subscription boundsSubscription;

  private Subscription nightsSubscription;
  private Subscription guestsSubscription;

  private Subscription checkInSubscription;

  /**
   * nightCount and guestCount stay 0, and checkInDate stays null, until their relays emit after
   * attachView; the date getters need checkInDate to be set.
   */
  private int nightCount;
  private int guestCount;
  private LocalDate checkInDate;

  private final BehaviorRelay<Search> searchObservable;
  private final BehaviorRelay<LatLng> latLngObservable;
  private final BehaviorRelay<Location> locationObservable;
  private final BehaviorRelay<Map<Integer, PropertyInfo>> propertiesObservable;
  private final BehaviorRelay<Integer> nightsObservable;
  private final BehaviorRelay<Integer> guestsObservable;
  private final BehaviorRelay<LocalDate> checkInObservable;
  private final BehaviorRelay<LatLngBounds> boundsObservable;
  /**
   * Most recent device location from locationObservable, or null before any has arrived.
   */
  private Location lastLocation;

  private final PropertyCache propertyRepository;
  private final ScheduledPlacesService placesApi;
  private final ApiService ratesApi;
  /**
   * Sent as the second argument of the place-details request.
   */
  private final String currency;
  private final RateOptions userAccount;

  @Inject
  public MapsPresenter(BehaviorRelay<Location> locationObservable,
                       BehaviorRelay<LatLng> latLngObservable,
                       BehaviorRelay<Search> searchObservable,
                       BehaviorRelay<Map<Integer, PropertyInfo>> propertiesObservable,
                       BehaviorRelay<Integer> nightsObservable,
                       BehaviorRelay<Integer> guestsObservable,
                       BehaviorRelay<LocalDate> checkInObservable,
                       BehaviorRelay<LatLngBounds> boundsObservable,
                       ScheduledPlacesService placesApi,
                       ApiService ratesApi,
                       PropertyCache propertyRepository,
                       String currency,
                       RateOptions userAccount) {
    this.searchObservable = searchObservable;
    this.locationObservable = locationObservable;
    this.propertiesObservable = propertiesObservable;
    this.nightsObservable = nightsObservable;
    this.guestsObservable = guestsObservable;
    this.checkInObservable = checkInObservable;
    this.boundsObservable = boundsObservable;
    this.latLngObservable = latLngObservable;

    this.propertyRepository = propertyRepository;
    this.placesApi = placesApi;
    this.ratesApi = ratesApi;
    this.currency = currency;
    this.userAccount = userAccount;
  }

  @Override protected String getTag() {
    return "Find a Room";
  }

  /**
   * Ends all eight subscriptions, including a pending marker load, so the next attachView,
   * observeBounds or marker click subscribes afresh.
   */
  @Override protected void onViewReady() {
    RxUtils.unsubscribeAll(bookingSubscription, boundsSubscription, cameraSubscription,
        locationSubscription, nightsSubscription, guestsSubscription, checkInSubscription, propertiesSubscription);
  }

  /**
   * Associate the presenter with the current view.
   * @param view  MapsView
   */
  @Override protected void attachView(final MapsView view) {
    // The lambdas below capture the view passed to this call, not the field.
    super.attachView(view);

    // Each isActive guard keeps repeated attachView calls from stacking a second subscriber on the
    // same relay. A BehaviorRelay replays its latest value to a new subscriber, so the camera may
    // move as soon as the view attaches if the relay already holds a position.
    if (!RxUtils.isActive(cameraSubscription)) {
      cameraSubscription = latLngObservable.asObservable().subscribe(lng -> {
        onCameraChanged(lng);
      }, this::onError);
    }

    if (!RxUtils.isActive(locationSubscription)) {
      locationSubscription = locationObservable.asObservable().subscribe(location -> {
        lastLocation = location;
      }, this::onError);
    }

    if (!RxUtils.isActive(nightsSubscription)) {
      // Each of the nights, guests and check-in handlers stores the value and then asks the view
      // to refresh markers, so the getters already return the new value when the view reads them.
      nightsSubscription = nightsObservable.asObservable().subscribe((Integer integer) -> {
        nightCount = integer;
        view.refreshMarkers();
      }, this::onError);
    }

    if (!RxUtils.isActive(guestsSubscription)) {
      guestsSubscription = guestsObservable.asObservable().subscribe(integer -> {
        guestCount = integer;
        view.refreshMarkers();
      }, this::onError);
    }

    if (!RxUtils.isActive(checkInSubscription)) {
      checkInSubscription = checkInObservable.asObservable().subscribe(checkIn -> {
        checkInDate = checkIn;
        view.refreshMarkers();
      }, this::onError);
    }

    if (!RxUtils.isActive(propertiesSubscription)) {
      // Pipeline: drop unrated properties and key the rest by position, replace the index, copy
      // the values into a mutable list, and sort nearest-first. The sort reads the bounds relay's
      // current value, so that relay must already hold bounds. Results are delivered through the
      // app's schedulers.
      propertiesSubscription = propertiesObservable.asObservable()
          .map(this::indexByLatLng)
          .doOnNext(propertiesMap -> {
            timber.log.Timber.d("### Received Properties -> %s", propertiesMap.size());
            // Clearing before refilling means properties missing from the new emission can no
            // longer be selected by position.
            propertiesByLatLng.clear();
            propertiesByLatLng.putAll(propertiesMap);
          })
          .map(Map::values)
          .map(ArrayList::new)
          .doOnNext(propertiesList -> Collections.sort(propertiesList, (p, r) -> Double.compare(
              SphericalUtil.computeDistanceBetween(boundsObservable.getValue().getCenter(), p.getPropertyBrite().getPosition()),
              SphericalUtil.computeDistanceBetween(
                  boundsObservable.getValue().getCenter(), r.getPropertyBrite().getPosition()))))
          .compose(SchedulerTransformer.AppSchedulers.applySchedulers())
          .subscribe(properties -> {
            if (view != null) {
              // Example: 14 properties yield the 10 nearest as main results and the other 4 as
              // extras, both as subList views of the sorted list. With 10 or fewer, extras are
              // null.
              if (properties.size() > 10) {
                view.showSearchResults(
                    properties.subList(0, 10), properties.subList(10, properties.size()),
                    searchObservable.getValue());
              } else {
                view.showSearchResults(properties, null, searchObservable.getValue());
              }
            }
          }, this::onError);
    }
  }

  /**
   * A LinkedHashMap keeps the input map's iteration order. Properties without a rate are skipped,
   * and an empty input gives an empty map.
   */
  private Map<LatLng, PropertyInfo> indexByLatLng(Map<Integer, PropertyInfo> propertiesMap) {
    Map<LatLng, PropertyInfo> result = new LinkedHashMap<>(propertiesMap.size());
    for (PropertyInfo property : propertiesMap.values()) {
      if (property.hasRate()) {
        result.put(property.getPropertyBrite().getPosition(), property);
      }
    }
    return result;
  }

  /**
   * A second call with the same id replaces the earlier marker.
   */
  public void addMarker(int id, Marker marker) {
    markersById.put(id, marker);
  }

  /**
   * Measures the diagonal from the southwest to the northeast corner (the variable named center
   * holds northeast) and converts metres to miles by multiplying by 0.000621371. Example:
   * 1,000,000 m is about 621 miles, within the 800-mile limit; 1,500,000 m is about 932 miles and
   * fails. Null bounds give false.
   */
  public boolean isWithinRange(LatLngBounds latLngBounds) {
    boolean result = false;

    if (latLngBounds != null) {
      LatLng center = latLngBounds.northeast;
      double distanceInMeters = SphericalUtil.computeDistanceBetween(latLngBounds.southwest, center);
      timber.log.Timber.d("## distance between bounds in meters -> %s", distanceInMeters);
      double distanceInMiles = distanceInMeters * 0.000621371;
      timber.log.Timber.d("## distance between bounds in miles -> %s", distanceInMiles);
      result = distanceInMiles <= 800;
    }

    return result;
  }

  /**
   * Forget all registered markers.
   */
  public void clearMarkers() {
    markersById.clear();
  }

  public String getCheckInDate() {
    return checkInDate.format(ApiService.DATE_FORMAT);
  }

  /**
   * Check-out is check-in plus nightCount days, so with nightCount 0 it equals check-in. Both
   * getters throw a NullPointerException before the check-in relay has emitted.
   */
  public String getCheckOutDate() {
    return checkInDate.plusDays(nightCount).format(ApiService.DATE_FORMAT);
  }

  public Marker getMarker(int id) {
    return markersById.get(id);
  }

  public Collection<Marker> getMarkers() {
    // Returns the ArrayMap's live values view, so later addMarker or clearMarkers calls show
    // through it.
    return markersById.values();
  }

  public int getGuestCount() {
      return guestCount;
  }

  public Marker getSelectedMarker() {
    return selectedMarker;
  }

  public void setSelectedMarker(Marker marker) {
    this.selectedMarker = marker;
  }

  public PropertyInfo getSelectedProperty() {
    return selectedProperty;
  }

  public void selectPropertyAt(LatLng position) {
    // The lookup needs a key that equals the position exactly; a position that matches no property
    // sets the selection to null.
    PropertyInfo selection = propertiesByLatLng.get(position);
    selectedProperty = selection;
  }

  public void setSelectedProperty(PropertyInfo property) {
    this.selectedProperty = property;
  }

  public Location getLastLocation() {
    return lastLocation;
  }

  /**
   * Observes changes to the visible map {@link LatLngBounds}.
   *
   * If the distance between the corners of the updated {@link LatLngBounds} is at most 800 miles, the search area
   * button is shown and the bounds are published to the bounds relay; otherwise the button is hidden.
   *
   * @param skipInitial true to skip the initial value
   * @param boundsEvents  Observable
   */
  public void observeBounds(boolean skipInitial, Observable<LatLngBounds> boundsEvents) {
    // Guarded like attachView, so a call made while already subscribed ignores its new event
    // source.
    if (!RxUtils.isActive(boundsSubscription)) {
      // When skipInitial is true, the first bounds event is dropped. The 500 ms debounce passes on
      // only the last bounds once the camera has been still that long. An upstream error becomes a
      // single null, which isWithinRange rejects, so the button is hidden and the stream
      // completes.
      boundsSubscription = boundsEvents.skip(skipInitial ? 1 : 0)
          .debounce(500L, TimeUnit.MILLISECONDS)
          .onErrorResumeNext(integer -> Observable.just(null))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(bounds -> {
            timber.log.Timber.d("## received observeBoundsChange event");
            if (isWithinRange(bounds)) {
              if (view != null) {
                view.showSearchAreaButton();
              }
              // Only in-range bounds are published, and the properties sort measures distances
              // from this relay's centre.
              boundsObservable.call(bounds);
            } else {
              if (view != null) {
                view.hideSearchAreaButton();
              }
            }
          }, this::onError);
    }
  }

  /**
   * Select the given marker and the property at its position.
   *
   * If the property is not fully cached, its place details and rate are loaded and the view is updated
   * with the complete property.
   *
   * @param marker  Marker
   */
  public void onMarkerClick(Marker marker) {
    if (view != null && marker != null) {
      // Cancels an unfinished load for an earlier marker so its late result cannot overwrite this
      // selection.
      if (RxUtils.isActive(bookingSubscription)) {
        bookingSubscription.unsubscribe();
      }
      setSelectedMarker(marker);
      // The marker's position must match a key in propertiesByLatLng, because the selected
      // property is dereferenced below.
      selectPropertyAt(marker.getPosition());

      view.showProperties(propertiesByLatLng.values());

      // The cache is keyed by property id and may hold a more complete copy than the index entry.
      PropertyInfo property = propertyRepository.get(getSelectedProperty().getPropertyBrite().property_id());
      boolean hasProperty = property != null;
      boolean hasRate = hasProperty && property.hasRate();
      boolean hasPlaceDetails = hasProperty && property.hasPlaceDetails();
      // A cached rate is enough to show the selected state at once, before any loading.
      if (hasRate) {
        timber.log.Timber.d("## selected property has rate, update to selected state");
        view.selectMarker(selectedMarker, selectedProperty);
      }

      if (hasProperty && hasRate && hasPlaceDetails) {
        view.showMarker(marker, property);
        timber.log.Timber.d("## property already cached");
      } else {
        timber.log.Timber.d("## property not fully cached");
        timber.log.Timber.d("## property info -> %s", selectedProperty.toString());

        view.clearSelection();

        // A partial cached copy is shown while the missing parts load.
        if (property != null) {
          view.selectMarker(selectedMarker, selectedProperty);
          view.showMarker(marker, property);
        }

        // zip emits once, after the property, the place details and the first rate have each
        // arrived. Both loaders read selectedProperty now, so they target the property just
        // selected. If the rate search returns no rates, loadRate completes empty, and zip
        // completes without running either callback.
        bookingSubscription = Observable.zip(
            Observable.just(selectedProperty), loadPlaceDetails(), loadRate(), org.javatuples.Triplet::new)
            .map(combined -> combined.getValue0().toBuilder().placeDetails(combined.getValue1()).rate(combined.getValue2()).build())
            .compose(SchedulerTransformer.AppSchedulers.applySchedulers())
            .subscribe(property_ -> {
              // cache the PropertyInfo object
              selectedProperty = property_;

              // Writing the result back to the index and the cache lets the next click on this
              // marker take the fully cached branch.
              propertiesByLatLng.put(property_.getPropertyBrite().getPosition(), property_);
              propertyRepository.put(property_);

              if (view != null) {
                view.selectMarker(marker, property_);
                view.showMarker(marker, property_);
                view.showProperties(propertiesByLatLng.values());
              }

            }, throwable -> {
              // log the error and tell the view
              timber.log.Timber.e(throwable, throwable.getMessage());

              if (view != null) {
                view.showErrorMessage();
              }
            });
      }
    }
  }

  /**
   * The camera moves only when hasLocationPermission returns true and a location has been
   * received; every other case only logs.
   */
  public void requestCurrentLocation() {
    // The last branch below covers both a null view and a missing permission.
    boolean granted = view != null && view.hasLocationPermission();
    timber.log.Timber.d("### requestCurrentLocation() called with: granted = [%s]", granted);
    if (granted && lastLocation != null && view != null) {
      view.moveCamera(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
    } else if (granted && lastLocation == null) {
      timber.log.Timber.d("### requestCurrentLocation: need to request location again");
    } else {
      timber.log.Timber.d("### requestCurrentLocation: view is null");
    }
  }

  public Location getUserLocation() {
    return lastLocation;
  }

  public PropertyInfo getPropertyById(int propertyId) {
    return propertyRepository.get(propertyId);
  }

  /**
   * A property that is not Google-place-only reuses its stored details. Only a Google-place-only
   * property is fetched by its place id, with the currency string, and unwrapped from the
   * response's result.
   */
  private Observable<PlaceDetails> loadPlaceDetails() {
    return !selectedProperty.isGooglePlaceOnly()
        ? Observable.just(selectedProperty.getPlaceDetails())
        : placesApi.getPlaceDetails(selectedProperty.getPropertyBrite().google_place_id(), currency)
            .map(response -> response.result);
  }

  /**
   * A stored rate is reused. Otherwise rates are searched using the current check-in, check-out
   * and guest count, the brandPlusId as a string, the getMsRate option and Rate.MY6DEAL. The
   * returned list is then flattened and only its first rate is kept.
   */
  private Observable<Rate> loadRate() {
    return selectedProperty.hasRate()
        ? Observable.just(selectedProperty.getRate())
        : ratesApi.searchProperties(getCheckInDate(), getCheckOutDate(), getGuestCount(),
            String.valueOf(selectedProperty.getPropertyBrite().brandPlusId()), userAccount.getMsRate(),
            Rate.MY6DEAL)
                .map(response -> response.data.availableRate.rates())
                .flatMap(Observable::from)
                .take(1);
  }

  /**
   * Move the map's camera to the given position.
   *
   * @param latLng LatLng
   */
  private void onCameraChanged(LatLng latLng) {
    // A null position, or a call with no view attached, is ignored.
    if (view != null && latLng != null) {
      view.moveCamera(latLng);
    }
  }
}
