package com.my6.android.data.db.dao;

import javax.inject.Provider;

public final class GuaranteeTypeDaoFactory implements a.a.c<GuaranteeTypeDao> {
  private final Provider<com.squareup.b.a_2> databaseProvider;

  public GuaranteeTypeDaoFactory(Provider<com.squareup.b.a_2> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Builds a new GuaranteeTypeDao on every call; the constructor asserts run only with assertions
   * enabled.
   */
  @Override
  public GuaranteeTypeDao get() {
    return new GuaranteeTypeDao(databaseProvider.get());
  }

  public static a.a.c<GuaranteeTypeDao> create(Provider<com.squareup.b.a_2> databaseProvider) {
    return new GuaranteeTypeDaoFactory(databaseProvider);
  }
}
