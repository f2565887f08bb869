/*
 * Dagger factory that asks DbModule for a DatabaseHelper built from the Application its provider
 * returns, on every get() call.
 */
package com.my6.android.data.db;

import android.app.Application;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements dagger.internal.Factory<DatabaseHelper> {
  private final DbModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseHelperFactory(DbModule module, Provider<Application> applicationProvider) {
    // This assert only runs with JVM assertions enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseHelper get() {
    // A null from provideDatabaseHelper becomes a thrown error here instead of a returned value.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDatabaseHelper(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<DatabaseHelper> create(DbModule module, Provider<Application> applicationProvider) {
    return new DatabaseHelperFactory(module, applicationProvider);
  }
}
