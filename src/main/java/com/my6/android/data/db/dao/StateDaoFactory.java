/*
 * Dagger factory that returns a new StateDao wrapping the provider's BriteDatabase on every get().
 * create() is a static shortcut to the constructor.
 */
package com.my6.android.data.db.dao;

import javax.inject.Provider;

public final class StateDaoFactory implements dagger.internal.Factory<StateDao> {
  private final Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider;

  public StateDaoFactory(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StateDao get() {
    return new StateDao(databaseProvider.get());
  }

  public static dagger.internal.Factory<StateDao> create(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider) {
    return new StateDaoFactory(databaseProvider);
  }
}
