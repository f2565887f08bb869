/*
 * Dagger factory that builds a new PropertyDeepLinkTarget on every get, reading each of its nine
 * providers at that moment and passing the values to the constructor. The constructor builds a
 * Google API client and fixes its search dates from the provided clock, so each target carries
 * dates from the clock value current when it was built. Nothing is cached, so two calls give two
 * targets, each with its own API client.
 */
package com.my6.android.ui.splashscreen.deeplink;

import dagger.internal.Factory;

import android.content.Context;
import android.location.Location;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.api.My6Api;
import com.my6.android.data.api.places.ScheduledPlacesService;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.preferences.RateOptions;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class PropertyDeepLinkTargetFactory implements Factory<PropertyDeepLinkTarget> {
  private final Provider<Context> contextProvider;

  /**
   * Read once per new target; the value it returns fixes that target's check-in and check-out
   * dates.
   */
  private final Provider<ZonedDateTime> clockProvider;

  private final Provider<PropertyDao> propertyDaoProvider;

  private final Provider<My6Api> apiProvider;

  private final Provider<ScheduledPlacesService> scheduledPlacesServiceProvider;

  private final Provider<RateOptions> rateOptionsProvider;

  private final Provider<String> labelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the relay the target reads locations from and writes them to.
   */
  private final Provider<com.jakewharton.rxrelay.BehaviorRelay<Location>> locationRelayProvider;

  public PropertyDeepLinkTargetFactory(
      Provider<Context> contextProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<PropertyDao> propertyDaoProvider,
      Provider<My6Api> apiProvider,
      Provider<ScheduledPlacesService> scheduledPlacesServiceProvider,
      Provider<RateOptions> rateOptionsProvider,
      Provider<String> labelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<com.jakewharton.rxrelay.BehaviorRelay<Location>> locationRelayProvider) {
    // Each assert guards one provider and runs only when assertions are enabled; with them off, a
    // null provider surfaces as a NullPointerException in newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert propertyDaoProvider != null;
    this.propertyDaoProvider = propertyDaoProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert scheduledPlacesServiceProvider != null;
    this.scheduledPlacesServiceProvider = scheduledPlacesServiceProvider;
    assert rateOptionsProvider != null;
    this.rateOptionsProvider = rateOptionsProvider;
    assert labelProvider != null;
    this.labelProvider = labelProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert locationRelayProvider != null;
    this.locationRelayProvider = locationRelayProvider;
  }

  @Override
  public PropertyDeepLinkTarget get() {
    return newInstance();
  }

  public PropertyDeepLinkTarget newInstance() {
    // Arguments follow the constructor's order: context, clock, DAO, API, places service, rate
    // options, label, error handler and relay. All nine types differ, so a misordered argument
    // fails to compile.
    return new PropertyDeepLinkTarget(
        contextProvider.get(),
        clockProvider.get(),
        propertyDaoProvider.get(),
        apiProvider.get(),
        scheduledPlacesServiceProvider.get(),
        rateOptionsProvider.get(),
        labelProvider.get(),
        errorHandlerProvider.get(),
        locationRelayProvider.get());
  }

  /**
   * Equivalent to calling the constructor, typed as the Factory interface.
   */
  public static Factory<PropertyDeepLinkTarget> create(
      Provider<Context> contextProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<PropertyDao> propertyDaoProvider,
      Provider<My6Api> apiProvider,
      Provider<ScheduledPlacesService> scheduledPlacesServiceProvider,
      Provider<RateOptions> rateOptionsProvider,
      Provider<String> labelProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<com.jakewharton.rxrelay.BehaviorRelay<Location>> locationRelayProvider) {
    return new PropertyDeepLinkTargetFactory(
        contextProvider,
        clockProvider,
        propertyDaoProvider,
        apiProvider,
        scheduledPlacesServiceProvider,
        rateOptionsProvider,
        labelProvider,
        errorHandlerProvider,
        locationRelayProvider);
  }
}
