/*
 * Dagger factory that returns, on each get(), a fresh GoogleApiClient.Builder from ApiModule,
 * built with the location API and the application object taken from its provider.
 */
package com.my6.android.data.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.MotelSixApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleApiClientBuilderFactory implements Factory<GoogleApiClient.Builder> {
  private final ApiModule module;

  private final Provider<MotelSixApp> motelSixAppProvider;

  public GoogleApiClientBuilderFactory(
      ApiModule module, Provider<MotelSixApp> motelSixAppProvider) {
    assert module != null;
    this.module = module;
    assert motelSixAppProvider != null;
    this.motelSixAppProvider = motelSixAppProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    // Each call gives a new, unbuilt builder, so callers that want to share one must keep it
    // themselves; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGoogleApiClientBuilder(motelSixAppProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleApiClient.Builder> create(
      ApiModule module, Provider<MotelSixApp> motelSixAppProvider) {
    return new GoogleApiClientBuilderFactory(module, motelSixAppProvider);
  }
}
