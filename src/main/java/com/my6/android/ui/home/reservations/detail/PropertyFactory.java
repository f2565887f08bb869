/*
 * Supplies the Property by calling ReservationDetailExtras.getProperty() on every get(), so each
 * call reads the intent extra again and yields null if the intent never carried it.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.internal.Factory;

import com.my6.android.data.api.entities.Property;

public final class PropertyFactory implements Factory<Property> {
  private final ReservationDetailExtras extras;

  public PropertyFactory(ReservationDetailExtras extras) {
    assert extras != null;
    this.extras = extras;
  }

  @Override
  public Property get() {
    return extras.getProperty();
  }

  public static Factory<Property> create(ReservationDetailExtras extras) {
    return new PropertyFactory(extras);
  }
}
