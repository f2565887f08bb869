/*
 * Dagger Factory that supplies a SearchPagerAdapter on each get() by calling
 * SearchModule.providePagerAdapter with Resources taken from its provider.
 */
package com.my6.android.ui.search;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class SearchModuleProvidePagerAdapterFactory implements Factory<SearchPagerAdapter> {
  private final SearchModule module;
  private final Provider<Resources> resourcesProvider;

  public SearchModuleProvidePagerAdapterFactory(
      SearchModule module,
      Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchPagerAdapter get() {
    // A null adapter from the module is turned into a NullPointerException here, so callers of
    // get() never receive null.
    SearchPagerAdapter provided = module.providePagerAdapter(resourcesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchPagerAdapter> create(
      SearchModule module,
      Provider<Resources> resourcesProvider) {
    return new SearchModuleProvidePagerAdapterFactory(module, resourcesProvider);
  }
}
