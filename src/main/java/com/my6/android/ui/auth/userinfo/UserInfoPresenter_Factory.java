/*
 * Builds a UserInfoPresenter: each get call reads one value from each of six providers, passes
 * them to the constructor, then runs the members injector on the new instance and returns it. No
 * instance is kept here, so every get makes a new presenter; whether the providers hand out shared
 * values is up to them.
 */
package com.my6.android.ui.auth.userinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypes;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.StateDao;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;
  private final Provider<SchedulerTransformer> schedulerTransformerProvider;
  private final Provider<CountryDao> countryDaoProvider;
  private final Provider<StateDao> stateDaoProvider;
  private final Provider<LoginAnalytics> loginAnalyticsProvider;
  private final Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider;
  private final Provider<PhoneTypes> phoneTypesProvider;

  public UserInfoPresenter_Factory(MembersInjector<UserInfoPresenter> membersInjector,
      Provider<SchedulerTransformer> schedulerTransformerProvider,
      Provider<CountryDao> countryDaoProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider,
      Provider<PhoneTypes> phoneTypesProvider) {  
    // These null checks run only when assertions are enabled; otherwise the injector and providers
    // are stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulerTransformerProvider != null;
    this.schedulerTransformerProvider = schedulerTransformerProvider;
    assert countryDaoProvider != null;
    this.countryDaoProvider = countryDaoProvider;
    assert stateDaoProvider != null;
    this.stateDaoProvider = stateDaoProvider;
    assert loginAnalyticsProvider != null;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    assert userInfoRelayProvider != null;
    this.userInfoRelayProvider = userInfoRelayProvider;
    assert phoneTypesProvider != null;
    this.phoneTypesProvider = phoneTypesProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return createPresenter();
  }

  public UserInfoPresenter createPresenter() {
    // Constructor arguments are read in the constructor's parameter order. The members injector
    // then fills fields set outside the constructor, such as the error handler that
    // UserInfoPresenter_MembersInjector sets, and MembersInjectors.injectMembers returns the same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UserInfoPresenter(
          schedulerTransformerProvider.get(),
          countryDaoProvider.get(),
          stateDaoProvider.get(),
          loginAnalyticsProvider.get(),
          userInfoRelayProvider.get(),
          phoneTypesProvider.get()
    ));
  }

  /**
   * Static entry point equal to the constructor; it does nothing beyond storing the arguments.
   */
  public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector,
      Provider<SchedulerTransformer> schedulerTransformerProvider,
      Provider<CountryDao> countryDaoProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider,
      Provider<PhoneTypes> phoneTypesProvider) {  
    return new UserInfoPresenter_Factory(membersInjector, schedulerTransformerProvider, countryDaoProvider, stateDaoProvider, loginAnalyticsProvider, userInfoRelayProvider, phoneTypesProvider);
  }
}
