/*
 * Dagger factory that creates a new MotelDetailAnalytics through its no-argument constructor on
 * every get() or newInstance() call and runs the stored members injector on it before returning;
 * no instance is cached.
 */
package com.my6.android.data.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MotelDetailAnalyticsFactory
implements Factory {
   private final MembersInjector<MotelDetailAnalytics> lazyInstance;

   public MotelDetailAnalyticsFactory(MembersInjector<MotelDetailAnalytics> lazyInstance) {
      assert lazyInstance != null;
      this.lazyInstance = lazyInstance;
   }

   public static Factory<MotelDetailAnalytics> create(MembersInjector<MotelDetailAnalytics> lazyInstance) {
      return new MotelDetailAnalyticsFactory(lazyInstance);
   }

   @Override
   public Object get() {
      return this.newInstance();
   }

   public MotelDetailAnalytics newInstance() {
      return MembersInjectors.injectMembers(this.lazyInstance, new MotelDetailAnalytics());
   }
}
