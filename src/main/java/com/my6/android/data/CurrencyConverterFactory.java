/*
 * Builds a new CurrencyConverter on each get(), pulling all five dependencies from their providers
 * at that moment. Each new converter subscribes to the rate DAO again, loads both typefaces and
 * keeps its own rate map.
 */
package com.my6.android.data;

import dagger.internal.Factory;

import android.content.res.Resources;

import com.my6.android.MotelSixApp;
import com.my6.android.data.db.dao.ConversionRateDao;
import com.my6.android.data.prefs.FloatPreference;
import com.my6.android.data.prefs.IntPreference;

import javax.inject.Provider;

public final class CurrencyConverterFactory implements Factory<CurrencyConverter> {
  private final Provider<IntPreference> settingsProvider;

  private final Provider<FloatPreference> rateStoreProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ConversionRateDao> rateDaoProvider;

  private final Provider<MotelSixApp> appProvider;

  public CurrencyConverterFactory(
      Provider<IntPreference> settingsProvider, Provider<FloatPreference> rateStoreProvider, Provider<Resources> resourcesProvider, Provider<ConversionRateDao> rateDaoProvider, Provider<MotelSixApp> appProvider) {
    // The asserts check each provider for null only when JVM assertions are enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert rateStoreProvider != null;
    this.rateStoreProvider = rateStoreProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert rateDaoProvider != null;
    this.rateDaoProvider = rateDaoProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CurrencyConverter get() {
    return newInstance();
  }

  public CurrencyConverter newInstance() {
    // Providers are passed in constructor order: index preference, rate preference, resources,
    // DAO, application.
    return new CurrencyConverter(settingsProvider.get(), rateStoreProvider.get(), resourcesProvider.get(), rateDaoProvider.get(), appProvider.get());
  }

  public static Factory<CurrencyConverter> create(
      Provider<IntPreference> settingsProvider, Provider<FloatPreference> rateStoreProvider, Provider<Resources> resourcesProvider, Provider<ConversionRateDao> rateDaoProvider, Provider<MotelSixApp> appProvider) {
    // Equivalent to calling the constructor directly.
    return new CurrencyConverterFactory(settingsProvider, rateStoreProvider, resourcesProvider, rateDaoProvider, appProvider);
  }
}
