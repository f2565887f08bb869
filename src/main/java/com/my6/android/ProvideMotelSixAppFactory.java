/*
 * Factory that returns the MotelSixApp held by AppModule, the same object the module also serves
 * as the Application.
 */
package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMotelSixAppFactory implements Factory<MotelSixApp> {
  private final AppModule module;

  public ProvideMotelSixAppFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MotelSixApp get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMotelSixApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MotelSixApp> create(AppModule module) {
    return new ProvideMotelSixAppFactory(module);
  }
}
