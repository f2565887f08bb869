package com.my6.android.data.db.dao;

import javax.inject.Provider;

import com.google.gson.Gson;

public final class PropertyDaoFactory implements a.a.c<PropertyDao> {
  private final Provider<com.squareup.b.a_2> databaseProvider;

  private final Provider<Gson> gsonProvider;

  public PropertyDaoFactory(Provider<com.squareup.b.a_2> databaseProvider, Provider<Gson> gsonProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Builds a new PropertyDao on every call with a Gson from its own provider; the asserts run only
   * with assertions enabled.
   */
  @Override
  public PropertyDao get() {
    return new PropertyDao(databaseProvider.get(), gsonProvider.get());
  }

  public static a.a.c<PropertyDao> create(Provider<com.squareup.b.a_2> databaseProvider, Provider<Gson> gsonProvider) {
    return new PropertyDaoFactory(databaseProvider, gsonProvider);
  }
}
