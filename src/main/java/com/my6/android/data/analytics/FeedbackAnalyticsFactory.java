/*
 * Dagger factory that builds a FeedbackAnalytics with its no-argument constructor and then runs
 * the stored members injector on it, so each get() or newInstance() call returns a new,
 * member-injected tracker rather than a cached one.
 */
package com.my6.android.data.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackAnalyticsFactory
implements Factory {
   private final MembersInjector<FeedbackAnalytics> lazyInstance;

   public FeedbackAnalyticsFactory(MembersInjector<FeedbackAnalytics> lazyInstance) {
      assert lazyInstance != null;
      this.lazyInstance = lazyInstance;
   }

   public static Factory<FeedbackAnalytics> create(MembersInjector<FeedbackAnalytics> lazyInstance) {
      return new FeedbackAnalyticsFactory(lazyInstance);
   }

   @Override
   public Object get() {
      return this.newInstance();
   }

   public FeedbackAnalytics newInstance() {
      return MembersInjectors.injectMembers(this.lazyInstance, new FeedbackAnalytics());
   }
}
