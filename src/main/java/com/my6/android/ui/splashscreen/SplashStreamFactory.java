/*
 * Dagger factory for the stream parsed into countries and states; each get delegates to the module
 * without caching a result.
 */
package com.my6.android.ui.splashscreen;

import dagger.internal.Factory;

import java.io.InputStream;

public final class SplashStreamFactory implements Factory<InputStream> {
  private final SplashScreenModule module;

  public SplashStreamFactory(SplashScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InputStream get() {
    return getStream();
  }

  public InputStream getStream() {
    return module.provideStateCountryDataStream();
  }

  public static Factory<InputStream> create(SplashScreenModule module) {
    return new SplashStreamFactory(module);
  }
}
