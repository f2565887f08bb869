/*
 * Factory for Geocoder: each get() first resolves the Application from its provider, then has
 * AppModule build a new Geocoder for it in the device's default locale.
 */
package com.my6.android;

import android.app.Application;
import android.location.Geocoder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AppModule module;
  /**
   * Held as a provider and read only inside get(), so the Application is resolved on each call
   * rather than when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public ProvideGeocoderFactory(AppModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Geocoder get() {
    return Preconditions.checkNotNull(
        module.provideGeocoder(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Geocoder> create(AppModule module, Provider<Application> applicationProvider) {
    return new ProvideGeocoderFactory(module, applicationProvider);
  }
}
