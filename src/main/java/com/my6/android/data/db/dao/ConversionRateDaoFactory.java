/*
 * Dagger factory that creates a new ConversionRateDao around the BriteDatabase from its provider
 * on every get() call. There is no null check, because a constructor call cannot return null.
 */
package com.my6.android.data.db.dao;

import javax.inject.Provider;

public final class ConversionRateDaoFactory implements dagger.internal.Factory<ConversionRateDao> {
  private final Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider;

  public ConversionRateDaoFactory(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversionRateDao get() {
    return new ConversionRateDao(databaseProvider.get());
  }

  public static dagger.internal.Factory<ConversionRateDao> create(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider) {
    return new ConversionRateDaoFactory(databaseProvider);
  }
}
