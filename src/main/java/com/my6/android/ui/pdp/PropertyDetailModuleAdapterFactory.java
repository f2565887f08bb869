/*
 * Supplies a HeaderGalleryPagerAdapter by asking the module for a new one on every get(). A null
 * result from the module is rejected with a NullPointerException carrying the fixed message.
 */
package com.my6.android.ui.pdp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyDetailModuleAdapterFactory
    implements Factory<HeaderGalleryPagerAdapter> {
  private final PropertyDetailModule module;
  @Override
  public HeaderGalleryPagerAdapter get() {
    return provideAdapter();
  }

  public PropertyDetailModuleAdapterFactory(PropertyDetailModule module) {
    // The module reference is checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public HeaderGalleryPagerAdapter provideAdapter() {
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<HeaderGalleryPagerAdapter> create(PropertyDetailModule module) {
    return new PropertyDetailModuleAdapterFactory(module);
  }
}
