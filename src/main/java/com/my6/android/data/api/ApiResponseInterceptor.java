/*
 * Inspects every response before callers see it. On HTTP 503 it blocks while it fetches the kill
 * switch state. It then reads the whole body and parses it as a BaseResponse, turning a status of
 * "error" or unparseable JSON into an ApiException. Any other response is returned with a rebuilt
 * body.
 */
package com.my6.android.data.api;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.my6.android.data.api.entities.BaseResponse;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class ApiResponseInterceptor implements Interceptor {

    private final Gson gson;
    /**
     * Queried only when the response is a 503 (Service Unavailable).
     */
    private final KillSwitchService killSwitchRepository;

    @Inject
    public ApiResponseInterceptor(Gson gson, KillSwitchService killSwitchRepository) {
        this.gson = gson;
        this.killSwitchRepository = killSwitchRepository;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response originalResponse = chain.proceed(originalRequest);

        if (originalResponse.code() == 503) {
            Timber.d("#### error code");
            // toBlocking waits on the interceptor's thread for the kill switch fetch. When the API
            // is flagged inactive, the body is closed before the KillSwitchException is thrown;
            // fetch failures are only logged.
            killSwitchRepository.fetchKillSwitch().toBlocking().subscribe(killSwitch -> {
                Timber.d("## error killSwitch.apiInactive() %s, killSwitch.forceUpdate() %s ", killSwitch.apiInactive(), killSwitch.forceUpdate());
                if (killSwitch.apiInactive()) {
                    originalResponse.body().close();
                    throw new KillSwitchException(killSwitch, killSwitch.message(), String.valueOf(503), originalRequest.url().toString());
                }
            }, throwable -> Timber.w(throwable.getMessage()));
        }
        ResponseBody originalBody = originalResponse.body();

        // string() reads the body fully into memory and can be called only once per body.
        String response = originalBody.string();
        try {
            BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
            // A null result, which Gson gives for empty input, passes through unchanged.
            if (baseResponse != null && "error".equals(baseResponse.status)) {
                StringBuilder stringBuilder = new StringBuilder();
                // Messages are joined with no separator, so messages "A" and "B" become "AB".
                for (Object m : baseResponse.messages) {
                    stringBuilder.append(m);
                }
                String message = stringBuilder.toString();
                Timber.d("### intercept: status [%s], message [%s]", baseResponse.status, message);
                throw new ApiException(message, String.valueOf(originalResponse.code()), originalRequest.url().toString());
            }
            // The body has been consumed above, so the response is rebuilt with a fresh copy of it.
            return originalResponse.newBuilder().body(ResponseBody.create(originalBody.contentType(), response)).build();
        } catch (JsonSyntaxException e) {
            Timber.e(e, String.valueOf(e));
            // The raw body text becomes the message, and "JsonSyntaxException" takes the place of
            // the status code.
            throw new ApiException(response, "JsonSyntaxException", originalRequest.url().toString());
        }
    }

}
