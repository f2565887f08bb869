/*
 * Builds a new PaymentSignUpPresenter on every get(): it takes one value from each of the six
 * providers, passes them to the constructor in declared order, then runs the members injector on
 * the fresh instance before returning it. Fields and constructor parameters line up by position,
 * so adding or reordering a presenter dependency means changing the constructor call, both
 * parameter lists and create together.
 */
package com.my6.android.ui.auth.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.dao.StateDao;

import org.threeten.bp.ZonedDateTime;

import javax.inject.Provider;

public final class PaymentSignUpPresenter_Factory implements Factory<PaymentSignUpPresenter> {
  /**
   * Run on each new presenter after its constructor returns.
   */
  private final MembersInjector<PaymentSignUpPresenter> membersInjector;
  private final Provider<ApiService> userApiProvider;
  private final Provider<SessionManager> profileRepositoryProvider;
  private final Provider<ZonedDateTime> birthDateProvider;
  private final Provider<LoginAnalytics> analyticsProvider;
  private final Provider<StateDao> userInfoDaoProvider;
  private final Provider<BehaviorRelay<LocalUserInfo>> userInfoProvider;

  /**
   * Asserts fire only with -ea; without it a null provider is accepted here and fails at the first
   * get().
   */
  public PaymentSignUpPresenter_Factory(MembersInjector<PaymentSignUpPresenter> membersInjector, Provider<ApiService> userApiProvider, Provider<SessionManager> profileRepositoryProvider, Provider<ZonedDateTime> birthDateProvider, Provider<LoginAnalytics> analyticsProvider, Provider<StateDao> userInfoDaoProvider, Provider<BehaviorRelay<LocalUserInfo>> userInfoProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert birthDateProvider != null;
    this.birthDateProvider = birthDateProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public PaymentSignUpPresenter get() {
    // The constructor runs first and member injection second, so injected members are still unset
    // while the constructor executes.
    return MembersInjectors.injectMembers(membersInjector, new PaymentSignUpPresenter(userApiProvider.get(), profileRepositoryProvider.get(), birthDateProvider.get(), analyticsProvider.get(), userInfoDaoProvider.get(), userInfoProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static Factory<PaymentSignUpPresenter> create(MembersInjector<PaymentSignUpPresenter> membersInjector, Provider<ApiService> userApiProvider, Provider<SessionManager> profileRepositoryProvider, Provider<ZonedDateTime> birthDateProvider, Provider<LoginAnalytics> analyticsProvider, Provider<StateDao> userInfoDaoProvider, Provider<BehaviorRelay<LocalUserInfo>> userInfoProvider) {
    return new PaymentSignUpPresenter_Factory(membersInjector, userApiProvider, profileRepositoryProvider, birthDateProvider, analyticsProvider, userInfoDaoProvider, userInfoProvider);
  }
}
