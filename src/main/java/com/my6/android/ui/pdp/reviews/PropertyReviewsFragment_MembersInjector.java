/*
 * Fills a PropertyReviewsFragment's injected members: the error handler through BaseAppFragment's
 * injector, the presenter through setPresenter, then dataManager and the adapter straight into
 * their fields.
 */
package com.my6.android.ui.pdp.reviews;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class PropertyReviewsFragment_MembersInjector implements MembersInjector<PropertyReviewsFragment> {
  private final Provider<ErrorHandler> dataProvider;

  private final Provider<PropertyReviewsPresenter> presenterProvider;

  private final Provider<MotelDetailAnalytics> dataManagerProvider;

  private final Provider<PropertyReviewsAdapter> adapterProvider;

  public PropertyReviewsFragment_MembersInjector(
      Provider<ErrorHandler> dataProvider,
      Provider<PropertyReviewsPresenter> presenterProvider,
      Provider<MotelDetailAnalytics> dataManagerProvider,
      Provider<PropertyReviewsAdapter> adapterProvider) {
    // These assertions only fire when the JVM runs with assertions enabled.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PropertyReviewsFragment> create(
      Provider<ErrorHandler> dataProvider,
      Provider<PropertyReviewsPresenter> presenterProvider,
      Provider<MotelDetailAnalytics> dataManagerProvider,
      Provider<PropertyReviewsAdapter> adapterProvider) {
    return new PropertyReviewsFragment_MembersInjector(dataProvider, presenterProvider, dataManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PropertyReviewsFragment instance) {
    // A null fragment is refused with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, dataProvider);
    // The presenter goes through setPresenter rather than a direct field write.
    instance.setPresenter(presenterProvider.get());
    instance.dataManager = dataManagerProvider.get();
    // Each injection asks the adapter provider once; the fragment uses that adapter for its list
    // and for the dialog's items.
    instance.adapter = adapterProvider.get();
  }
}
