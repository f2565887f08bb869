/*
 * Supplies Dagger with the Maps API key string. Each get fetches Resources from resourcesProvider
 * and reads the key resource through PlacesModule.getMapsKey.
 */
package com.my6.android.data.api.places;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMapsKeyFactory implements Factory<String> {

    private final PlacesModule module;
    private final Provider<Resources> resourcesProvider;

    public ProvideMapsKeyFactory(PlacesModule module, Provider<Resources> resourcesProvider) {
        assert module != null;
        this.module = module;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public String get() {
        return provideMapsKey();
    }

    /**
     * If the key resource is missing, Resources.getString throws Resources.NotFoundException
     * before this null check is reached.
     */
    public String provideMapsKey() {
        return Preconditions.checkNotNull(
                module.getMapsKey(resourcesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(PlacesModule module, Provider<Resources> resourcesProvider) {
        return new ProvideMapsKeyFactory(module, resourcesProvider);
    }
}
