/*
 * Dagger factory that builds a BriteDatabase on each get() call by passing the SqlBrite and
 * DatabaseHelper from its two providers to DbModule.provideDatabase. Nothing is cached here, so
 * every call runs the module method again.
 */
package com.my6.android.data.db;

import javax.inject.Provider;

public final class BriteDatabaseFactory implements dagger.internal.Factory<com.squareup.sqlbrite.BriteDatabase> {
  private final DbModule module;

  private final Provider<com.squareup.sqlbrite.SqlBrite> sqlBriteProvider;

  private final Provider<DatabaseHelper> helperProvider;

  public BriteDatabaseFactory(DbModule module, Provider<com.squareup.sqlbrite.SqlBrite> sqlBriteProvider, Provider<DatabaseHelper> helperProvider) {
    // These assert checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored as-is.
    assert module != null;
    this.module = module;
    assert sqlBriteProvider != null;
    this.sqlBriteProvider = sqlBriteProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public com.squareup.sqlbrite.BriteDatabase get() {
    // Both providers are read before the module is called, and a null result throws with the given
    // message instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDatabase(sqlBriteProvider.get(), helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.squareup.sqlbrite.BriteDatabase> create(DbModule module, Provider<com.squareup.sqlbrite.SqlBrite> sqlBriteProvider, Provider<DatabaseHelper> helperProvider) {
    return new BriteDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }
}
