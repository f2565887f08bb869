/*
 * Supplies the objects used to reach the Google Places web API: a base URL, an OkHttp client, a
 * Retrofit instance with Gson and RxJava adapters, the Retrofit-made PlacesService, its scheduled
 * wrapper, and the Maps key read from resources. The Provide...Factory classes call these methods,
 * so the base URL and client feed createRetrofit, and its result feeds createPlacesService.
 */
package com.my6.android.data.api.places;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.my6.android.R;
import com.my6.android.data.SchedulerTransformer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlacesModule {

    HttpUrl getBaseUrl() {
        return HttpUrl.parse("https://maps.googleapis.com/maps/api/");
    }

    /**
     * Rebuilds the injected client without changes, giving this API its own instance that keeps
     * the shared client's settings.
     */
    OkHttpClient newClient(OkHttpClient client) {
        return client.newBuilder()
                .build();
    }

    Retrofit createRetrofit(HttpUrl baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    PlacesService createPlacesService(Retrofit retrofit) {
        return retrofit.create(PlacesService.class);
    }

    ScheduledPlacesService createPlacesRepository(PlacesService placesService, SchedulerTransformer transformerProvider) {
        return new ScheduledPlacesService(placesService, transformerProvider);
    }

    String getMapsKey(Resources resources) {
        return resources.getString(R.string.google_maps_key);
    }

}
