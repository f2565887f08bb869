/*
 * Dagger factory for AddPaymentPresenter. Each get call builds a new presenter from the current
 * value of each provider. It then runs the members injector on that presenter, so the inherited
 * fields are filled after construction.
 */
package com.my6.android.ui.home.settings.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.preferences.LanguageSettings;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class PresenterFactory implements Factory<AddPaymentPresenter> {
  /**
   * Fills the presenter's inherited fields once the constructor has run.
   */
  private final MembersInjector<AddPaymentPresenter> membersInjector;
  private final Provider<ApiService> apiProvider;
  private final Provider<ZonedDateTime> clockProvider;
  private final Provider<SessionManager> profileProvider;
  private final Provider<ProfileTracker> trackerProvider;
  private final Provider<LanguageSettings> paymentCacheProvider;

  @Override
  public AddPaymentPresenter get() {
    return injectPresenter();
  }

  public PresenterFactory(
      MembersInjector<AddPaymentPresenter> membersInjector,
      Provider<ApiService> apiProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<SessionManager> profileProvider,
      Provider<ProfileTracker> trackerProvider,
      Provider<LanguageSettings> paymentCacheProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null provider is
    // stored and fails later, when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert paymentCacheProvider != null;
    this.paymentCacheProvider = paymentCacheProvider;
  }

  /**
   * Provider values are fetched in constructor-parameter order on every call, so each call may
   * receive different instances if a provider is unscoped.
   */
  public AddPaymentPresenter injectPresenter() {
    return MembersInjectors.injectMembers(membersInjector,
        new AddPaymentPresenter(apiProvider.get(), clockProvider.get(), profileProvider.get(), trackerProvider.get(), paymentCacheProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<AddPaymentPresenter> create(
      MembersInjector<AddPaymentPresenter> membersInjector,
      Provider<ApiService> apiProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<SessionManager> profileProvider,
      Provider<ProfileTracker> trackerProvider,
      Provider<LanguageSettings> paymentCacheProvider) {
    return new PresenterFactory(membersInjector, apiProvider, clockProvider, profileProvider, trackerProvider, paymentCacheProvider);
  }
}
