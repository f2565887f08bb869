/*
 * Factory that builds an OkHttp client through AppModule from an Application and a cookie jar
 * taken from providers. Both providers are asked again on each get(), and a null client is
 * rejected with a NullPointerException. Each call goes through AppModule.buildOkHttpClient, so
 * every client gets its own Cache object over the shared cache directory.
 */
package com.my6.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  public OkHttpClientFactory(
      AppModule module, Provider<Application> applicationProvider, Provider<ClearableCookieJar> cookieJarProvider) {
    // Null checks take effect only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cookieJarProvider != null;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public OkHttpClient provideOkHttpClient() {
    // Whether clients share a cookie jar depends on whether the cookie jar provider returns the
    // same instance each time.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(applicationProvider.get(), cookieJarProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      AppModule module, Provider<Application> applicationProvider, Provider<ClearableCookieJar> cookieJarProvider) {
    // Same as calling the constructor.
    return new OkHttpClientFactory(module, applicationProvider, cookieJarProvider);
  }
}
