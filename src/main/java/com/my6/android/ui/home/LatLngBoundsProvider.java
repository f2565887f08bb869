/*
 * Exposes the HomeModule's BehaviorRelay<LatLngBounds> as an injection Factory; each get() goes
 * through provideBounds() back to the module, with no caching here.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsProvider implements Factory {
    private final HomeModule module;

    public LatLngBoundsProvider(HomeModule module) {
        // Only enforced with assertions enabled; without them a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideBounds();
    }

    public BehaviorRelay<LatLngBounds> provideBounds() {
        return Preconditions.checkNotNull(this.module.provideLatLngBounds(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BehaviorRelay<LatLngBounds>> create(HomeModule module) {
        return new LatLngBoundsProvider(module);
    }
}
