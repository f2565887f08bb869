/*
 * Supplies the location read from the intent on each get(). Unlike the other module factories
 * here, it has no null check, so a missing location extra reaches its targets as null.
 */
package com.my6.android.ui.pdp;

import android.location.Location;

import dagger.internal.Factory;

public final class PropertyDetailModuleLocationFactory
    implements Factory<Location> {
  private final PropertyDetailModule module;
  @Override
  public Location get() {
    return provideLocation();
  }

  public PropertyDetailModuleLocationFactory(PropertyDetailModule module) {
    assert module != null;
    this.module = module;
  }

  public Location provideLocation() {
    return module.getLocation();
  }
  public static Factory<Location> create(PropertyDetailModule module) {
    return new PropertyDetailModuleLocationFactory(module);
  }
}
