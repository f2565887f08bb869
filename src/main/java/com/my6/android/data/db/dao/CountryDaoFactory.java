/*
 * Dagger factory that builds a new CountryDao from the BriteDatabase provider on each get(). The
 * static create method only wraps the constructor.
 */
package com.my6.android.data.db.dao;

import javax.inject.Provider;

public final class CountryDaoFactory implements dagger.internal.Factory<CountryDao> {
  private final Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider;

  public CountryDaoFactory(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CountryDao get() {
    return new CountryDao(databaseProvider.get());
  }

  public static dagger.internal.Factory<CountryDao> create(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider) {
    return new CountryDaoFactory(databaseProvider);
  }
}
