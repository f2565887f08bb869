/*
 * Dagger factory for LoginAnalytics. Each get() or newInstance() call pulls a SessionManager from
 * the provider, passes it to the constructor, then runs the stored members injector on the new
 * tracker before returning it.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginAnalyticsFactory
implements Factory {
   private final MembersInjector<LoginAnalytics> lazyInstance;
   private final Provider<SessionManager> userStoreProvider;

   public LoginAnalyticsFactory(MembersInjector<LoginAnalytics> lazyInstance, Provider<SessionManager> userStoreProvider) {
      assert lazyInstance != null;
      this.lazyInstance = lazyInstance;
      assert userStoreProvider != null;
      this.userStoreProvider = userStoreProvider;
   }

   public static Factory<LoginAnalytics> create(MembersInjector<LoginAnalytics> lazyInstance, Provider<SessionManager> userStoreProvider) {
      return new LoginAnalyticsFactory(lazyInstance, userStoreProvider);
   }

   @Override
   public Object get() {
      return this.newInstance();
   }

   public LoginAnalytics newInstance() {
      // The provider is queried once per instance, so whether trackers share one SessionManager
      // depends on how that provider is scoped.
      return MembersInjectors.injectMembers(this.lazyInstance, new LoginAnalytics(this.userStoreProvider.get()));
   }
}
