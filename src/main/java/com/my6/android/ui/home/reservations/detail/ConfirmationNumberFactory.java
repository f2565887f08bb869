/*
 * Supplies the confirmation number by calling ReservationDetailExtras.getConfirmationNumber() on
 * every get(); the value comes from the launching intent and is null when that extra is absent.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.internal.Factory;

public final class ConfirmationNumberFactory implements Factory<String> {
  private final ReservationDetailExtras extras;

  public ConfirmationNumberFactory(ReservationDetailExtras extras) {
    assert extras != null;
    this.extras = extras;
  }

  @Override
  public String get() {
    return extras.getConfirmationNumber();
  }

  public static Factory<String> create(ReservationDetailExtras extras) {
    return new ConfirmationNumberFactory(extras);
  }
}
