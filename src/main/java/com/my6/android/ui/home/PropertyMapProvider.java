/*
 * Serves the HomeModule's BehaviorRelay of PropertyInfo keyed by Integer as an injection Factory;
 * get() forwards to providePropertyMap(), which calls provideProperties() on the module.
 */
package com.my6.android.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.custom.PropertyInfo;

import java.util.Map;

public final class PropertyMapProvider implements Factory {
    private final HomeModule module;

    public PropertyMapProvider(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return providePropertyMap();
    }

    public BehaviorRelay<Map<Integer, PropertyInfo>> providePropertyMap() {
        // Null from provideProperties() throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(this.module.provideProperties(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BehaviorRelay<Map<Integer, PropertyInfo>>> create(HomeModule module) {
        return new PropertyMapProvider(module);
    }
}
