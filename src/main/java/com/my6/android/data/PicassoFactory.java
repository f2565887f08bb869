/*
 * Factory that builds Picasso through AppModule, taking the Application and OkHttp client from
 * providers on each get() and throwing a NullPointerException if the module returns null. Image
 * downloads then use whatever client the provider supplied.
 */
package com.my6.android.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoFactory(
      AppModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Null checks take effect only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso();
  }

  public Picasso providePicasso() {
    return Preconditions.checkNotNull(
        module.buildPicasso(applicationProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Picasso> create(AppModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoFactory(module, applicationProvider, okHttpClientProvider);
  }
}
