/*
 * Builds BookingPresenter objects for dependency injection. The constructor and the static create
 * method only store the eleven arguments, so no dependency is resolved until get is called. Each
 * get call takes one value from every one of the ten providers, passes them to the
 * BookingPresenter constructor in a fixed order, and then hands the new object to the members
 * injector before returning it. Fields are matched to constructor parameters by their position in
 * that call and by generic type, not by their names.
 */
package com.my6.android.ui.booking;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.data.preferences.RateOptions;
import com.my6.android.data.SessionManager;

import java.text.NumberFormat;

import javax.inject.Provider;

public final class BookingPresenterFactory implements Factory<BookingPresenter> {
  private final MembersInjector<BookingPresenter> membersInjector;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<NumberFormat> numberFormatProvider;
  private final Provider<PropertyInfo> propertyInfoProvider;
  /**
   * sessionIdProvider and languageCodeProvider both supply String, so only their order in the get
   * call decides which constructor parameter each one feeds; swapping them would still compile.
   */
  private final Provider<String> sessionIdProvider;
  private final Provider<String> languageCodeProvider;
  private final Provider<Integer> roomCountProvider;
  private final Provider<SessionManager> userStoreProvider;
  private final Provider<RateOptions> bookingCacheProvider;
  private final Provider<LanguageSettings> costCacheProvider;
  private final Provider<MotelDetailAnalytics> reservationStoreProvider;

  public BookingPresenterFactory(
      MembersInjector<BookingPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<NumberFormat> numberFormatProvider,
      Provider<PropertyInfo> propertyInfoProvider,
      Provider<String> sessionIdProvider,
      Provider<String> languageCodeProvider,
      Provider<Integer> roomCountProvider,
      Provider<SessionManager> userStoreProvider,
      Provider<RateOptions> bookingCacheProvider,
      Provider<LanguageSettings> costCacheProvider,
      Provider<MotelDetailAnalytics> reservationStoreProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails later with a NullPointerException at the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
    assert numberFormatProvider != null;
    this.numberFormatProvider = numberFormatProvider;  
    assert propertyInfoProvider != null;
    this.propertyInfoProvider = propertyInfoProvider;  
    assert sessionIdProvider != null;
    this.sessionIdProvider = sessionIdProvider;  
    assert languageCodeProvider != null;
    this.languageCodeProvider = languageCodeProvider;  
    assert roomCountProvider != null;
    this.roomCountProvider = roomCountProvider;  
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;  
    assert bookingCacheProvider != null;
    this.bookingCacheProvider = bookingCacheProvider;  
    assert costCacheProvider != null;
    this.costCacheProvider = costCacheProvider;  
    assert reservationStoreProvider != null;
    this.reservationStoreProvider = reservationStoreProvider;
  }

  @Override
  public BookingPresenter get() {  
    // Arguments are evaluated left to right, and the constructor runs before member injection, so
    // injected fields are still unset while the constructor body executes. A new presenter is
    // built on every call.
    return MembersInjectors.injectMembers(
      membersInjector,
      new BookingPresenter(
        apiServiceProvider.get(), numberFormatProvider.get(), propertyInfoProvider.get(), sessionIdProvider.get(), languageCodeProvider.get(), roomCountProvider.get(), userStoreProvider.get(), bookingCacheProvider.get(), costCacheProvider.get(), reservationStoreProvider.get())
    );
  }

  /**
   * Delegates to the constructor and returns the result typed as Factory.
   */
  public static Factory<BookingPresenter> create(
      MembersInjector<BookingPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<NumberFormat> numberFormatProvider,
      Provider<PropertyInfo> propertyInfoProvider,
      Provider<String> sessionIdProvider,
      Provider<String> languageCodeProvider,
      Provider<Integer> roomCountProvider,
      Provider<SessionManager> userStoreProvider,
      Provider<RateOptions> bookingCacheProvider,
      Provider<LanguageSettings> costCacheProvider,
      Provider<MotelDetailAnalytics> reservationStoreProvider) {  
    return new BookingPresenterFactory(
      membersInjector, apiServiceProvider, numberFormatProvider, propertyInfoProvider, sessionIdProvider, languageCodeProvider, roomCountProvider, userStoreProvider, bookingCacheProvider, costCacheProvider, reservationStoreProvider);
  }
}
