/*
 * Fills a PaymentActivity's injected members from seven providers. Three base-activity
 * dependencies are set through BaseActivity_MembersInjector, the presenter goes through
 * setPresenter, and the analytics, clock and session fields are assigned directly. Providers are
 * stored at construction, and get is called on each one during every injectMembers call.
 */
package com.my6.android.ui.booking.payment;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import com.my6.android.common.KeyEventHandler;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class PaymentActivityMembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<KeyEventHandler> analyticsProvider;

  private final Provider<ErrorHandler> bookingProvider;

  private final Provider<LanguageSettings> apiProvider;

  private final Provider<PaymentPresenter> presenterProvider;

  private final Provider<MotelDetailAnalytics> cardRepositoryProvider;

  private final Provider<ZonedDateTime> clockProvider;

  private final Provider<SessionManager> userProvider;

  public PaymentActivityMembersInjector(
      Provider<KeyEventHandler> analyticsProvider,
      Provider<ErrorHandler> bookingProvider,
      Provider<LanguageSettings> apiProvider,
      Provider<PaymentPresenter> presenterProvider,
      Provider<MotelDetailAnalytics> cardRepositoryProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<SessionManager> userProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert bookingProvider != null;
    this.bookingProvider = bookingProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cardRepositoryProvider != null;
    this.cardRepositoryProvider = cardRepositoryProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<KeyEventHandler> analyticsProvider,
      Provider<ErrorHandler> bookingProvider,
      Provider<LanguageSettings> apiProvider,
      Provider<PaymentPresenter> presenterProvider,
      Provider<MotelDetailAnalytics> cardRepositoryProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<SessionManager> userProvider) {
    return new PaymentActivityMembersInjector(
        analyticsProvider,
        bookingProvider,
        apiProvider,
        presenterProvider,
        cardRepositoryProvider,
        clockProvider,
        userProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectKeyHandler(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, bookingProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, apiProvider);
    // The presenter is the only member here assigned through an instance setter; the remaining
    // activity fields are written directly.
    instance.setPresenter(presenterProvider.get());
    instance.presenter2 = cardRepositoryProvider.get();
    instance.clock = clockProvider.get();
    instance.userManager = userProvider.get();
  }
}
