/*
 * Builds PropertySearchPresenter instances for Dagger. Each get() constructs a new presenter from
 * twenty-four providers and then runs the stored MembersInjector on it, so field injection always
 * follows constructor injection. The providers are captured once in the constructor and resolved
 * only inside createPresenter. Each presenter therefore receives whatever the providers return
 * when it is built. create is a static shortcut to the constructor that takes the same twenty-five
 * arguments in the same order.
 */
package com.my6.android.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.prefs.BooleanPreference;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.search.Search;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class HomePresenterFactory implements Factory<PropertySearchPresenter> {
  /**
   * This injector runs only after the presenter's constructor returns. Any field it sets is still
   * unset while the PropertySearchPresenter constructor executes.
   */
  private final MembersInjector<PropertySearchPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<PropertyDao> databaseProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<ScheduledPlacesService> placesApiProvider;
  /**
   * The relay providers hand over the relay objects themselves, not values read from them.
   */
  private final Provider<BehaviorRelay<Location>> locationProvider;
  private final Provider<BehaviorRelay<LatLng>> latLngProvider;
  private final Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertyInfoMapProvider;
  private final Provider<BehaviorRelay<Search>> searchProvider;
  private final Provider<BehaviorRelay<LatLngBounds>> boundsProvider;
  private final Provider<ZonedDateTime> clockProvider;
  private final Provider<Geocoder> geocoderProvider;
  private final Provider<RateOptions> cacheProvider;
  private final Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;
  private final Provider<LocationRequest> locationRequestProvider;
  private final Provider<PropertyCache> settingsProvider;
  private final Provider<SearchAnalytics> appConfigProvider;
  /**
   * Nothing in a plain String type ties this provider to a particular value. Only its position in
   * the constructor call decides which presenter parameter it feeds.
   */
  private final Provider<String> stringProvider;
  private final Provider<BooleanPreference> repositoryProvider;
  private final Provider<StringPreference> localStoreProvider;
  /**
   * This provider and the next share the same type. Swapping them in the constructor, in create,
   * or in createPresenter still compiles but feeds each presenter parameter the other relay, so
   * keep them in the same order everywhere.
   */
  private final Provider<BehaviorRelay<Integer>> firstIntegerProvider;
  private final Provider<BehaviorRelay<Integer>> secondIntegerProvider;
  private final Provider<BehaviorRelay<LocalDate>> dateProvider;
  private final Provider<BehaviorRelay<Boolean>> booleanProvider;

  /**
   * All twenty-five arguments are stored unchanged. The null asserts take effect only when
   * assertions are enabled; otherwise a null provider fails later, during createPresenter.
   */
  public HomePresenterFactory(MembersInjector<PropertySearchPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<PropertyDao> databaseProvider,
      Provider<ApiService> apiProvider,
      Provider<ScheduledPlacesService> placesApiProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertyInfoMapProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<BehaviorRelay<LatLngBounds>> boundsProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<RateOptions> cacheProvider,
      Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<PropertyCache> settingsProvider,
      Provider<SearchAnalytics> appConfigProvider,
      Provider<String> stringProvider,
      Provider<BooleanPreference> repositoryProvider,
      Provider<StringPreference> localStoreProvider,
      Provider<BehaviorRelay<Integer>> firstIntegerProvider,
      Provider<BehaviorRelay<Integer>> secondIntegerProvider,
      Provider<BehaviorRelay<LocalDate>> dateProvider,
      Provider<BehaviorRelay<Boolean>> booleanProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert placesApiProvider != null;
    this.placesApiProvider = placesApiProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert latLngProvider != null;
    this.latLngProvider = latLngProvider;
    assert propertyInfoMapProvider != null;
    this.propertyInfoMapProvider = propertyInfoMapProvider;
    assert searchProvider != null;
    this.searchProvider = searchProvider;
    assert boundsProvider != null;
    this.boundsProvider = boundsProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert geocoderProvider != null;
    this.geocoderProvider = geocoderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert googleApiClientBuilderProvider != null;
    this.googleApiClientBuilderProvider = googleApiClientBuilderProvider;
    assert locationRequestProvider != null;
    this.locationRequestProvider = locationRequestProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert firstIntegerProvider != null;
    this.firstIntegerProvider = firstIntegerProvider;
    assert secondIntegerProvider != null;
    this.secondIntegerProvider = secondIntegerProvider;
    assert dateProvider != null;
    this.dateProvider = dateProvider;
    assert booleanProvider != null;
    this.booleanProvider = booleanProvider;
  }

  /**
   * Nothing is cached. Two calls return two distinct presenters, and each call makes its own get()
   * call on every provider.
   */
  @Override
  public PropertySearchPresenter get() {
    return createPresenter();
  }

  /**
   * Arguments are forwarded to the constructor in the same order. Because the two Integer relay
   * providers share a type, a misordered call here is not caught by the compiler.
   */
  public static Factory<PropertySearchPresenter> create(
      MembersInjector<PropertySearchPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<PropertyDao> databaseProvider,
      Provider<ApiService> apiProvider,
      Provider<ScheduledPlacesService> placesApiProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertyInfoMapProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<BehaviorRelay<LatLngBounds>> boundsProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<RateOptions> cacheProvider,
      Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<PropertyCache> settingsProvider,
      Provider<SearchAnalytics> appConfigProvider,
      Provider<String> stringProvider,
      Provider<BooleanPreference> repositoryProvider,
      Provider<StringPreference> localStoreProvider,
      Provider<BehaviorRelay<Integer>> firstIntegerProvider,
      Provider<BehaviorRelay<Integer>> secondIntegerProvider,
      Provider<BehaviorRelay<LocalDate>> dateProvider,
      Provider<BehaviorRelay<Boolean>> booleanProvider) {
    return new HomePresenterFactory(membersInjector, contextProvider, resourcesProvider, databaseProvider, apiProvider, placesApiProvider, locationProvider, latLngProvider, propertyInfoMapProvider, searchProvider, boundsProvider, clockProvider, geocoderProvider, cacheProvider, googleApiClientBuilderProvider, locationRequestProvider, settingsProvider, appConfigProvider, stringProvider, repositoryProvider, localStoreProvider, firstIntegerProvider, secondIntegerProvider, dateProvider, booleanProvider);
  }

  /**
   * Java evaluates constructor arguments left to right, so the providers are called in the listed
   * order. If one of them throws, no presenter is built and the members injector never runs. For
   * example, three get() calls make seventy-two provider calls, twenty-four per presenter,
   * followed by three injector runs.
   */
  public PropertySearchPresenter createPresenter() {
    // MembersInjectors.injectMembers hands the new presenter to membersInjector and returns that
    // same object. The caller therefore gets a presenter with both its constructor and field
    // dependencies set.
    return MembersInjectors.injectMembers(membersInjector, new PropertySearchPresenter(
        contextProvider.get(),
        resourcesProvider.get(),
        databaseProvider.get(),
        apiProvider.get(),
        placesApiProvider.get(),
        locationProvider.get(),
        latLngProvider.get(),
        propertyInfoMapProvider.get(),
        searchProvider.get(),
        boundsProvider.get(),
        clockProvider.get(),
        geocoderProvider.get(),
        cacheProvider.get(),
        googleApiClientBuilderProvider.get(),
        locationRequestProvider.get(),
        settingsProvider.get(),
        appConfigProvider.get(),
        stringProvider.get(),
        repositoryProvider.get(),
        localStoreProvider.get(),
        firstIntegerProvider.get(),
        secondIntegerProvider.get(),
        dateProvider.get(),
        booleanProvider.get()));
  }
}
