/*
 * Supplies a BehaviorRelay<Boolean> by calling the module's provideDealSubject on every get().
 * Each call therefore yields a new relay seeded with the intent's deal flag, and relays from
 * separate calls share no values. A null result is rejected with a NullPointerException.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyDetailModuleDealSubjectFactory
    implements Factory<BehaviorRelay<Boolean>> {
  private final PropertyDetailModule module;
  @Override
  public BehaviorRelay<Boolean> get() {
    return provideDealSubject();
  }

  public PropertyDetailModuleDealSubjectFactory(PropertyDetailModule module) {
    assert module != null;
    this.module = module;
  }

  public BehaviorRelay<Boolean> provideDealSubject() {
    return Preconditions.checkNotNull(
        module.provideDealSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<BehaviorRelay<Boolean>> create(PropertyDetailModule module) {
    return new PropertyDetailModuleDealSubjectFactory(module);
  }
}
