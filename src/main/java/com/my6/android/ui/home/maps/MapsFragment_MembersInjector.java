/*
 * Fills the fields of a MapsFragment from fifteen Dagger providers. The factory method and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs. That
 * method first hands the ErrorHandler provider to the base fragment's injector, then passes a
 * presenter through setPresenter, then assigns the remaining thirteen fields directly. Each
 * provider's get() is called once per injection, so whether two fragments share an instance
 * depends on how each provider is scoped.
 */
package com.my6.android.ui.home.maps;

import dagger.MembersInjector;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.EventTracker;
import com.my6.android.data.analytics.SearchAnalytics;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;
import com.my6.android.ui.home.list.adapter.PropertyListAdapter;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class MapsFragment_MembersInjector
    implements MembersInjector<MapsFragment> {
  /**
   * Provider fields do not share names with the fragment fields they fill; injectMembers shows the
   * pairing. For example, this ErrorHandler provider goes to the base injector, and mapSettings
   * fills searchRepository with an EventTracker.
   */
  private final Provider<ErrorHandler> sessionStore;
  private final Provider<MapsPresenter> presenter;
  private final Provider<PropertyListAdapter> resultsAdapter;
  private final Provider<EventTracker> mapSettings;
  private final Provider<Picasso> picasso;
  private final Provider<SearchAnalytics> markerRenderer;
  private final Provider<CurrencyConverter> searchTracker;
  private final Provider<DistanceFormatter> filterStore;
  private final Provider<SessionManager> regionStore;
  private final Provider<RateOptions> userAccount;
  /**
   * Provider of the relay assigned to centerRelay; the next two fill locationRelay and
   * permissionRelay.
   */
  private final Provider<BehaviorRelay<LatLng>> latLngSource;
  private final Provider<BehaviorRelay<Location>> locationSource;
  private final Provider<BehaviorRelay<Boolean>> permissionSource;
  private final Provider<GoogleApiClient.Builder> googleApiClientBuilder;
  private final Provider<LocationRequest> locationRequest;

  public MapsFragment_MembersInjector(
      Provider<ErrorHandler> sessionStore,
      Provider<MapsPresenter> presenter,
      Provider<PropertyListAdapter> resultsAdapter,
      Provider<EventTracker> mapSettings,
      Provider<Picasso> picasso,
      Provider<SearchAnalytics> markerRenderer,
      Provider<CurrencyConverter> searchTracker,
      Provider<DistanceFormatter> filterStore,
      Provider<SessionManager> regionStore,
      Provider<RateOptions> userAccount,
      Provider<BehaviorRelay<LatLng>> latLngSource,
      Provider<BehaviorRelay<Location>> locationSource,
      Provider<BehaviorRelay<Boolean>> permissionSource,
      Provider<GoogleApiClient.Builder> googleApiClientBuilder,
      Provider<LocationRequest> locationRequest) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and fails with a NullPointerException at its get() call in injectMembers.
    assert sessionStore != null;
    this.sessionStore = sessionStore;
    assert presenter != null;
    this.presenter = presenter;
    assert resultsAdapter != null;
    this.resultsAdapter = resultsAdapter;
    assert mapSettings != null;
    this.mapSettings = mapSettings;
    assert picasso != null;
    this.picasso = picasso;
    assert markerRenderer != null;
    this.markerRenderer = markerRenderer;
    assert searchTracker != null;
    this.searchTracker = searchTracker;
    assert filterStore != null;
    this.filterStore = filterStore;
    assert regionStore != null;
    this.regionStore = regionStore;
    assert userAccount != null;
    this.userAccount = userAccount;
    assert latLngSource != null;
    this.latLngSource = latLngSource;
    assert locationSource != null;
    this.locationSource = locationSource;
    assert permissionSource != null;
    this.permissionSource = permissionSource;
    assert googleApiClientBuilder != null;
    this.googleApiClientBuilder = googleApiClientBuilder;
    assert locationRequest != null;
    this.locationRequest = locationRequest;
  }

  /**
   * Static entry point taking the providers in the constructor's order; each call builds a new
   * injector.
   */
  public static MembersInjector<MapsFragment> create(
      Provider<ErrorHandler> sessionStore,
      Provider<MapsPresenter> presenter,
      Provider<PropertyListAdapter> resultsAdapter,
      Provider<EventTracker> mapSettings,
      Provider<Picasso> picasso,
      Provider<SearchAnalytics> markerRenderer,
      Provider<CurrencyConverter> searchTracker,
      Provider<DistanceFormatter> filterStore,
      Provider<SessionManager> regionStore,
      Provider<RateOptions> userAccount,
      Provider<BehaviorRelay<LatLng>> latLngSource,
      Provider<BehaviorRelay<Location>> locationSource,
      Provider<BehaviorRelay<Boolean>> permissionSource,
      Provider<GoogleApiClient.Builder> googleApiClientBuilder,
      Provider<LocationRequest> locationRequest) {  
    return new MapsFragment_MembersInjector(
        sessionStore,
        presenter,
        resultsAdapter,
        mapSettings,
        picasso,
        markerRenderer,
        searchTracker,
        filterStore,
        regionStore,
        userAccount,
        latLngSource,
        locationSource,
        permissionSource,
        googleApiClientBuilder,
        locationRequest);
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    // A null fragment is rejected up front, before any field has been assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's ErrorHandler is injected first, through a static helper that takes the
    // provider itself rather than a resolved value.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, sessionStore);
    // The presenter goes through setPresenter rather than a field write, so whatever that setter
    // does runs before the fields below are filled.
    instance.setPresenter(presenter.get());
    instance.motelAdapter = resultsAdapter.get();
    instance.searchRepository = mapSettings.get();
    instance.picasso = picasso.get();
    instance.tracker = markerRenderer.get();
    instance.dataStore = searchTracker.get();
    instance.distanceFormatter = filterStore.get();
    instance.searchParams = regionStore.get();
    instance.distanceTracker = userAccount.get();
    instance.centerRelay = latLngSource.get();
    instance.locationRelay = locationSource.get();
    instance.permissionRelay = permissionSource.get();
    instance.googleApiBuilder = googleApiClientBuilder.get();
    instance.locationRequest = locationRequest.get();
  }
}
