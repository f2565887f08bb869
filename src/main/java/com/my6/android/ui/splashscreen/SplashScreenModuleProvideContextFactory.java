/*
 * Dagger Factory that returns SplashScreenModule's Context, which is the splash activity, on each
 * get(), and turns a null result into a NullPointerException.
 */
package com.my6.android.ui.splashscreen;

import dagger.internal.Factory;

import android.content.Context;

public final class SplashScreenModuleProvideContextFactory implements Factory<Context> {
  private final SplashScreenModule module;

  public SplashScreenModuleProvideContextFactory(SplashScreenModule module) {
    // The module is checked for null only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(SplashScreenModule module) {
    return new SplashScreenModuleProvideContextFactory(module);
  }
}
