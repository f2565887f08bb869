package com.my6.android.data.db.dao;

import javax.inject.Provider;

public final class ConversionRateDaoFactory implements a.a.c<ConversionRateDao> {
  private final Provider<com.squareup.b.a_2> databaseProvider;

  public ConversionRateDaoFactory(Provider<com.squareup.b.a_2> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Builds a new ConversionRateDao on every call; the constructor asserts run only with assertions
   * enabled.
   */
  @Override
  public ConversionRateDao get() {
    return new ConversionRateDao(databaseProvider.get());
  }

  public static a.a.c<ConversionRateDao> create(Provider<com.squareup.b.a_2> databaseProvider) {
    return new ConversionRateDaoFactory(databaseProvider);
  }
}
