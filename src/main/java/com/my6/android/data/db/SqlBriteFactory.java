/*
 * Dagger factory that calls DbModule.provideSqlBrite() on each get(), so each call builds a new
 * SqlBrite.
 */
package com.my6.android.data.db;

public final class SqlBriteFactory implements dagger.internal.Factory<com.squareup.sqlbrite.SqlBrite> {
  private final DbModule module;

  public SqlBriteFactory(DbModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public com.squareup.sqlbrite.SqlBrite get() {
    // A null from the module throws instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSqlBrite(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.squareup.sqlbrite.SqlBrite> create(DbModule module) {
    return new SqlBriteFactory(module);
  }
}
