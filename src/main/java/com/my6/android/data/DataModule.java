package com.my6.android.data;

/**
 * The data module under the name the component builder uses. It holds nothing of its own: the
 * Gson, cookie jar, OkHttp client, Picasso and property cache providers are those of
 * {@link AppModule}, which the factories in this package call.
 */
public class DataModule extends AppModule {
}
