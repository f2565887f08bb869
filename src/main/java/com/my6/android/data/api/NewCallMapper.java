/*
 * Rx mapping function that turns each Request into a new, unexecuted OkHttp Call from the captured
 * client; it is the first step of the KillSwitchService fetch chain.
 */
package com.my6.android.data.api;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.functions.Func1;

final class NewCallMapper implements Func1<Request, Call> {

    private final OkHttpClient client;

    private NewCallMapper(OkHttpClient client) {
        this.client = client;
    }

    static Func1<Request, Call> create(OkHttpClient client) {
        return new NewCallMapper(client);
    }

    @Override
    public Call call(Request request) {
        return client.newCall(request);
    }

}
