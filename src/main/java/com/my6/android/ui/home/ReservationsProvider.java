/*
 * Produces a ReservationsPagerAdapter as an injection Factory: each get() takes Resources from the
 * injected Provider and passes them to HomeModule.provideReservationsPresenter.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

import com.my6.android.ui.home.reservations.ReservationsPagerAdapter;

import javax.inject.Provider;

public final class ReservationsProvider implements Factory {
    private final HomeModule module;
    private final Provider<Resources> resourcesProvider;

    public ReservationsProvider(HomeModule module, Provider<Resources> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.resourcesProvider = provider;
    }

    @Override
    public Object get() {
        return provideReservations();
    }

    public ReservationsPagerAdapter provideReservations() {
        // Resources are fetched on each call before the module runs, so a failing Resources
        // provider throws before the module is reached; a null adapter throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideReservationsPresenter(this.resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReservationsPagerAdapter> create(HomeModule module, Provider<Resources> provider) {
        return new ReservationsProvider(module, provider);
    }
}
