/*
 * Dagger factory that builds a GuestInfoPresenter from five providers and then runs the members
 * injector on it, so each get call constructs a new presenter with its inherited fields injected.
 */
package com.my6.android.ui.booking.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.StateDao;

import javax.inject.Provider;

public final class GuestInfoPresenter_Factory implements Factory<GuestInfoPresenter> {
  /**
   * Fills the fields the base presenter receives by injection after construction.
   */
  private final MembersInjector<GuestInfoPresenter> membersInjector;
  private final Provider<SchedulerTransformer> schedulerTransformerProvider;
  private final Provider<StateDao> stateDaoProvider;
  private final Provider<CountryDao> countryDaoProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public GuestInfoPresenter_Factory(
      MembersInjector<GuestInfoPresenter> membersInjector,
      Provider<SchedulerTransformer> schedulerTransformerProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<CountryDao> countryDaoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null providers are
    // stored without a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerTransformerProvider != null;
    this.schedulerTransformerProvider = schedulerTransformerProvider;
    assert stateDaoProvider != null;
    this.stateDaoProvider = stateDaoProvider;
    assert countryDaoProvider != null;
    this.countryDaoProvider = countryDaoProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GuestInfoPresenter get() {
    // Each provider's get is called in constructor-argument order. injectMembers runs only after
    // the constructor returns, so the constructor cannot use injected base fields.
    return MembersInjectors.injectMembers(membersInjector, new GuestInfoPresenter(
        schedulerTransformerProvider.get(), 
        stateDaoProvider.get(), 
        countryDaoProvider.get(), 
        apiServiceProvider.get(), 
        sessionManagerProvider.get()));
  }

  /**
   * Static entry point that wires this factory; it only passes its arguments to the constructor.
   */
  public static Factory<GuestInfoPresenter> create(
      MembersInjector<GuestInfoPresenter> membersInjector,
      Provider<SchedulerTransformer> schedulerTransformerProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<CountryDao> countryDaoProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GuestInfoPresenter_Factory(membersInjector, schedulerTransformerProvider, stateDaoProvider, countryDaoProvider, apiServiceProvider, sessionManagerProvider);
  }
}
