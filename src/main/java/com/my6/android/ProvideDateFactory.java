package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.threeten.bp.LocalDate;

/**
 * Factory for the date-producing value from AppModule; sourceProvider is queried anew on every
 * get() and its result handed to provideDate.
 */
public final class ProvideDateFactory implements Factory<com.b.b.a_2<LocalDate>> {
  private final AppModule module;
  private final Provider<org.threeten.bp.s> sourceProvider;

  public ProvideDateFactory(AppModule module, Provider<org.threeten.bp.s> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public com.b.b.a_2<LocalDate> get() {
    // A null from provideDate throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideDate(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.b.b.a_2<LocalDate>> create(AppModule module, Provider<org.threeten.bp.s> sourceProvider) {
    return new ProvideDateFactory(module, sourceProvider);
  }
}
