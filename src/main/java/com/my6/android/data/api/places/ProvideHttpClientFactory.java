/*
 * Supplies Dagger with the OkHttp client for the Places API. Each get pulls the shared client from
 * clientProvider and passes it through PlacesModule.newClient, so every call builds a new client
 * from whatever that provider returns.
 */
package com.my6.android.data.api.places;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ProvideHttpClientFactory implements Factory<OkHttpClient> {

    private final PlacesModule module;
    private final Provider<OkHttpClient> clientProvider;

    /**
     * These asserts only check when Java assertions are enabled; otherwise a null provider fails
     * later, at get.
     */
    public ProvideHttpClientFactory(PlacesModule module, Provider<OkHttpClient> clientProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideHttpClient();
    }

    public OkHttpClient provideHttpClient() {
        return Preconditions.checkNotNull(
                module.newClient(clientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(PlacesModule module, Provider<OkHttpClient> clientProvider) {
        return new ProvideHttpClientFactory(module, clientProvider);
    }
}
