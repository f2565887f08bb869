/*
 * Fills the fields of a ReservationDetailActivity from twelve providers. The providers are handed
 * in once, through create or the constructor, and held. Each injectMembers call sets the
 * base-activity members first, then the presenter through its setter, then the remaining fields
 * directly, taking one value from each provider at that moment. Providers are matched by parameter
 * position, so the constructor and create must keep one order.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.ReservationAnalytics;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ReservationDetailActivityMembersInjector
    implements MembersInjector<ReservationDetailActivity> {
  /**
   * What each provider supplies is fixed by its type parameter and its constructor position, not
   * by its field name; the two Provider<String> fields can only be told apart by position.
   */
  private final Provider<KeyEventHandler> analyticsProvider;
  private final Provider<ErrorHandler> navigatorProvider;
  private final Provider<LanguageSettings> eventBusProvider;
  private final Provider<ReservationDetailPresenter> presenterProvider;
  private final Provider<Reservation> reservationProvider;
  private final Provider<Property> propertyProvider;
  private final Provider<String> confirmationNumberProvider;
  private final Provider<String> brandIdProvider;
  private final Provider<com.squareup.picasso.Picasso> picassoProvider;
  private final Provider<org.threeten.bp.ZonedDateTime> zoneIdProvider;
  private final Provider<CurrencyConverter> appSettingsProvider;
  private final Provider<ReservationAnalytics> userInfoProvider;

  /**
   * The asserts take effect only when Java assertions are enabled; otherwise a null provider
   * surfaces later as a NullPointerException inside injectMembers.
   */
  public ReservationDetailActivityMembersInjector(
      Provider<KeyEventHandler> analyticsProvider,
      Provider<ErrorHandler> navigatorProvider,
      Provider<LanguageSettings> eventBusProvider,
      Provider<ReservationDetailPresenter> presenterProvider,
      Provider<Reservation> reservationProvider,
      Provider<Property> propertyProvider,
      Provider<String> confirmationNumberProvider,
      Provider<String> brandIdProvider,
      Provider<com.squareup.picasso.Picasso> picassoProvider,
      Provider<org.threeten.bp.ZonedDateTime> zoneIdProvider,
      Provider<CurrencyConverter> appSettingsProvider,
      Provider<ReservationAnalytics> userInfoProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert reservationProvider != null;
    this.reservationProvider = reservationProvider;
    assert propertyProvider != null;
    this.propertyProvider = propertyProvider;
    assert confirmationNumberProvider != null;
    this.confirmationNumberProvider = confirmationNumberProvider;
    assert brandIdProvider != null;
    this.brandIdProvider = brandIdProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert zoneIdProvider != null;
    this.zoneIdProvider = zoneIdProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Static entry point that forwards all twelve providers, in the same order, to the constructor.
   */
  public static MembersInjector<ReservationDetailActivity> create(
      Provider<KeyEventHandler> analyticsProvider,
      Provider<ErrorHandler> navigatorProvider,
      Provider<LanguageSettings> eventBusProvider,
      Provider<ReservationDetailPresenter> presenterProvider,
      Provider<Reservation> reservationProvider,
      Provider<Property> propertyProvider,
      Provider<String> confirmationNumberProvider,
      Provider<String> brandIdProvider,
      Provider<com.squareup.picasso.Picasso> picassoProvider,
      Provider<org.threeten.bp.ZonedDateTime> zoneIdProvider,
      Provider<CurrencyConverter> appSettingsProvider,
      Provider<ReservationAnalytics> userInfoProvider) {
    return new ReservationDetailActivityMembersInjector(
        analyticsProvider,
        navigatorProvider,
        eventBusProvider,
        presenterProvider,
        reservationProvider,
        propertyProvider,
        confirmationNumberProvider,
        brandIdProvider,
        picassoProvider,
        zoneIdProvider,
        appSettingsProvider,
        userInfoProvider);
  }

  @Override
  public void injectMembers(ReservationDetailActivity instance) {
    // Rejects a null target before any provider is queried, so no provider value is fetched for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, and these helpers are handed the providers themselves
    // rather than values.
    BaseActivity_MembersInjector.injectKeyHandler(instance, analyticsProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, eventBusProvider);
    // The presenter goes through setPresenter instead of a field assignment, so whatever that
    // setter does runs during injection, before the later fields are assigned.
    instance.setPresenter(presenterProvider.get());
    // From here each field receives one get() result taken now; anything a provider would return
    // later is not seen by the activity until injectMembers runs again.
    instance.reservation = reservationProvider.get();
    instance.property = propertyProvider.get();
    instance.brandId = confirmationNumberProvider.get();
    instance.brandName = brandIdProvider.get();
    instance.picasso = picassoProvider.get();
    // ZonedDateTime is immutable, so this holds the instant obtained at injection time and does
    // not advance while the activity lives.
    instance.now = zoneIdProvider.get();
    instance.priceFormatter = appSettingsProvider.get();
    instance.reservationActions = userInfoProvider.get();
  }
}
