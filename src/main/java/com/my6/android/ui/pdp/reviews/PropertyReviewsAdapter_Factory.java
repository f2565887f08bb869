/*
 * Builds a PropertyReviewsAdapter for dependency injection: each get call pulls resources, clock
 * and analytics from their providers, constructs a new adapter and passes it through the members
 * injector before returning it.
 */
package com.my6.android.ui.pdp.reviews;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.res.Resources;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

import com.my6.android.data.analytics.MotelDetailAnalytics;

public final class PropertyReviewsAdapter_Factory implements Factory<PropertyReviewsAdapter> {
  private final MembersInjector<PropertyReviewsAdapter> adapterMembersInjector;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ZonedDateTime> clockProvider;

  private final Provider<MotelDetailAnalytics> dataManagerProvider;

  public PropertyReviewsAdapter_Factory(
      MembersInjector<PropertyReviewsAdapter> adapterMembersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<MotelDetailAnalytics> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later when get calls it.
    assert adapterMembersInjector != null;
    this.adapterMembersInjector = adapterMembersInjector;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PropertyReviewsAdapter get() {
    // Each call constructs a fresh adapter and asks each of the three providers once.
    return MembersInjectors.injectMembers(
        adapterMembersInjector,
        new PropertyReviewsAdapter(
            resourcesProvider.get(), clockProvider.get(), dataManagerProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor, taking the same four arguments in
   * the same order.
   */
  public static Factory<PropertyReviewsAdapter> create(
      MembersInjector<PropertyReviewsAdapter> adapterMembersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<MotelDetailAnalytics> dataManagerProvider) {
    return new PropertyReviewsAdapter_Factory(
        adapterMembersInjector, resourcesProvider, clockProvider, dataManagerProvider);
  }
}
