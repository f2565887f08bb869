/*
 * Builds a PropertyListAdapter from ten providers: each get or createAdapter call pulls fresh
 * values from every provider, constructs a new adapter, then runs the members injector on it.
 * Nothing is cached, so every call gives a separate adapter with its own relay subscriptions.
 */
package com.my6.android.ui.home.list.adapter;

import android.content.res.Resources;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.preferences.RateOptions;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyListAdapterFactory implements Factory<PropertyListAdapter> {
  private final MembersInjector<PropertyListAdapter> membersInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<CurrencyConverter> repositoryProvider;
  private final Provider<DistanceFormatter> cacheProvider;
  private final Provider<BehaviorRelay<Location>> locationProvider;
  private final Provider<BehaviorRelay<LatLng>> latLngProvider;
  private final Provider<ErrorHandler> errorReporterProvider;
  private final Provider<RateOptions> userStoreProvider;
  private final Provider<SessionManager> settingsProvider;

  public PropertyListAdapterFactory(
      MembersInjector<PropertyListAdapter> membersInjector,
      Provider<Picasso> picassoProvider,
      Provider<Resources> resourcesProvider,
      Provider<CurrencyConverter> repositoryProvider,
      Provider<DistanceFormatter> cacheProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<ErrorHandler> errorReporterProvider,
      Provider<RateOptions> userStoreProvider,
      Provider<SessionManager> settingsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert latLngProvider != null;
    this.latLngProvider = latLngProvider;
    assert errorReporterProvider != null;
    this.errorReporterProvider = errorReporterProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PropertyListAdapter get() {
    return createAdapter();
  }

  public PropertyListAdapter createAdapter() {
    // Arguments are passed by position and must follow the PropertyListAdapter constructor order;
    // providers are read at call time, not when the factory is created.
    return MembersInjectors.injectMembers(membersInjector, new PropertyListAdapter(picassoProvider.get(), resourcesProvider.get(), repositoryProvider.get(), cacheProvider.get(), locationProvider.get(), latLngProvider.get(), errorReporterProvider.get(), userStoreProvider.get(), settingsProvider.get()));
  }

  public static Factory<PropertyListAdapter> create(
      MembersInjector<PropertyListAdapter> membersInjector,
      Provider<Picasso> picassoProvider,
      Provider<Resources> resourcesProvider,
      Provider<CurrencyConverter> repositoryProvider,
      Provider<DistanceFormatter> cacheProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLng>> latLngProvider,
      Provider<ErrorHandler> errorReporterProvider,
      Provider<RateOptions> userStoreProvider,
      Provider<SessionManager> settingsProvider) {
    // Static entry point that does the same as the constructor.
    return new PropertyListAdapterFactory(membersInjector, picassoProvider, resourcesProvider, repositoryProvider, cacheProvider, locationProvider, latLngProvider, errorReporterProvider, userStoreProvider, settingsProvider);
  }
}
