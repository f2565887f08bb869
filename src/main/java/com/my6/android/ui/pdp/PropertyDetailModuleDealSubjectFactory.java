package com.my6.android.ui.pdp;

import com.b.b.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module's deal value is passed through unchanged. A null result throws NullPointerException
 * with the message below.
 */
public final class PropertyDetailModuleDealSubjectFactory
    implements Factory<a_2<Boolean>> {
  private final PropertyDetailModule module;
  @Override
  public a_2<Boolean> get() {
    return provideDealSubject();
  }

  public PropertyDetailModuleDealSubjectFactory(PropertyDetailModule module) {
    assert module != null;
    this.module = module;
  }

  public a_2<Boolean> provideDealSubject() {
    return Preconditions.checkNotNull(
        module.provideDealSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<a_2<Boolean>> create(PropertyDetailModule module) {
    return new PropertyDetailModuleDealSubjectFactory(module);
  }
}
