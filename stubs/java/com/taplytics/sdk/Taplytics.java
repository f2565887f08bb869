// Stand-in for the Taplytics SDK: no experiment server, so experiments are "loaded" at once (each
// updated-listener fires when set) and every variable keeps its default; user attributes and
// logged events stay in memory.
package com.taplytics.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Taplytics {
    private static final List<String> loggedEvents = new ArrayList<>();
    private static JSONObject userAttributes = new JSONObject();

    private Taplytics() { }

    public static void setTaplyticsExperimentsUpdatedListener(TaplyticsExperimentsUpdatedListener listener) {
        if (listener != null) {
            listener.onExperimentUpdate();
        }
    }

    public static synchronized void setUserAttributes(JSONObject attributes) {
        userAttributes = attributes;
    }

    public static synchronized void logEvent(String eventName) {
        loggedEvents.add(eventName);
    }
}
