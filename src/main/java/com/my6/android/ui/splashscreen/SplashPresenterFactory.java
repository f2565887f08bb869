/*
 * Builds SplashPresenter instances for Dagger. Each get() resolves one value from each of ten
 * providers and passes them, with a lazily wrapped InputStream provider, to the SplashPresenter
 * constructor. It then runs the members injector on the new presenter before returning it. The
 * field names do not follow the types they supply, so the Provider type parameter is the reliable
 * guide; for example, propertyDaoProvider yields a CountryDao. The constructor argument order must
 * keep matching the parameter types of SplashPresenter's constructor.
 */
package com.my6.android.ui.splashscreen;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.analytics.LoginAnalytics;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.api.KillSwitchService;
import com.my6.android.data.db.dao.CountryDao;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.db.dao.GuaranteeTypeDao;
import com.my6.android.data.db.dao.PropertyDao;
import com.my6.android.data.db.dao.StateDao;
import com.my6.android.data.prefs.StringPreference;

import java.io.InputStream;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<CountryDao> propertyDaoProvider;
  /**
   * Supplies GuaranteeTypeDao.
   */
  private final Provider<GuaranteeTypeDao> dbProvider;
  /**
   * Supplies PropertyDao.
   */
  private final Provider<PropertyDao> stateDaoProvider;
  /**
   * Supplies StateDao.
   */
  private final Provider<StateDao> cityDaoProvider;
  private final Provider<ApiService> apiProvider;
  /**
   * Supplies ConversionRateDao.
   */
  private final Provider<ConversionRateDao> prefsProvider;
  private final Provider<LoginAnalytics> analyticsProvider;
  private final Provider<ZonedDateTime> clockProvider;
  private final Provider<KillSwitchService> serviceProvider;
  private final Provider<StringPreference> sessionProvider;
  /**
   * Not resolved in get(). It is wrapped with DoubleCheck.lazy, so the stream is obtained only
   * when the presenter first asks for it, and later requests reuse that first stream.
   */
  private final Provider<InputStream> streamProvider;

  public SplashPresenterFactory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<CountryDao> propertyDaoProvider,
      Provider<GuaranteeTypeDao> dbProvider,
      Provider<PropertyDao> stateDaoProvider,
      Provider<StateDao> cityDaoProvider,
      Provider<ApiService> apiProvider,
      Provider<ConversionRateDao> prefsProvider,
      Provider<LoginAnalytics> analyticsProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<KillSwitchService> serviceProvider,
      Provider<StringPreference> sessionProvider,
      Provider<InputStream> streamProvider) {
    // Null providers are rejected here only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert propertyDaoProvider != null;
    this.propertyDaoProvider = propertyDaoProvider;
    assert dbProvider != null;
    this.dbProvider = dbProvider;
    assert stateDaoProvider != null;
    this.stateDaoProvider = stateDaoProvider;
    assert cityDaoProvider != null;
    this.cityDaoProvider = cityDaoProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert streamProvider != null;
    this.streamProvider = streamProvider;
  }

  @Override
  public SplashPresenter get() {
    // MembersInjectors.injectMembers returns the same presenter after injecting it. Its injected
    // members are set before any caller receives it but only after its constructor has run, so the
    // constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SplashPresenter(
            propertyDaoProvider.get(),
            dbProvider.get(),
            stateDaoProvider.get(),
            cityDaoProvider.get(),
            apiProvider.get(),
            prefsProvider.get(),
            analyticsProvider.get(),
            clockProvider.get(),
            serviceProvider.get(),
            sessionProvider.get(),
            DoubleCheck.lazy(streamProvider)));
  }

  /**
   * Static entry equivalent to the constructor, taking the same providers in the same order.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<CountryDao> propertyDaoProvider,
      Provider<GuaranteeTypeDao> dbProvider,
      Provider<PropertyDao> stateDaoProvider,
      Provider<StateDao> cityDaoProvider,
      Provider<ApiService> apiProvider,
      Provider<ConversionRateDao> prefsProvider,
      Provider<LoginAnalytics> analyticsProvider,
      Provider<ZonedDateTime> clockProvider,
      Provider<KillSwitchService> serviceProvider,
      Provider<StringPreference> sessionProvider,
      Provider<InputStream> streamProvider) {
    return new SplashPresenterFactory(
        membersInjector,
        propertyDaoProvider,
        dbProvider,
        stateDaoProvider,
        cityDaoProvider,
        apiProvider,
        prefsProvider,
        analyticsProvider,
        clockProvider,
        serviceProvider,
        sessionProvider,
        streamProvider);
  }
}
