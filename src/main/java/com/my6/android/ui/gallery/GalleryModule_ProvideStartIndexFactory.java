/*
 * Dagger factory that supplies the module's start index, boxed as an Integer, on each get call.
 */
package com.my6.android.ui.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideStartIndexFactory implements Factory<Integer> {
  private final GalleryModule module;

  public GalleryModule_ProvideStartIndexFactory(GalleryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // getStartIndex returns a primitive int, so the boxed value is never null and this check
    // always passes.
    return Preconditions.checkNotNull(module.getStartIndex(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(GalleryModule module) {
    return new GalleryModule_ProvideStartIndexFactory(module);
  }
}
