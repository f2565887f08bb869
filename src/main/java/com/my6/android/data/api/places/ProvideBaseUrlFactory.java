/*
 * Hands Dagger the Places base URL by calling PlacesModule.getBaseUrl on every get; nothing is
 * cached here.
 */
package com.my6.android.data.api.places;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class ProvideBaseUrlFactory implements Factory<HttpUrl> {

    private final PlacesModule module;

    public ProvideBaseUrlFactory(PlacesModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HttpUrl get() {
        return provideBaseUrl();
    }

    /**
     * checkNotNull throws a NullPointerException with this message if the module returns null, as
     * HttpUrl.parse does for text it cannot parse.
     */
    public HttpUrl provideBaseUrl() {
        return Preconditions.checkNotNull(
                module.getBaseUrl(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpUrl> create(PlacesModule module) {
        return new ProvideBaseUrlFactory(module);
    }
}
