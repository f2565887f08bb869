/*
 * Fills the dependency fields of a BookingConfirmationActivity from seven Dagger providers that
 * are stored when the injector is constructed. injectMembers first hands three providers to the
 * BaseActivity_MembersInjector helpers for the inherited fields. It then calls get() on the other
 * four and assigns the results straight to the activity's own fields. The static create method
 * only calls the constructor, so both ways of building the injector give the same object.
 */
package com.my6.android.ui.home;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.PropertyService;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import javax.inject.Provider;

public final class BookingConfirmationActivityMembersInjector implements MembersInjector<BookingConfirmationActivity> {
  private final Provider<KeyEventHandler> appLauncherProvider;
  private final Provider<ErrorHandler> userSessionProvider;
  private final Provider<LanguageSettings> eventLoggerProvider;
  private final Provider<MotelDetailAnalytics> analyticsProvider;
  private final Provider<PropertyService> bookingApiProvider;
  private final Provider<ProactiveReviewHelper> proactiveDialogProvider;
  private final Provider<SessionManager> authManagerProvider;

  /**
   * Each provider is stored as given. The asserts run only when the JVM has assertions enabled;
   * otherwise a null provider is kept and fails later with a NullPointerException inside
   * injectMembers.
   */
  public BookingConfirmationActivityMembersInjector(
      Provider<KeyEventHandler> appLauncherProvider,
      Provider<ErrorHandler> userSessionProvider,
      Provider<LanguageSettings> eventLoggerProvider,
      Provider<MotelDetailAnalytics> analyticsProvider,
      Provider<PropertyService> bookingApiProvider,
      Provider<ProactiveReviewHelper> proactiveDialogProvider,
      Provider<SessionManager> authManagerProvider) {
    assert appLauncherProvider != null;
    this.appLauncherProvider = appLauncherProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert bookingApiProvider != null;
    this.bookingApiProvider = bookingApiProvider;
    assert proactiveDialogProvider != null;
    this.proactiveDialogProvider = proactiveDialogProvider;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public void injectMembers(BookingConfirmationActivity instance) {
    // Rejecting null up front makes the failure name its cause instead of surfacing from the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the subclass fields. If any provider throws, every field
    // after it in this sequence stays unset.
    BaseActivity_MembersInjector.injectKeyHandler(instance, appLauncherProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, userSessionProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, eventLoggerProvider);
    // Each get() runs once per injectMembers call, so injecting the same activity twice asks every
    // provider again and overwrites the earlier values.
    instance.confirmationPresenter = analyticsProvider.get();
    instance.apiService = bookingApiProvider.get();
    instance.proactiveDialogHelper = proactiveDialogProvider.get();
    instance.userSession = authManagerProvider.get();
  }

  /**
   * Arguments are forwarded in constructor order. Every parameter here has a distinct type, so a
   * misordered call fails to compile rather than wiring the wrong provider.
   */
  public static MembersInjector<BookingConfirmationActivity> create(
      Provider<KeyEventHandler> appLauncherProvider,
      Provider<ErrorHandler> userSessionProvider,
      Provider<LanguageSettings> eventLoggerProvider,
      Provider<MotelDetailAnalytics> analyticsProvider,
      Provider<PropertyService> bookingApiProvider,
      Provider<ProactiveReviewHelper> proactiveDialogProvider,
      Provider<SessionManager> authManagerProvider) {
    return new BookingConfirmationActivityMembersInjector(appLauncherProvider, userSessionProvider, eventLoggerProvider, analyticsProvider, bookingApiProvider, proactiveDialogProvider, authManagerProvider);
  }
}
