/*
 * Fills the dependency fields of a PropertyDetailsFragment from eight providers. The constructor,
 * or create, stores the providers, and injectMembers later pulls one value from each and assigns
 * it to the fragment. The error handler goes through the base fragment's injector, so inherited
 * fields are filled the same way as for other fragments. Field and provider names do not line up,
 * so follow the assignments: formatterProvider fills propertyRepository and analyticsProvider
 * fills propertyCache, for example.
 */
package com.my6.android.ui.pdp.details;

import android.location.Location;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.prefs.IntPreference;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.MembersInjector;
import com.jakewharton.rxrelay.BehaviorRelay;

public final class PropertyDetailsFragment_MembersInjector
    implements MembersInjector<PropertyDetailsFragment> {
  private final Provider<ErrorHandler> dataManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Location> locationProvider;

  private final Provider<DistanceFormatter> formatterProvider;

  private final Provider<MotelDetailAnalytics> hotelRepositoryProvider;

  private final Provider<PropertyAmenitiesAdapter> adapterProvider;

  private final Provider<BehaviorRelay<Property>> propertyStoreProvider;

  private final Provider<IntPreference> analyticsProvider;

  public PropertyDetailsFragment_MembersInjector(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<Location> locationProvider,
      Provider<DistanceFormatter> formatterProvider,
      Provider<MotelDetailAnalytics> hotelRepositoryProvider,
      Provider<PropertyAmenitiesAdapter> adapterProvider,
      Provider<BehaviorRelay<Property>> propertyStoreProvider,
      Provider<IntPreference> analyticsProvider) {
    // As in the factory, these checks run only with assertions enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
    assert hotelRepositoryProvider != null;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert propertyStoreProvider != null;
    this.propertyStoreProvider = propertyStoreProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Forwards the eight providers to the constructor in the same order.
   */
  public static MembersInjector<PropertyDetailsFragment> create(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<Location> locationProvider,
      Provider<DistanceFormatter> formatterProvider,
      Provider<MotelDetailAnalytics> hotelRepositoryProvider,
      Provider<PropertyAmenitiesAdapter> adapterProvider,
      Provider<BehaviorRelay<Property>> propertyStoreProvider,
      Provider<IntPreference> analyticsProvider) {
    return new PropertyDetailsFragment_MembersInjector(
        dataManagerProvider,
        picassoProvider,
        locationProvider,
        formatterProvider,
        hotelRepositoryProvider,
        adapterProvider,
        propertyStoreProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsFragment instance) {
    // A null fragment fails fast with a described NullPointerException instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands the inherited error handler to the base fragment's injector, passing the provider
    // rather than a value.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
    // Each get call runs on every injection, so whether fragments share an instance depends on the
    // scope of each provider.
    instance.picasso = picassoProvider.get();
    instance.location = locationProvider.get();
    instance.propertyRepository = formatterProvider.get();
    instance.tracker = hotelRepositoryProvider.get();
    instance.amenitiesAdapter = adapterProvider.get();
    // propertySubject receives a BehaviorRelay of Property, which replays its latest value to new
    // subscribers.
    instance.propertySubject = propertyStoreProvider.get();
    instance.propertyCache = analyticsProvider.get();
  }
}
