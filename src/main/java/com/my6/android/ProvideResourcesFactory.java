/*
 * Factory for Resources: each get() asks AppModule, which returns the application's
 * getResources().
 */
package com.my6.android;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public ProvideResourcesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    // The module is asked again on every call, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideResources(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new ProvideResourcesFactory(module);
  }
}
