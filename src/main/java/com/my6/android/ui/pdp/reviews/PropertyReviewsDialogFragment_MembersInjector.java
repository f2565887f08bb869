/*
 * Fills a PropertyReviewsDialogFragment's injected fields from four providers: the error handler
 * goes through BaseLifecycleFragment's injector, while picasso, clock and dataManager are assigned
 * directly.
 */
package com.my6.android.ui.pdp.reviews;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.ui.base.BaseLifecycleFragment_MembersInjector;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class PropertyReviewsDialogFragment_MembersInjector implements MembersInjector<PropertyReviewsDialogFragment> {
  private final Provider<ErrorHandler> dataProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ZonedDateTime> clockProvider;

  private final Provider<MotelDetailAnalytics> dataManagerProvider;

  public PropertyReviewsDialogFragment_MembersInjector(
      Provider<ErrorHandler> dataProvider,
      Provider<Picasso> picassoProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<MotelDetailAnalytics> dataManagerProvider) {
    // Assertions only run when enabled in the JVM, so with them off a null provider is stored
    // silently.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PropertyReviewsDialogFragment> create(
      Provider<ErrorHandler> dataProvider,
      Provider<Picasso> picassoProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<MotelDetailAnalytics> dataManagerProvider) {
    return new PropertyReviewsDialogFragment_MembersInjector(dataProvider, picassoProvider, clockProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PropertyReviewsDialogFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited error handler is set first through the base class's own injector, then this
    // class's three fields.
    BaseLifecycleFragment_MembersInjector.injectErrorHandler(instance, dataProvider);
    instance.picasso = picassoProvider.get();
    instance.clock = clockProvider.get();
    // Each provider's get is called once per injection, so every fragment receives whatever value
    // its provider hands out at that moment.
    instance.dataManager = dataManagerProvider.get();
  }
}
