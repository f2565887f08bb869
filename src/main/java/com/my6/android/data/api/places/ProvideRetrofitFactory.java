/*
 * Supplies Dagger with the Retrofit instance for the Places API. It draws the base URL, the HTTP
 * client and Gson from three providers and hands them to PlacesModule.createRetrofit, so every get
 * builds a new Retrofit.
 */
package com.my6.android.data.api.places;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {

    private final PlacesModule module;
    private final Provider<HttpUrl> baseUrlProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public ProvideRetrofitFactory(PlacesModule module, Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert baseUrlProvider != null;
        this.baseUrlProvider = baseUrlProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit();
    }

    /**
     * The providers are asked on each call in argument order: base URL, then client, then Gson.
     * The Gson instance becomes the converter that turns response bodies into the Responses types.
     */
    public Retrofit provideRetrofit() {
        return Preconditions.checkNotNull(
                module.createRetrofit(baseUrlProvider.get(), clientProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(PlacesModule module, Provider<HttpUrl> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new ProvideRetrofitFactory(module, baseUrlProvider, clientProvider, gsonProvider);
    }
}
