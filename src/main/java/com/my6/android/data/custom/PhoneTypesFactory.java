/*
 * Supplies PhoneTypes to the dependency injection graph. Each get() builds a new instance from a
 * freshly requested Resources, and create() is the static entry point that wraps a Resources
 * provider.
 */
package com.my6.android.data.custom;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class PhoneTypesFactory implements Factory<PhoneTypes> {
  private final Provider<Resources> resourcesProvider;

  public PhoneTypesFactory(Provider<Resources> resourcesProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PhoneTypes get() {
    return new PhoneTypes(resourcesProvider.get());
  }

  public static Factory<PhoneTypes> create(Provider<Resources> resourcesProvider) {
    return new PhoneTypesFactory(resourcesProvider);
  }
}
