/*
 * Wires the app's HTTP stack for injection: an endpoint preference, an OkHttp client with a header
 * interceptor and a response-checking interceptor, a base URL, a Retrofit instance using Gson and
 * RxJava call adapters, the Retrofit-made My6Api, and an ApiService that wraps it. It also
 * provides a one-shot location request and a Google API client builder. The preference and client
 * feed Retrofit, Retrofit creates the api, and the api goes into ApiService. The factory classes
 * call these methods with their dependencies.
 */
package com.my6.android.data.api;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.my6.android.MotelSixApp;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.prefs.StringPreference;
import com.my6.android.data.preferences.LanguageSettings;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiModule {

    /**
     * Language is read once per call. The preference uses the key api_endpoint and, because the
     * literal comparison below is false, the production URL for that language.
     */
    StringPreference provideEndpointPreference(SharedPreferences preferences, LanguageSettings languageSettings) {
        boolean isSpanish = languageSettings.isSpanish();
        if ("release".equals("debug")) {
            return new StringPreference(preferences, "api_endpoint", isSpanish ? ApiEnvironment.STAGING.spanishUrl : ApiEnvironment.STAGING.englishUrl);
        } else {
            return new StringPreference(preferences, "api_endpoint", isSpanish ? ApiEnvironment.PRODUCTION.spanishUrl : ApiEnvironment.PRODUCTION.englishUrl);
        }
    }

    /**
     * Asks for a single update, after which the request ends.
     */
    LocationRequest provideLocationRequest() {
        return LocationRequest.create()
                .setPriority(100)
                .setNumUpdates(1);

    }

    /**
     * newBuilder shares the original client's connection pool and dispatcher. The header
     * interceptor runs at network level and the response interceptor at application level, so the
     * latter sees the final response once per call.
     */
    OkHttpClient provideOkHttpClient(OkHttpClient client, StringPreference preference, ApiResponseInterceptor apiInterceptor) {
        OkHttpClient.Builder basicClient = client.newBuilder();
        basicClient.addNetworkInterceptor(new EndpointHeaderInterceptor(preference));


        basicClient.addInterceptor(apiInterceptor);
        return basicClient.build();
    }

    /**
     * Returned unbuilt, so callers can add callbacks before build().
     */
    GoogleApiClient.Builder provideGoogleApiClientBuilder(MotelSixApp application) {
        return new GoogleApiClient.Builder(application.getApplicationContext())
                .addApi(LocationServices.API);
    }

    /**
     * HttpUrl.parse returns null for a malformed URL, and HttpUrlFactory turns that null into a
     * NullPointerException.
     */
    HttpUrl provideHttpUrl(LanguageSettings languageSettings, StringPreference endpointPreference) {
        if ("release".equals("release")) {
            return HttpUrl.parse(!languageSettings.isSpanish() ? ApiEnvironment.PRODUCTION.englishUrl : ApiEnvironment.PRODUCTION.spanishUrl);
        } else {
            return HttpUrl.parse(endpointPreference.getValue());
        }

    }

    SchedulerTransformer provideDataSource() {
        return SchedulerTransformer.ioTransformer;
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    Retrofit provideRetrofit(HttpUrl url, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    My6Api provideMotelApi(Retrofit retrofit) {
        return retrofit.create(My6Api.class);
    }

    /**
     * The Application becomes ApiService's Context, which it uses to open the kill switch screen.
     */
    ApiService provideApiService(My6Api api, SchedulerTransformer dataSource,
                                 Application application, StringPreference endpointPref, Gson gson) {
        return new ApiService(application, dataSource, api, endpointPref, gson);
    }




}
