package com.my6.android.data.db.dao;

import javax.inject.Provider;

public final class CountryDaoFactory implements a.a.c<CountryDao> {
  private final Provider<com.squareup.b.a_2> databaseProvider;

  public CountryDaoFactory(Provider<com.squareup.b.a_2> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Builds a new CountryDao on every call, each wrapping the database the provider returns.
   */
  @Override
  public CountryDao get() {
    return new CountryDao(databaseProvider.get());
  }

  public static a.a.c<CountryDao> create(Provider<com.squareup.b.a_2> databaseProvider) {
    return new CountryDaoFactory(databaseProvider);
  }
}
