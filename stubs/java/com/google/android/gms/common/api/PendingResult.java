// Stand-in for Google Play services' PendingResult: the result is worked out when the client is
// connected and handed to the callback on the main thread, as the real one does.
package com.google.android.gms.common.api;

import java.util.concurrent.Callable;

public class PendingResult<R extends Result> {
    private final GoogleApiClient client;
    private final Callable<R> result;

    public PendingResult(GoogleApiClient client, Callable<R> result) {
        this.client = client;
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        client.whenConnected(() -> {
            try {
                callback.onResult(result.call());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
