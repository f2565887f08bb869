/*
 * Supplies the Reservation from ReservationDetailExtras. Unlike the other extras, it was read from
 * the intent once when the extras object was built, so every get() returns that same value.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.internal.Factory;

import com.my6.android.data.api.entities.Reservation;

public final class ReservationFactory implements Factory<Reservation> {
  private final ReservationDetailExtras extras;

  public ReservationFactory(ReservationDetailExtras extras) {
    assert extras != null;
    this.extras = extras;
  }

  @Override
  public Reservation get() {
    return extras.getReservation();
  }

  public static Factory<Reservation> create(ReservationDetailExtras extras) {
    return new ReservationFactory(extras);
  }
}
