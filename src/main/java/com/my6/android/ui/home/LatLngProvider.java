/*
 * Wraps the HomeModule's BehaviorRelay<LatLng> in an injection Factory, so each get() call returns
 * whatever provideLatLng() on the module yields at that moment.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngProvider implements Factory {
    private final HomeModule module;

    public LatLngProvider(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideLatLng();
    }

    public BehaviorRelay<LatLng> provideLatLng() {
        // A null from the module becomes a NullPointerException here rather than a null injection.
        return Preconditions.checkNotNull(this.module.provideLatLng(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BehaviorRelay<LatLng>> create(HomeModule module) {
        return new LatLngProvider(module);
    }
}
