/*
 * Creates LoginPresenter instances. get() reads ApiService, SessionManager, LoginAnalytics and
 * Resources from their providers in constructor order, builds a presenter and runs the members
 * injector on it before returning it. Each get() call makes a new presenter, while the providers
 * themselves are fixed at construction.
 */
package com.my6.android.ui.auth.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import android.content.res.Resources;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<ApiService> apiProvider;
  /**
   * Named profileProvider, but it supplies the SessionManager used as the constructor's second
   * argument.
   */
  private final Provider<SessionManager> profileProvider;
  private final Provider<LoginAnalytics> analyticsProvider;
  private final Provider<Resources> resourcesProvider;

  public LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<ApiService> apiProvider, Provider<SessionManager> profileProvider, Provider<LoginAnalytics> analyticsProvider, Provider<Resources> resourcesProvider) {  
    // These asserts only check when JVM assertions are enabled; otherwise a null provider fails
    // later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LoginPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(apiProvider.get(), profileProvider.get(), analyticsProvider.get(), resourcesProvider.get()));
  }

  /**
   * Static factory that takes the arguments in the same order as the constructor.
   */
  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<ApiService> apiProvider, Provider<SessionManager> profileProvider, Provider<LoginAnalytics> analyticsProvider, Provider<Resources> resourcesProvider) {  
    return new LoginPresenter_Factory(membersInjector, apiProvider, profileProvider, analyticsProvider, resourcesProvider);
  }
}
