/*
 * Builds a ReservationAdapter on request. Each get() takes a Picasso from its provider, constructs
 * a new adapter, runs the members injector on it and returns it, so every call yields a separate
 * instance; create() only wraps the constructor.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

public final class ReservationAdapter_Factory implements Factory<ReservationAdapter> {
  private final MembersInjector<ReservationAdapter> membersInjector;
  private final Provider<Picasso> picassoProvider;

  public ReservationAdapter_Factory(
      MembersInjector<ReservationAdapter> membersInjector,
      Provider<Picasso> picassoProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ReservationAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new ReservationAdapter(picassoProvider.get()));
  }

  public static Factory<ReservationAdapter> create(
          MembersInjector<ReservationAdapter> membersInjector,
          Provider<Picasso> picassoProvider) {
    return new ReservationAdapter_Factory(membersInjector, picassoProvider);
  }
}
