/*
 * Supplies Dagger with the Retrofit-backed PlacesService. Each get takes a Retrofit from
 * retrofitProvider and has PlacesModule.createPlacesService build the interface implementation
 * from it.
 */
package com.my6.android.data.api.places;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProvidePlacesServiceFactory implements Factory<PlacesService> {

    private final PlacesModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ProvidePlacesServiceFactory(PlacesModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PlacesService get() {
        return providePlacesService();
    }

    /**
     * Retrofit checks a service method's annotations when that method is first called unless eager
     * validation is enabled. A bad endpoint declaration can therefore show up at request time
     * rather than here.
     */
    public PlacesService providePlacesService() {
        return Preconditions.checkNotNull(
                module.createPlacesService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlacesService> create(PlacesModule module, Provider<Retrofit> retrofitProvider) {
        return new ProvidePlacesServiceFactory(module, retrofitProvider);
    }
}
