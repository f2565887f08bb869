/*
 * Dagger members injector for HelpDialog. It holds providers for ErrorHandler and
 * FeedbackAnalytics. injectMembers fills the BaseFragment error-handler field first and the
 * analytics field second. create is a static factory equal to calling the constructor.
 */
package com.my6.android.ui.widget;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.FeedbackAnalytics;
import com.my6.android.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class HelpDialog_MembersInjector implements MembersInjector<HelpDialog> {
  private final Provider<ErrorHandler> dataManagerProvider;
  private final Provider<FeedbackAnalytics> analyticsProvider;

  public HelpDialog_MembersInjector(Provider<ErrorHandler> dataManagerProvider,
      Provider<FeedbackAnalytics> analyticsProvider) {
    // These asserts are checked only when JVM assertions are enabled; otherwise null providers are
    // stored as given.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HelpDialog> create(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<FeedbackAnalytics> analyticsProvider) {
    return new HelpDialog_MembersInjector(dataManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HelpDialog instance) {
    // A null target fails immediately with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
    // get() is called once per injection, so each HelpDialog receives whatever instance the
    // provider supplies at that moment.
    instance.analytics = analyticsProvider.get();
  }
}
