/*
 * Supplies the reservation list from ReservationResultModule on each get(). The module returns the
 * list it read from the Intent, and a null one makes get() throw NullPointerException with the
 * stated message.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.my6.android.data.api.entities.Reservation;

import java.util.List;

public final class ReservationResultModule_ProvideReservationsFactory implements Factory<List<Reservation>> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvideReservationsFactory(ReservationResultModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Reservation> get() {
    return Preconditions.checkNotNull(
        module.reservations(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Reservation>> create(ReservationResultModule module) {
    return new ReservationResultModule_ProvideReservationsFactory(module);
  }
}
