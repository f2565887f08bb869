/*
 * Supplies the property list held by ReservationResultModule by calling properties() on each
 * get(). A null list, as when the Intent had no properties extra, makes get() throw
 * NullPointerException with the stated message instead of returning.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.my6.android.data.api.entities.Property;

import java.util.List;

public final class ReservationResultModule_ProvidePropertiesFactory implements Factory<List<Property>> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvidePropertiesFactory(ReservationResultModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Property> get() {
    return Preconditions.checkNotNull(
        module.properties(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Property>> create(ReservationResultModule module) {
    return new ReservationResultModule_ProvidePropertiesFactory(module);
  }
}
