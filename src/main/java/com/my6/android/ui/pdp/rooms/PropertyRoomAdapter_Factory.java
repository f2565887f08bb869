/*
 * Supplies PropertyRoomAdapter instances to Dagger. get() pulls one value from each of the six
 * providers and passes them to the adapter's constructor in its parameter order. It then runs the
 * members injector on the new adapter and returns it. Every get() call builds a new adapter and
 * asks every provider again, so whether dependencies are shared depends on each provider's own
 * scope.
 */
package com.my6.android.ui.pdp.rooms;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.CurrencyConverter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.preferences.RateOptions;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class PropertyRoomAdapter_Factory implements Factory<PropertyRoomAdapter> {
  private final MembersInjector<PropertyRoomAdapter> adapterMembersInjector;

  /**
   * Supplies the CurrencyConverter that becomes the adapter's priceFormatter.
   */
  private final Provider<CurrencyConverter> provideDataSource;

  private final Provider<Picasso> providePicasso;

  private final Provider<RateOptions> provideRateLabels;

  private final Provider<MotelDetailAnalytics> provideAnalytics;

  private final Provider<SessionManager> provideUserSession;

  private final Provider<BehaviorRelay<Boolean>> provideBookingSubject;

  public PropertyRoomAdapter_Factory(
      MembersInjector<PropertyRoomAdapter> adapterMembersInjector,
      Provider<CurrencyConverter> provideDataSource,
      Provider<Picasso> providePicasso,
      Provider<RateOptions> provideRateLabels,
      Provider<MotelDetailAnalytics> provideAnalytics,
      Provider<SessionManager> provideUserSession,
      Provider<BehaviorRelay<Boolean>> provideBookingSubject) {
    // These asserts check the providers only when assertions are enabled on the runtime. Each
    // provider is then stored for use on every get().
    assert adapterMembersInjector != null;
    this.adapterMembersInjector = adapterMembersInjector;
    assert provideDataSource != null;
    this.provideDataSource = provideDataSource;
    assert providePicasso != null;
    this.providePicasso = providePicasso;
    assert provideRateLabels != null;
    this.provideRateLabels = provideRateLabels;
    assert provideAnalytics != null;
    this.provideAnalytics = provideAnalytics;
    assert provideUserSession != null;
    this.provideUserSession = provideUserSession;
    assert provideBookingSubject != null;
    this.provideBookingSubject = provideBookingSubject;
  }

  @Override
  public PropertyRoomAdapter get() {
    // Construction comes before member injection, so the adapter's constructor sees only its
    // constructor arguments.
    return MembersInjectors.injectMembers(
        adapterMembersInjector,
        new PropertyRoomAdapter(
            provideDataSource.get(),
            providePicasso.get(),
            provideRateLabels.get(),
            provideAnalytics.get(),
            provideUserSession.get(),
            provideBookingSubject.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<PropertyRoomAdapter> create(
      MembersInjector<PropertyRoomAdapter> adapterMembersInjector,
      Provider<CurrencyConverter> provideDataSource,
      Provider<Picasso> providePicasso,
      Provider<RateOptions> provideRateLabels,
      Provider<MotelDetailAnalytics> provideAnalytics,
      Provider<SessionManager> provideUserSession,
      Provider<BehaviorRelay<Boolean>> provideBookingSubject) {
    return new PropertyRoomAdapter_Factory(
        adapterMembersInjector,
        provideDataSource,
        providePicasso,
        provideRateLabels,
        provideAnalytics,
        provideUserSession,
        provideBookingSubject);
  }
}
