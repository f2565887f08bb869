/*
 * Dagger-style factory that asks AppModule for a cookie jar built from the Application supplied by
 * its provider. The result is checked for null, and every get() builds a new jar.
 */
package com.my6.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import javax.inject.Provider;

public final class CookieJarFactory implements Factory<ClearableCookieJar> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public CookieJarFactory(AppModule module, Provider<Application> applicationProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument surfaces
    // later as a NullPointerException on first use.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClearableCookieJar get() {
    return provideCookieJar();
  }

  public ClearableCookieJar provideCookieJar() {
    // checkNotNull throws a NullPointerException with this message if buildCookieJar returns null.
    return Preconditions.checkNotNull(
        module.buildCookieJar(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClearableCookieJar> create(
      AppModule module, Provider<Application> applicationProvider) {
    return new CookieJarFactory(module, applicationProvider);
  }
}
