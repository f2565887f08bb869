/*
 * Reads the endpoint preference once, in the constructor, and fixes the Origin and Referer value
 * at that point, so later changes to the preference never reach an existing interceptor. intercept
 * then sends a copy of each request with the headers set.
 */
package com.my6.android.data.api;

import com.my6.android.BuildConfig;
import com.my6.android.data.prefs.StringPreference;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Adds the same Origin and Referer value, a mobile_app flag and the app's version as User-Agent to
 * every request.
 */
public class EndpointHeaderInterceptor implements Interceptor {

    /**
     * Snapshot of the preference, taken at construction.
     */
    final String endpointUrl;
    final String headerValue;

    public EndpointHeaderInterceptor(StringPreference endpointPref) {
        endpointUrl = endpointPref.getValue();
		Timber.d("endpointPref -> %s", endpointUrl);
        // The literal comparison is true, so headerValue comes from the production environment
        // entry.
        if ("release".equals("release")) {
            headerValue = ApiEnvironment.PRODUCTION.headerValue;
        } else {
            if (endpointUrl.equals(ApiEnvironment.PRODUCTION.englishUrl) || endpointUrl.equals(ApiEnvironment.PRODUCTION.spanishUrl)) {
                headerValue = ApiEnvironment.PRODUCTION.headerValue;
            } else if (endpointUrl.equals(ApiEnvironment.STAGING.englishUrl) || endpointUrl.equals(ApiEnvironment.STAGING.spanishUrl)) {
                headerValue = ApiEnvironment.STAGING.headerValue;
            } else {
                headerValue = null;
            }
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		// header() replaces any existing value of the same name instead of adding a second one;
		// the method and body are carried over unchanged.
		return chain.proceed(request.newBuilder()
                .header("Origin", headerValue)
                .header("Referer", headerValue)
                .header("mobile_app", "true")
                .header("User-Agent", BuildConfig.VERSION_NAME)
                .method(request.method(), request.body()).build());
	}
}
