/*
 * Turns an ApiException into an mParticle "Api Error" event whose attributes carry the exception's
 * status, message and API call, plus the location the caller passes in.
 */
package com.my6.android.data.analytics;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.my6.android.data.api.ApiException;

import java.util.HashMap;
import java.util.Map;

public class ApiErrorLogger
{

    public static void logApiError(ApiException exception, String location)
    {
        Map<String, String> info = new HashMap<>();

        info.put("status", exception.getStatus());
        info.put("message", exception.getMessage());
        info.put("apiCall", exception.getApiCall());
        info.put("location", location);


        // Logged through the MParticle singleton directly, because a static method has no injected
        // tracker to use.
        MPEvent event = new MPEvent.Builder("Api Error", MParticle.EventType.Other).info(info).build();
        MParticle.getInstance().logEvent(event);
    }
}
