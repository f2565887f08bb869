/*
 * Supplies the module's check-in date string on each get(). The module holds null when the intent
 * lacked check_in_date, and in that case get() throws a NullPointerException instead of returning
 * null.
 */
package com.my6.android.ui.pdp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyDetailModuleCheckInDateFactory
    implements Factory<String> {
  private final PropertyDetailModule module;
  @Override
  public String get() {
    return provideCheckInDate();
  }

  public PropertyDetailModuleCheckInDateFactory(PropertyDetailModule module) {
    assert module != null;
    this.module = module;
  }

  public String provideCheckInDate() {
    return Preconditions.checkNotNull(
        module.getCheckInDate(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<String> create(PropertyDetailModule module) {
    return new PropertyDetailModuleCheckInDateFactory(module);
  }
}
