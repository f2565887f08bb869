/*
 * Dagger factory that returns a new single-update LocationRequest from ApiModule on each get() and
 * null-checks it.
 */
package com.my6.android.data.api;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRequestFactory implements Factory<LocationRequest> {
  private final ApiModule module;

  public LocationRequestFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return Preconditions.checkNotNull(
        module.provideLocationRequest(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, taking the module that builds the request.
   */
  public static Factory<LocationRequest> create(ApiModule module) {
    return new LocationRequestFactory(module);
  }
}
