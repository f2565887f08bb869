package com.my6.android.data.search;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Every get() builds a new SearchRepository (the search history). The history itself lives in
 * SharedPreferences, so instances see the same data.
 */
public final class SearchHistoryFactory implements Factory<SearchRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SearchHistoryFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchRepository get() {
    return new SearchRepository(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<SearchRepository> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new SearchHistoryFactory(preferencesProvider, gsonProvider);
  }
}
