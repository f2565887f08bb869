/*
 * Dagger factory that constructs a fresh ReservationAnalytics on every get() or newInstance() call
 * and passes it through the stored members injector before returning it. The constructor takes no
 * dependencies, so the injector is the only input.
 */
package com.my6.android.data.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReservationAnalyticsFactory
implements Factory {
   private final MembersInjector<ReservationAnalytics> lazyInstance;

   public ReservationAnalyticsFactory(MembersInjector<ReservationAnalytics> lazyInstance) {
      assert lazyInstance != null;
      this.lazyInstance = lazyInstance;
   }

   public static Factory<ReservationAnalytics> create(MembersInjector<ReservationAnalytics> lazyInstance) {
      return new ReservationAnalyticsFactory(lazyInstance);
   }

   @Override
   public Object get() {
      return this.newInstance();
   }

   public ReservationAnalytics newInstance() {
      return MembersInjectors.injectMembers(this.lazyInstance, new ReservationAnalytics());
   }
}
