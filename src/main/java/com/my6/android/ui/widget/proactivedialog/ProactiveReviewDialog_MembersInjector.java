/*
 * Fills the review dialog's injected fields from three providers. The base class's error handler
 * is set through BaseLifecycleFragment_MembersInjector, then helper and reviewTracker are each
 * taken from their provider's get. create is a static shortcut for the constructor.
 */
package com.my6.android.ui.widget.proactivedialog;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.FeedbackAnalytics;
import com.my6.android.ui.base.BaseLifecycleFragment_MembersInjector;

import javax.inject.Provider;

public final class ProactiveReviewDialog_MembersInjector implements MembersInjector<ProactiveReviewDialog> {
  private final Provider<ErrorHandler> storeProvider;

  private final Provider<ProactiveReviewHelper> helperProvider;

  private final Provider<FeedbackAnalytics> trackerProvider;

  public ProactiveReviewDialog_MembersInjector(
      Provider<ErrorHandler> storeProvider,
      Provider<ProactiveReviewHelper> helperProvider,
      Provider<FeedbackAnalytics> trackerProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is accepted
    // here and fails on the first injection.
    assert storeProvider != null;
    this.storeProvider = storeProvider;  
    assert helperProvider != null;
    this.helperProvider = helperProvider;  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ProactiveReviewDialog> create(
      Provider<ErrorHandler> storeProvider,
      Provider<ProactiveReviewHelper> helperProvider,
      Provider<FeedbackAnalytics> trackerProvider) {    return new ProactiveReviewDialog_MembersInjector(storeProvider, helperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ProactiveReviewDialog instance) {
    // A null instance is rejected up front with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseLifecycleFragment_MembersInjector.injectErrorHandler(instance, storeProvider);
    // Whether the helper is shared between injections depends on the provider; this code simply
    // calls get each time.
    instance.helper = helperProvider.get();
    instance.reviewTracker = trackerProvider.get();
  }
}
