package com.my6.android.ui.home.maps;

import android.location.Location;
import android.support.v4.util.ArrayMap;

import com.b.b.a_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.c;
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

import org.threeten.bp.e;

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

  private c selectedMarker;
  private PropertyInfo selectedProperty;
  /**
   * Lookups only hit on a LatLng equal to a stored position. If two properties share a position,
   * the later one overwrites the earlier.
   */
  private final Map<LatLng, PropertyInfo> propertiesByLatLng = new HashMap<>();
  private final ArrayMap<Integer, c> markersById = new ArrayMap<>();

  private Subscription propertiesSubscription;
  private Subscription cameraSubscription;
  private Subscription locationSubscription;
  private Subscription bookingSubscription;

  private Subscription boundsSubscription;

  private Subscription nightsSubscription;
  private Subscription guestsSubscription;

  private Subscription checkInSubscription;

  /**
   * These hold the latest emitted values and stay at 0, 0 and null until their sources emit.
   */
  private int nightCount;
  private int guestCount;
  private e checkInDate;

  private final a_2<Search> searchObservable;
  private final a_2<LatLng> latLngObservable;
  private final a_2<Location> locationObservable;
  private final a_2<Map<Integer, PropertyInfo>> propertiesObservable;
  private final a_2<Integer> nightsObservable;
  private final a_2<Integer> guestsObservable;
  private final a_2<e> checkInObservable;
  private final a_2<LatLngBounds> boundsObservable;
  private Location lastLocation;

  private final PropertyCache propertyRepository;
  private final ScheduledPlacesService placesApi;
  private final ApiService ratesApi;
  private final String currency;
  private final RateOptions userAccount;

  @Inject
  public MapsPresenter(a_2<Location> locationObservable,
                       a_2<LatLng> latLngObservable,
                       a_2<Search> searchObservable,
                       a_2<Map<Integer, PropertyInfo>> propertiesObservable,
                       a_2<Integer> nightsObservable,
                       a_2<Integer> guestsObservable,
                       a_2<e> checkInObservable,
                       a_2<LatLngBounds> boundsObservable,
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
   * Cancels all eight subscriptions. attachView re-creates any subscription that is no longer
   * active.
   */
  @Override protected void onViewReady() {
    RxUtils.unsubscribeAll(new Subscription[]{bookingSubscription, boundsSubscription, cameraSubscription,
        locationSubscription, nightsSubscription, guestsSubscription, checkInSubscription, propertiesSubscription});
  }

  /**
   * Associate the presenter with the current view.
   * @param view  MapsView
   */
  @Override protected void attachView(final MapsView view) {
    super.attachView(view);

    // Each subscription is created only when inactive, so attaching a view again does not
    // subscribe twice. The callbacks below use the view passed to this call.
    if (!RxUtils.isActive(cameraSubscription)) {
      cameraSubscription = latLngObservable.g().a(lng -> {
        onCameraChanged(lng);
      }, this::onError);
    }

    if (!RxUtils.isActive(locationSubscription)) {
      locationSubscription = locationObservable.g().a(location -> {
        lastLocation = location;
      }, this::onError);
    }

    if (!RxUtils.isActive(nightsSubscription)) {
      nightsSubscription = nightsObservable.g().a((Integer integer) -> {
        nightCount = integer;
        view.refreshMarkers();
      }, this::onError);
    }

    if (!RxUtils.isActive(guestsSubscription)) {
      guestsSubscription = guestsObservable.g().a(integer -> {
        guestCount = integer;
        view.refreshMarkers();
      }, this::onError);
    }

    if (!RxUtils.isActive(checkInSubscription)) {
      checkInSubscription = checkInObservable.g().a(checkIn -> {
        checkInDate = checkIn;
        view.refreshMarkers();
      }, this::onError);
    }

    // Keeps only rated properties indexed by position, and replaces propertiesByLatLng wholesale.
    // It then sorts ascending by Double.compare of the SphericalUtil.b value computed for each
    // property.
    if (!RxUtils.isActive(propertiesSubscription)) {
      propertiesSubscription = propertiesObservable.g()
          .h(this::indexByLatLng)
          .c(propertiesMap -> {
            b.a.a_2.a("### Received Properties -> %s", propertiesMap.size());
            propertiesByLatLng.clear();
            propertiesByLatLng.putAll(propertiesMap);
          })
          .h(Map::values)
          .h(ArrayList::new)
          .c(propertiesList -> Collections.sort(propertiesList, (p, r) -> Double.compare(
              SphericalUtil.b(boundsObservable.b().a(), p.getPropertyBrite().getPosition()),
              SphericalUtil.b(
                  boundsObservable.b().a(), r.getPropertyBrite().getPosition()))))
          .a(SchedulerTransformer.INSTANCE.applySchedulers())
          .a(properties -> {
            if (view != null) {
              // The first ten go to the main list and the rest to extra results; for example, 25
              // properties split into 10 and 15. With ten or fewer, extra results are null.
              if (properties.size() > 10) {
                view.showSearchResults(
                    properties.subList(0, 10), properties.subList(10, properties.size()),
                    searchObservable.b());
              } else {
                view.showSearchResults(properties, null, searchObservable.b());
              }
            }
          }, this::onError);
    }
  }

  /**
   * Properties without a rate are dropped, and empty input gives an empty map. A repeated position
   * keeps its first slot in the order but takes the later property.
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

  public void addMarker(int id, c marker) {
    markersById.put(id, marker);
  }

  /**
   * Null bounds give false. Metres convert at 0.000621371 miles per metre, so the 800-mile limit
   * is about 1,287,476 m; for example, 1,000,000 m is about 621 miles and passes.
   */
  public boolean isWithinRange(LatLngBounds latLngBounds) {
    boolean result = false;

    if (latLngBounds != null) {
      LatLng center = latLngBounds.b;
      double distanceInMeters = SphericalUtil.b(latLngBounds.a, center);
      b.a.a_2.a("## distance between bounds in meters -> %s", distanceInMeters);
      double distanceInMiles = distanceInMeters * 0.000621371;
      b.a.a_2.a("## distance between bounds in miles -> %s", distanceInMiles);
      result = (distanceInMiles <= 800) ? true : false;
    }

    return result;
  }

  /**
   * Forget all registered markers.
   */
  public void clearMarkers() {
    markersById.clear();
  }

  /**
   * Both date getters format with ApiService.DATE_FORMAT. They throw NullPointerException until a
   * check-in value has been received.
   */
  public String getCheckInDate() {
    return checkInDate.a(ApiService.DATE_FORMAT);
  }

  public String getCheckOutDate() {
    return checkInDate.e(nightCount).a(ApiService.DATE_FORMAT);
  }

  public c getMarker(int id) {
    return markersById.get(id);
  }

  public Collection<c> getMarkers() {
    return markersById.values();
  }

  public int getGuestCount() {
      return guestCount;
  }

  public c getSelectedMarker() {
    return selectedMarker;
  }

  public void setSelectedMarker(c marker) {
    this.selectedMarker = marker;
  }

  public PropertyInfo getSelectedProperty() {
    return selectedProperty;
  }

  /**
   * A position with no indexed property sets the selection to null.
   */
  public void selectPropertyAt(LatLng position) {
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
    if (!RxUtils.isActive(boundsSubscription)) {
      // Only one bounds subscription exists at a time. While it is active, later calls ignore both
      // boundsEvents and skipInitial.
      boundsSubscription = boundsEvents.b(skipInitial ? 1 : 0)
          .b(500L, TimeUnit.MILLISECONDS)
          .i(integer -> Observable.c(null))
          .a(AndroidSchedulers.mainThread())
          .a(bounds -> {
            b.a.a_2.a("## received observeBoundsChange event");
            if (isWithinRange(bounds)) {
              if (view != null) {
                view.showSearchAreaButton();
              }
              // Bounds are published only when in range; out-of-range bounds just hide the button.
              boundsObservable.a(bounds);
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
  public void onMarkerClick(c marker) {
    // With no view or a null marker, nothing happens and the selection is unchanged.
    if (view != null && marker != null) {
      setSelectedMarker(marker);
      selectPropertyAt(marker.b());

      view.showProperties(propertiesByLatLng.values());

      // Requires a property indexed at the marker's position; a null selection throws here.
      PropertyInfo property = propertyRepository.get(getSelectedProperty().getPropertyBrite().property_id());
      boolean hasProperty = property != null ? true : false;
      boolean hasRate = hasProperty && property.hasRate() ? true : false;
      boolean hasPlaceDetails = hasProperty && property.hasPlaceDetails() ? true : false;
      // Having a rate alone is enough for the selected state. Having both a rate and place details
      // shows the property without any request.
      if (hasRate) {
        b.a.a_2.a("## selected property has rate, update to selected state");
        view.selectMarker(selectedMarker, selectedProperty);
      }

      if (hasProperty && hasRate && hasPlaceDetails) {
        view.showMarker(marker, property);
        b.a.a_2.a("## property already cached");
      } else {
        b.a.a_2.a("## property not fully cached");
        b.a.a_2.a("## property info -> %s", selectedProperty.toString());

        // Otherwise the selection is cleared, any partial cached copy is shown, and the missing
        // parts are loaded.
        view.clearSelection();

        if (property != null) {
          view.selectMarker(selectedMarker, selectedProperty);
          view.showMarker(marker, property);
        }

        // Combines the selected property with its place details and rate into a new PropertyInfo.
        // Both loads read selectedProperty at the time of this call.
        bookingSubscription = Observable.b(
            Observable.c(selectedProperty), loadPlaceDetails(), loadRate(), org.a.c::new)
            .h(combined -> combined.a().toBuilder().placeDetails(combined.b()).rate(combined.c()).build())
            .a(SchedulerTransformer.INSTANCE.applySchedulers())
            .a(property_ -> {
              // cache the PropertyInfo object
              selectedProperty = property_;

              // Storing the result in both maps lets the next click on this marker skip loading.
              propertiesByLatLng.put(property_.getPropertyBrite().getPosition(), property_);
              propertyRepository.put(property_);

              if (view != null) {
                view.selectMarker(marker, property_);
                view.showMarker(marker, property_);
                view.showProperties(propertiesByLatLng.values());
              }

            }, throwable -> {
              // log the error and tell the view
              b.a.a_2.b(throwable, throwable.getMessage());

              if (view != null) {
                view.showErrorMessage();
              }
            });
      }
    }
  }

  /**
   * The camera moves only when onLoginSuccess returns true and a location has been received; every
   * other case only logs.
   */
  public void requestCurrentLocation() {
    boolean granted = view != null && view.onLoginSuccess();
    b.a.a_2.a("### requestCurrentLocation() called with: granted = [%s]", granted);
    if (granted && lastLocation != null && view != null) {
      view.moveCamera(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
    } else if (granted && lastLocation == null) {
      b.a.a_2.a("### requestCurrentLocation: need to request location again");
    } else {
      b.a.a_2.a("### requestCurrentLocation: view is null");
    }
  }

  public Location getUserLocation() {
    return lastLocation;
  }

  /**
   * Place details are requested only for Google-place-only properties; all others reuse their own
   * details without a request.
   */
  private Observable<PlaceDetails> loadPlaceDetails() {
    return !selectedProperty.isGooglePlaceOnly()
        ? Observable.c(selectedProperty.getPlaceDetails())
        : placesApi.getPlaceDetails(selectedProperty.getPropertyBrite().google_place_id(), currency)
            .h(response -> response.result);
  }

  /**
   * A rate is requested only when missing. The request uses the check-in and check-out dates,
   * guest count and the user's rate code, so it needs checkInDate set.
   */
  private Observable<Rate> loadRate() {
    return selectedProperty.hasRate()
        ? Observable.c(selectedProperty.getRate())
        : ratesApi.getRates(getCheckInDate(), getCheckOutDate(), getGuestCount(),
            String.valueOf(selectedProperty.getPropertyBrite().brandPlusId()), userAccount.getRateCode(),
            Rate.MY6DEAL)
                .h(response -> response.data.availableRate.rates())
                .f(Observable::a)
                .c(1);
  }

  /**
   * Move the map's camera to the given position.
   *
   * @param latLng LatLng
   */
  private void onCameraChanged(LatLng latLng) {
    // A missing view or a null position is ignored.
    if (view != null && latLng != null) {
      view.moveCamera(latLng);
    }
  }
}
