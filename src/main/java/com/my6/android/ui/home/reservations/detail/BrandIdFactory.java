/*
 * Supplies the brand id by calling ReservationDetailExtras.getBrandId() on every get(), so each
 * call reads the launching intent again and nothing is cached.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.internal.Factory;

public final class BrandIdFactory implements Factory<String> {
  private final ReservationDetailExtras extras;

  public BrandIdFactory(ReservationDetailExtras extras) {
    assert extras != null;
    this.extras = extras;
  }

  @Override
  public String get() {
    return extras.getBrandId();
  }

  public static Factory<String> create(ReservationDetailExtras extras) {
    return new BrandIdFactory(extras);
  }
}
