/*
 * Fetches the logged-in user's profile from the Facebook Graph API and returns it as an RxJava
 * Observable. One shared instance holds the access token. graphRequest always reads the token from
 * that static instance, so it uses whichever token the most recent getInstance call passed in.
 * request turns the field names into a single string through FacebookUtils.convert, runs the
 * blocking Graph "me" request on the io scheduler, and delivers the parsed FacebookUser on the
 * Android main thread.
 */
package com.my6.android.data.api.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.my6.android.data.api.facebook.entities.FacebookUser;

import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxFacebook {

    private static RxFacebook instance;

    private AccessToken accessToken;

    private RxFacebook() {
    }

    /**
     * The first call creates the instance; every call hands it the token of the latest login.
     */
    public static RxFacebook getInstance(AccessToken accessToken) {
        if (instance == null) {
            instance = new RxFacebook();
        }
        instance.accessToken = accessToken;

        return instance;
    }

    /**
     * Nothing runs until something subscribes. subscribeOn moves the whole chain, including the
     * network call, onto the io scheduler; only delivery of the result moves to the main thread.
     */
    public Observable<FacebookUser> request(String... fields) {
        return Observable.just(fields)
                .map(Arrays::asList)
                .map(FacebookUtils::convert)
                .map(field -> graphRequest(field))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Runs the Graph request synchronously; the caller schedules it off the main thread.
    private FacebookUser graphRequest(String fields) {
        // The callback does nothing; the response is taken from executeAndWait below instead.
        GraphRequest request = GraphRequest.newMeRequest(instance.accessToken, (object, response) -> {});

        Bundle param = new Bundle();

        timber.log.Timber.d("## Facebook Fields -> %s", fields);

        param.putString("fields", fields);
        request.setParameters(param);

        GraphResponse response = request.executeAndWait();

        timber.log.Timber.d("## GraphResponse -> %s", response.toString());

        // String.valueOf turns a null JSON object into the text "null", which Gson reads as a null
        // FacebookUser rather than throwing.
        return new Gson().fromJson(String.valueOf(response.getJSONObject()), FacebookUser.class);
    }

}
