/*
 * Supplies the last-name string from ReservationResultModule by calling lastName() on every get().
 * A null result, as when the Intent lacked the last_name extra, throws NullPointerException with
 * the given message.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationResultModule_ProvideLastNameFactory implements Factory<String> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvideLastNameFactory(ReservationResultModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.lastName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ReservationResultModule module) {
    return new ReservationResultModule_ProvideLastNameFactory(module);
  }
}
