/*
 * Fills a LogoutDialog's injected members from ten Dagger providers. The providers are stored once
 * at construction. Each injectMembers call first passes the ErrorHandler provider to
 * BaseLifecycleFragment_MembersInjector for the base-class field. It then calls get on every other
 * provider exactly once and assigns each result to one field of the dialog. Providers are read
 * only at injection time, so their scopes decide whether separate dialogs share instances.
 */
package com.my6.android.ui.home.settings;

import dagger.MembersInjector;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.prefs.LongPreference;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.BaseLifecycleFragment_MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public final class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
  private final Provider<ErrorHandler> dataManagerProvider;

  private final Provider<SessionManager> userRepositoryProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<LongPreference> preferencesProvider;

  private final Provider<LanguageSettings> analyticsProvider;

  private final Provider<BehaviorRelay<Location>> locationProvider;

  private final Provider<BehaviorRelay<LatLngBounds>> boundsProvider;

  private final Provider<BehaviorRelay<Search>> searchProvider;

  private final Provider<BehaviorRelay<LocalDate>> dateProvider;

  private final Provider<ZonedDateTime> clockProvider;

  /**
   * Each assert takes effect only when the JVM runs with assertions enabled. Without them a null
   * provider is stored and fails later with a NullPointerException inside injectMembers.
   */
  public LogoutDialog_MembersInjector(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<SessionManager> userRepositoryProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<LongPreference> preferencesProvider,
      Provider<LanguageSettings> analyticsProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLngBounds>> boundsProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<BehaviorRelay<LocalDate>> dateProvider,
      Provider<ZonedDateTime> clockProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert cookieJarProvider != null;
    this.cookieJarProvider = cookieJarProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert boundsProvider != null;
    this.boundsProvider = boundsProvider;
    assert searchProvider != null;
    this.searchProvider = searchProvider;
    assert dateProvider != null;
    this.dateProvider = dateProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  /**
   * Static entry point that only forwards the ten providers, in the same order, to the
   * constructor.
   */
  public static MembersInjector<LogoutDialog> create(
      Provider<ErrorHandler> dataManagerProvider,
      Provider<SessionManager> userRepositoryProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<LongPreference> preferencesProvider,
      Provider<LanguageSettings> analyticsProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<BehaviorRelay<LatLngBounds>> boundsProvider,
      Provider<BehaviorRelay<Search>> searchProvider,
      Provider<BehaviorRelay<LocalDate>> dateProvider,
      Provider<ZonedDateTime> clockProvider) {
    return new LogoutDialog_MembersInjector(
        dataManagerProvider,
        userRepositoryProvider,
        cookieJarProvider,
        preferencesProvider,
        analyticsProvider,
        locationProvider,
        boundsProvider,
        searchProvider,
        dateProvider,
        clockProvider);
  }

  @Override
  public void injectMembers(LogoutDialog instance) {
    // Null is rejected up front, so no provider is queried for a dialog that cannot receive the
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, through the base injector's static helper, which receives
    // the provider itself rather than an instance.
    BaseLifecycleFragment_MembersInjector.injectErrorHandler(instance, dataManagerProvider);
    // Field names don't follow provider names: the SessionManager goes into dataManager, the
    // LongPreference into sessionStore and the LanguageSettings into appSettings, so match by type
    // when changing either side.
    instance.dataManager = userRepositoryProvider.get();
    instance.cookieJar = cookieJarProvider.get();
    instance.sessionStore = preferencesProvider.get();
    instance.appSettings = analyticsProvider.get();
    // Each of the four relay providers yields a BehaviorRelay that is stored as returned; the
    // LocalDate relay from dateProvider lands in dateTimeProvider.
    instance.locationProvider = locationProvider.get();
    instance.boundsProvider = boundsProvider.get();
    instance.searchProvider = searchProvider.get();
    instance.dateTimeProvider = dateProvider.get();
    // The ZonedDateTime is read once here, and because ZonedDateTime is immutable the clock field
    // holds the moment of injection.
    instance.clock = clockProvider.get();
  }
}
