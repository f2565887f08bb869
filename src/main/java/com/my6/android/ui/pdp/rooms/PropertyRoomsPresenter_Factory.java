/*
 * Supplies PropertyRoomsPresenter instances. get() reads each of the eight providers once and
 * passes the values to the constructor in its parameter order. It then runs the members injector,
 * which covers the presenter's field-injected discountSubject. Every get() builds a new presenter
 * with its own empty room cache, so cached rooms last only as long as the instance that holds
 * them.
 */
package com.my6.android.ui.pdp.rooms;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.RateOptions;

import javax.inject.Provider;

public final class PropertyRoomsPresenter_Factory implements Factory<PropertyRoomsPresenter> {
  private final MembersInjector<PropertyRoomsPresenter> membersInjector;

  private final Provider<ApiService> provideApi;

  /**
   * The Integer is unboxed into the constructor's int guestCount, so a null value would throw
   * inside get().
   */
  private final Provider<Integer> provideGuestCount;

  /**
   * Check-in and check-out are both Strings, so only argument order tells them apart; the
   * constructor takes check-in first, and a swap would go unnoticed.
   */
  private final Provider<String> provideCheckInDate;

  private final Provider<String> provideCheckOutDate;

  private final Provider<PropertyInfo> providePropertyInfo;

  private final Provider<RateOptions> provideRateCodeRepository;

  private final Provider<MotelDetailAnalytics> provideAnalytics;

  private final Provider<SessionManager> provideUserSession;

  public PropertyRoomsPresenter_Factory(
      MembersInjector<PropertyRoomsPresenter> membersInjector,
      Provider<ApiService> provideApi,
      Provider<Integer> provideGuestCount,
      Provider<String> provideCheckInDate,
      Provider<String> provideCheckOutDate,
      Provider<PropertyInfo> providePropertyInfo,
      Provider<RateOptions> provideRateCodeRepository,
      Provider<MotelDetailAnalytics> provideAnalytics,
      Provider<SessionManager> provideUserSession) {
    // These asserts check the providers only when assertions are enabled on the runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provideApi != null;
    this.provideApi = provideApi;
    assert provideGuestCount != null;
    this.provideGuestCount = provideGuestCount;
    assert provideCheckInDate != null;
    this.provideCheckInDate = provideCheckInDate;
    assert provideCheckOutDate != null;
    this.provideCheckOutDate = provideCheckOutDate;
    assert providePropertyInfo != null;
    this.providePropertyInfo = providePropertyInfo;
    assert provideRateCodeRepository != null;
    this.provideRateCodeRepository = provideRateCodeRepository;
    assert provideAnalytics != null;
    this.provideAnalytics = provideAnalytics;
    assert provideUserSession != null;
    this.provideUserSession = provideUserSession;
  }

  @Override
  public PropertyRoomsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new PropertyRoomsPresenter(
            provideApi.get(),
            provideGuestCount.get(),
            provideCheckInDate.get(),
            provideCheckOutDate.get(),
            providePropertyInfo.get(),
            provideRateCodeRepository.get(),
            provideAnalytics.get(),
            provideUserSession.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same nine arguments in the same order.
   */
  public static Factory<PropertyRoomsPresenter> create(
      MembersInjector<PropertyRoomsPresenter> membersInjector,
      Provider<ApiService> provideApi,
      Provider<Integer> provideGuestCount,
      Provider<String> provideCheckInDate,
      Provider<String> provideCheckOutDate,
      Provider<PropertyInfo> providePropertyInfo,
      Provider<RateOptions> provideRateCodeRepository,
      Provider<MotelDetailAnalytics> provideAnalytics,
      Provider<SessionManager> provideUserSession) {
    return new PropertyRoomsPresenter_Factory(
        membersInjector,
        provideApi,
        provideGuestCount,
        provideCheckInDate,
        provideCheckOutDate,
        providePropertyInfo,
        provideRateCodeRepository,
        provideAnalytics,
        provideUserSession);
  }
}
