/*
 * Dagger factory that builds a new PropertyDao from two providers, one for the BriteDatabase and
 * one for Gson, on each get() call.
 */
package com.my6.android.data.db.dao;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class PropertyDaoFactory implements dagger.internal.Factory<PropertyDao> {
  private final Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Both asserts run only when JVM assertions are enabled.
   */
  public PropertyDaoFactory(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider, Provider<Gson> gsonProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PropertyDao get() {
    // Both providers are read at every call, so each dao gets whatever instances those providers
    // hand out at that moment.
    return new PropertyDao(databaseProvider.get(), gsonProvider.get());
  }

  public static dagger.internal.Factory<PropertyDao> create(Provider<com.squareup.sqlbrite.BriteDatabase> databaseProvider, Provider<Gson> gsonProvider) {
    return new PropertyDaoFactory(databaseProvider, gsonProvider);
  }
}
