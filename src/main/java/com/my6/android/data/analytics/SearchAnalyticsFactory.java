/*
 * Dagger factory that builds a new SearchAnalytics with its no-argument constructor each time
 * get() or newInstance() is called, then runs the stored members injector on it before returning.
 * get() returns the same kind of instance, typed as Object.
 */
package com.my6.android.data.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchAnalyticsFactory
implements Factory {
   private final MembersInjector<SearchAnalytics> lazyInstance;

   public SearchAnalyticsFactory(MembersInjector<SearchAnalytics> lazyInstance) {
      assert lazyInstance != null;
      this.lazyInstance = lazyInstance;
   }

   public static Factory<SearchAnalytics> create(MembersInjector<SearchAnalytics> lazyInstance) {
      return new SearchAnalyticsFactory(lazyInstance);
   }

   @Override
   public Object get() {
      return this.newInstance();
   }

   public SearchAnalytics newInstance() {
      return MembersInjectors.injectMembers(this.lazyInstance, new SearchAnalytics());
   }
}
