package com.my6.android.data.db.dao;

import javax.inject.Provider;

public final class StateDaoFactory implements a.a.c<StateDao> {
  private final Provider<com.squareup.b.a_2> databaseProvider;

  public StateDaoFactory(Provider<com.squareup.b.a_2> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Builds a new StateDao on every call, each wrapping the database the provider returns.
   */
  @Override
  public StateDao get() {
    return new StateDao(databaseProvider.get());
  }

  public static a.a.c<StateDao> create(Provider<com.squareup.b.a_2> databaseProvider) {
    return new StateDaoFactory(databaseProvider);
  }
}
