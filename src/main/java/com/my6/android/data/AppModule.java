/*
 * Builds the app's shared infrastructure objects: an OkHttp client with a disk cache and a
 * persistent cookie jar, a Gson instance with snake_case field naming, a Picasso image loader that
 * downloads through a given OkHttp client, and an empty PropertyCache. The generated factory
 * classes call these methods, passing the cookie jar into the client builder and a client into the
 * Picasso builder. Every method returns a new object on each call; nothing here is cached.
 */
package com.my6.android.data;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.my6.android.data.api.entities.StaticProperties;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.OkHttp3Downloader;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import timber.log.Timber;

public class AppModule {
  static OkHttpClient buildOkHttpClient(Application app, ClearableCookieJar cookieJar) {

    // HTTP responses are cached in an "http" folder under the app cache directory, capped at 50 *
    // 1024 * 1024 = 52,428,800 bytes.
    final File baseDir = new File(app.getCacheDir(), "http");
    final Cache cache = new Cache(baseDir, 50 * 1024 * 1024);

    // The connect, read and write timeouts each receive 30 seconds.
    return new OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .cache(cache)
        .cookieJar(cookieJar)
        .build();
  }

  ClearableCookieJar buildCookieJar(Application app) {
    // Cookies are kept in memory by SetCookieCache and written through SharedPrefsCookiePersistor,
    // so they outlive the process.
    return  new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app));
  }

  Gson buildGson() {
    return new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapterFactory(new com.ryanharter.auto.value.gson.AutoValueGsonTypeAdapterFactory())
        .registerTypeAdapter(StaticProperties.class, new StaticProperties.StaticPropertiesDeserializer())
        .create();
  }

  OkHttpClient provideOkHttpClient(Application app, ClearableCookieJar cookieJar) {
    // Each call builds a new client and a new Cache object over the same "http" directory.
    return buildOkHttpClient(app,cookieJar);
  }

  Picasso buildPicasso(final Application app, OkHttpClient client) {
    return new Picasso.Builder(app)
        .downloader(new OkHttp3Downloader(client))
        .listener((picasso, uri, e) -> {
          // log the error
          Timber.e(e, "Failed to load image: %s", uri);
        })
        .build();
  }


  PropertyCache providePropertyCache() {
    // Each call returns a separate, empty cache.
    return new PropertyCache();
  }
}
