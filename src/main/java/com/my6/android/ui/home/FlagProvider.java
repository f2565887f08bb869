/*
 * Hands out the HomeModule's location-enabled BehaviorRelay<Boolean> as an injection Factory;
 * get() delegates to provideFlag(), which queries the module on every call.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jakewharton.rxrelay.BehaviorRelay;

public final class FlagProvider implements Factory {
    private final HomeModule module;

    public FlagProvider(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideFlag();
    }

    public BehaviorRelay<Boolean> provideFlag() {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideLocationEnabled(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BehaviorRelay<Boolean>> create(HomeModule module) {
        return new FlagProvider(module);
    }
}
