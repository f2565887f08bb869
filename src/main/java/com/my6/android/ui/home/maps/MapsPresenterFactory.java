/*
 * Builds MapsPresenter instances for Dagger. Each get() resolves all thirteen constructor
 * providers afresh, constructs a new presenter and then runs the members injector on it, so the
 * factory itself caches nothing. Providers are passed to the constructor by position, and that
 * position decides which relay becomes which presenter dependency.
 */
package com.my6.android.ui.home.maps;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.search.Search;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class MapsPresenterFactory
    implements Factory<MapsPresenter> {
  private final MembersInjector<MapsPresenter> membersInjector;
  private final Provider<BehaviorRelay<Location>> locationProvider;
  private final Provider<BehaviorRelay<LatLng>> latLngProvider;
  private final Provider<BehaviorRelay<Search>> searchProvider;
  private final Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesProvider;
  /**
   * Supplies the constructor's fifth argument, which MapsPresenter stores as its nights relay;
   * childrenProvider, the sixth argument, becomes its guests relay. Both are
   * BehaviorRelay<Integer>, so swapping them would still compile.
   */
  private final Provider<BehaviorRelay<Integer>> adultsProvider;
  private final Provider<BehaviorRelay<Integer>> childrenProvider;
  private final Provider<BehaviorRelay<LocalDate>> checkInProvider;
  private final Provider<BehaviorRelay<LatLngBounds>> boundsProvider;
  private final Provider<ScheduledPlacesService> placesApiProvider;
  private final Provider<ApiService> ratesApiProvider;
  private final Provider<PropertyCache> propertyRepositoryProvider;
  /**
   * Supplies the String that MapsPresenter keeps as currency and sends with place-details
   * requests.
   */
  private final Provider<String> languageProvider;
  private final Provider<RateOptions> userAccountProvider;

  public MapsPresenterFactory(
      MembersInjector<MapsPresenter> membersInjector,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesProvider,
      Provider<BehaviorRelay<Integer>> adultsProvider,
      Provider<BehaviorRelay<Integer>> childrenProvider,
      Provider<BehaviorRelay<LocalDate>> checkInProvider,
      Provider<BehaviorRelay<LatLngBounds>> boundsProvider,
      Provider<ScheduledPlacesService> placesApiProvider,
      Provider<ApiService> ratesApiProvider,
      Provider<PropertyCache> propertyRepositoryProvider,
      Provider<String> languageProvider,
      Provider<RateOptions> userAccountProvider) {
    // These asserts run only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert latLngProvider != null;
    this.latLngProvider = latLngProvider;
    assert searchProvider != null;
    this.searchProvider = searchProvider;
    assert propertiesProvider != null;
    this.propertiesProvider = propertiesProvider;
    assert adultsProvider != null;
    this.adultsProvider = adultsProvider;
    assert childrenProvider != null;
    this.childrenProvider = childrenProvider;
    assert checkInProvider != null;
    this.checkInProvider = checkInProvider;
    assert boundsProvider != null;
    this.boundsProvider = boundsProvider;
    assert placesApiProvider != null;
    this.placesApiProvider = placesApiProvider;
    assert ratesApiProvider != null;
    this.ratesApiProvider = ratesApiProvider;
    assert propertyRepositoryProvider != null;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    assert languageProvider != null;
    this.languageProvider = languageProvider;
    assert userAccountProvider != null;
    this.userAccountProvider = userAccountProvider;
  }

  @Override
  public MapsPresenter get() {
    // Every call yields a new presenter; no instance is kept here.
    return createPresenter();
  }

  public MapsPresenter createPresenter() {
    // The presenter is fully constructed before MembersInjectors.injectMembers runs the injector
    // on it and returns that same instance. The argument order must match MapsPresenter's
    // constructor: location, camera position, search, properties, nights, guests, check-in,
    // bounds, places service, rates service, cache, currency, rate options.
    return MembersInjectors.injectMembers(membersInjector, new MapsPresenter(
        locationProvider.get(),
        latLngProvider.get(),
        searchProvider.get(),
        propertiesProvider.get(),
        adultsProvider.get(),
        childrenProvider.get(),
        checkInProvider.get(),
        boundsProvider.get(),
        placesApiProvider.get(),
        ratesApiProvider.get(),
        propertyRepositoryProvider.get(),
        languageProvider.get(),
        userAccountProvider.get()));
  }

  /**
   * Static entry point taking the constructor's parameter order; each call makes a new factory.
   */
  public static Factory<MapsPresenter> create(
      MembersInjector<MapsPresenter> membersInjector,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesProvider,
      Provider<BehaviorRelay<Integer>> adultsProvider,
      Provider<BehaviorRelay<Integer>> childrenProvider,
      Provider<BehaviorRelay<LocalDate>> checkInProvider,
      Provider<BehaviorRelay<LatLngBounds>> boundsProvider,
      Provider<ScheduledPlacesService> placesApiProvider,
      Provider<ApiService> ratesApiProvider,
      Provider<PropertyCache> propertyRepositoryProvider,
      Provider<String> languageProvider,
      Provider<RateOptions> userAccountProvider) {  
    return new MapsPresenterFactory(
        membersInjector,
        locationProvider,
        latLngProvider,
        searchProvider,
        propertiesProvider,
        adultsProvider,
        childrenProvider,
        checkInProvider,
        boundsProvider,
        placesApiProvider,
        ratesApiProvider,
        propertyRepositoryProvider,
        languageProvider,
        userAccountProvider);
  }
}
