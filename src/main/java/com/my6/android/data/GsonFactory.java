package com.my6.android.data;

import a.a.c;
import a.a.f;

import com.google.gson.Gson;

/**
 * Every get() builds a new Gson with AppModule's naming policy and adapters.
 */
public final class GsonFactory implements c<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson();
  }

  public Gson provideGson() {
    return f.a(
        module.buildGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static c<Gson> create(AppModule module) {
    return new GsonFactory(module);
  }
}
