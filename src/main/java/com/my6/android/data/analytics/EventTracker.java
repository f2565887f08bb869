/*
 * Builds mParticle events from a name, an event type and a string attribute map, and sends them
 * and screen views through one MParticle instance taken when the tracker is constructed. The
 * public methods serve callers directly, while the package-private logScreen, trackNavigation and
 * trackEvent are building blocks for subclasses in this package such as ProfileTracker.
 */
package com.my6.android.data.analytics;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Logs analytics events and screens through mParticle.
 */
public class EventTracker {

    /**
     * Fetched once at construction, so each tracker keeps whatever instance getInstance returned
     * at that moment.
     */
    protected final MParticle particle = MParticle.getInstance();

    @Inject
    public EventTracker() { }

    public void trackScanCard() {
        Map<String, String> info = new HashMap<>();
        info.put("action", "Scan Your Card");
        MPEvent event = new MPEvent.Builder("Scan Your Card", MParticle.EventType.UserPreference)
                .info(info)
                .build();
        particle.logEvent(event);
    }

    public void trackError(String errorPage) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("errorpage", errorPage);
        MPEvent event = new MPEvent.Builder("Error Occured", MParticle.EventType.Other)
                .info(attributes)
                .build();
        particle.logEvent(event);
    }

    void logScreen(String screenName) {
        particle.logScreen(screenName);
    }

    void trackNavigation(String navigation) {
        Map<String, String> info = new HashMap<>(1);
        info.put("navigation", navigation);
        MPEvent.Builder builder = new MPEvent.Builder("Navigation Select", MParticle.EventType.Navigation)
                .info(info);
        particle.logEvent(builder.build());
    }

    /**
     * Sends exactly one attribute; for example ("currency", "USD", "Currency selected in Profile",
     * UserPreference) logs that event name with the map {currency=USD}.
     */
    void trackEvent(String eventAttribute, String eventAttributeValue, String eventName, MParticle.EventType eventType) {
        Map<String, String> info = new HashMap<>(1);
        info.put(eventAttribute, eventAttributeValue);
        MPEvent.Builder builder = new MPEvent.Builder(eventName, eventType)
                .info(info);
        particle.logEvent(builder.build());
    }

}
