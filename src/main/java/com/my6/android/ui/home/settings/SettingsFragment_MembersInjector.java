/*
 * Fills a SettingsFragment's injected members from eleven Dagger providers, which are stored once
 * at construction. Each injectMembers call first passes the ErrorHandler provider to
 * BaseAppFragment_MembersInjector for the base class. It then hands the fragment a
 * ProfilePresenter through setPresenter, and finally reads every remaining provider once and
 * assigns each result to a field. Nothing is cached between calls, so separate fragments get
 * whatever instances the providers' scopes give them.
 */
package com.my6.android.ui.home.settings;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.db.DatabaseHelper;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ErrorHandler> dataManagerProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<CurrencyConverter> currencyConverterProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConversionRateDao> conversionRateDaoProvider;

  private final Provider<ProfileTracker> profileTrackerProvider;

  private final Provider<ZonedDateTime> clockProvider;

  private final Provider<StringPreference> apiEndpointProvider;

  public SettingsFragment_MembersInjector(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConversionRateDao> conversionRateDaoProvider,
      Provider<ProfileTracker> profileTrackerProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<StringPreference> apiEndpointProvider) {
    // Asserts take effect only when assertions are enabled; without them a null provider is kept
    // and fails on the first injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert languageSettingsProvider != null;
    this.languageSettingsProvider = languageSettingsProvider;
    assert distanceFormatterProvider != null;
    this.distanceFormatterProvider = distanceFormatterProvider;
    assert currencyConverterProvider != null;
    this.currencyConverterProvider = currencyConverterProvider;
    assert databaseHelperProvider != null;
    this.databaseHelperProvider = databaseHelperProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert conversionRateDaoProvider != null;
    this.conversionRateDaoProvider = conversionRateDaoProvider;
    assert profileTrackerProvider != null;
    this.profileTrackerProvider = profileTrackerProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert apiEndpointProvider != null;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  /**
   * Static entry point that only forwards the eleven providers, in order, to the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<CurrencyConverter> currencyConverterProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConversionRateDao> conversionRateDaoProvider,
      Provider<ProfileTracker> profileTrackerProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<StringPreference> apiEndpointProvider) {
    return new SettingsFragment_MembersInjector(
        dataManagerProvider,
        presenterProvider,
        languageSettingsProvider,
        distanceFormatterProvider,
        currencyConverterProvider,
        databaseHelperProvider,
        sessionManagerProvider,
        conversionRateDaoProvider,
        profileTrackerProvider,
        clockProvider,
        apiEndpointProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Null is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, through the base injector's static helper, which receives
    // the provider itself.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
    // The presenter is passed through setPresenter rather than a field, so whatever that setter
    // does runs before the fields below are assigned.
    instance.setPresenter(presenterProvider.get());
    // Each settings object, the database helper, the session and the DAO are stored as returned.
    // Field names differ from provider names, for example distanceSettings holds the
    // DistanceFormatter and analytics holds the ProfileTracker.
    instance.languageSettings = languageSettingsProvider.get();
    instance.distanceSettings = distanceFormatterProvider.get();
    instance.currencySettings = currencyConverterProvider.get();
    instance.localDatabase = databaseHelperProvider.get();
    instance.userSession = sessionManagerProvider.get();
    instance.conversionRates = conversionRateDaoProvider.get();
    instance.analytics = profileTrackerProvider.get();
    // The ZonedDateTime from clockProvider is stored in appInfo and, being immutable, stays fixed
    // at the moment of injection.
    instance.appInfo = clockProvider.get();
    // The StringPreference from apiEndpointProvider is assigned last, into apiEndpoint.
    instance.apiEndpoint = apiEndpointProvider.get();
  }
}
