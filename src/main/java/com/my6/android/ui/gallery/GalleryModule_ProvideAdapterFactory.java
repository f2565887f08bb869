/*
 * Dagger factory that asks the module for a pager adapter on every get call and throws
 * NullPointerException if the module returns null.
 */
package com.my6.android.ui.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideAdapterFactory implements Factory<GalleryPagerAdapter> {
  private final GalleryModule module;

  public GalleryModule_ProvideAdapterFactory(GalleryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GalleryPagerAdapter get() {
    // createAdapter builds a new adapter each time, and nothing is cached here.
    return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryPagerAdapter> create(GalleryModule module) {
    return new GalleryModule_ProvideAdapterFactory(module);
  }
}
