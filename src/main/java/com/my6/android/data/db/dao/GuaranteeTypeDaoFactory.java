/*
 * Dagger factory that creates a new GuaranteeTypeDao on each get() call, passing in the
 * BriteDatabase the provider returns. The assert on the provider runs only with JVM assertions
 * enabled.
 */
package com.my6.android.data.db.dao;

import javax.inject.Provider;

public final class GuaranteeTypeDaoFactory implements dagger.internal.Factory<GuaranteeTypeDao> {
  private final Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider;

  public GuaranteeTypeDaoFactory(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GuaranteeTypeDao get() {
    return new GuaranteeTypeDao(databaseProvider.get());
  }

  public static dagger.internal.Factory<GuaranteeTypeDao> create(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider) {
    return new GuaranteeTypeDaoFactory(databaseProvider);
  }
}
