/*
 * Supplies a BehaviorRelay of LocalDate through Dagger's Factory interface. Each get takes a
 * ZonedDateTime from sourceProvider and passes it to AppModule.provideDate, and a null result
 * fails with a NullPointerException carrying the message shown.
 */
package com.my6.android;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.threeten.bp.LocalDate;

public final class ProvideDateFactory implements Factory<com.jakewharton.rxrelay.BehaviorRelay<LocalDate>> {
  private final AppModule module;
  private final Provider<org.threeten.bp.ZonedDateTime> sourceProvider;

  /**
   * These asserts only run when JVM assertions are enabled. Otherwise a null argument is stored
   * and fails later, inside get.
   */
  public ProvideDateFactory(AppModule module, Provider<org.threeten.bp.ZonedDateTime> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public com.jakewharton.rxrelay.BehaviorRelay<LocalDate> get() {
    // No value is cached here, so every call asks sourceProvider again and builds a new result
    // through the module.
    return Preconditions.checkNotNull(
        module.provideDate(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.jakewharton.rxrelay.BehaviorRelay<LocalDate>> create(AppModule module, Provider<org.threeten.bp.ZonedDateTime> sourceProvider) {
    return new ProvideDateFactory(module, sourceProvider);
  }
}
