/*
 * Supplies a BehaviorRelay of Integer by calling AppModule.provideInt on every get, and turns a
 * null result into a NullPointerException.
 */
package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideIntFactory implements Factory<com.jakewharton.rxrelay.BehaviorRelay<Integer>> {
  private final AppModule module;

  public ProvideIntFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public com.jakewharton.rxrelay.BehaviorRelay<Integer> get() {
    // Nothing is cached, so each get returns whatever the module builds on that call.
    return Preconditions.checkNotNull(
        module.provideInt(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.jakewharton.rxrelay.BehaviorRelay<Integer>> create(AppModule module) {
    return new ProvideIntFactory(module);
  }
}
