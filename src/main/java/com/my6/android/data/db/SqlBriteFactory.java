package com.my6.android.data.db;

public final class SqlBriteFactory implements a.a.c<com.squareup.b.d> {
  private final DbModule module;

  public SqlBriteFactory(DbModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call asks the module again; this class keeps no instance.
   */
  @Override
  public com.squareup.b.d get() {
    return a.a.f.a(
        module.provideSqlBrite(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.c<com.squareup.b.d> create(DbModule module) {
    return new SqlBriteFactory(module);
  }
}
