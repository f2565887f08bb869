/*
 * Supplies Dagger with the ScheduledPlacesService. Each get pulls a PlacesService and a
 * SchedulerTransformer from their providers and passes both to
 * PlacesModule.createPlacesRepository. That method wraps the service so every request it makes
 * goes through the transformer.
 */
package com.my6.android.data.api.places;

import com.my6.android.data.SchedulerTransformer;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePlacesRepositoryFactory implements Factory<ScheduledPlacesService> {

    private final PlacesModule module;
    private final Provider<PlacesService> placesServiceProvider;
    private final Provider<SchedulerTransformer> transformerProvider;

    public ProvidePlacesRepositoryFactory(PlacesModule module, Provider<PlacesService> placesServiceProvider, Provider<SchedulerTransformer> transformerProvider) {
        assert module != null;
        this.module = module;
        assert placesServiceProvider != null;
        this.placesServiceProvider = placesServiceProvider;
        assert transformerProvider != null;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public ScheduledPlacesService get() {
        return providePlacesRepository();
    }

    /**
     * Both providers are asked on every call, the service first and then the transformer. The
     * result is never null, because checkNotNull throws a NullPointerException instead.
     */
    public ScheduledPlacesService providePlacesRepository() {
        return Preconditions.checkNotNull(
                module.createPlacesRepository(placesServiceProvider.get(), transformerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that works the same as the constructor but is typed as the Factory
     * interface.
     */
    public static Factory<ScheduledPlacesService> create(PlacesModule module, Provider<PlacesService> placesServiceProvider, Provider<SchedulerTransformer> transformerProvider) {
        return new ProvidePlacesRepositoryFactory(module, placesServiceProvider, transformerProvider);
    }
}
