/*
 * Supplies the first-name string from ReservationResultModule by calling firstName() on every
 * get(). A null result, as when the Intent lacked the first_name extra, throws
 * NullPointerException with the given message.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationResultModule_ProvideFirstNameFactory implements Factory<String> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvideFirstNameFactory(ReservationResultModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.firstName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReservationResultModule module) {
    return new ReservationResultModule_ProvideFirstNameFactory(module);
  }
}
