// Stand-in for mParticle's MParticle analytics entry point: no network; what is logged stays in
// memory (events, screens, user identities and attributes) for the life of the process.
package com.mparticle;

import com.mparticle.commerce.CommerceEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MParticle {

    public enum EventType { Navigation, Transaction, UserPreference, Other }

    public enum IdentityType { CustomerId, Facebook, Email }

    private static MParticle instance;

    private final List<Object> loggedEvents = new ArrayList<>();
    private final Map<IdentityType, String> identities = new LinkedHashMap<>();
    private final Map<String, Object> userAttributes = new LinkedHashMap<>();

    private MParticle() { }

    public static synchronized MParticle getInstance() {
        if (instance == null) {
            instance = new MParticle();
        }
        return instance;
    }

    public synchronized void logEvent(MPEvent event) {
        loggedEvents.add(event);
    }

    public synchronized void logEvent(CommerceEvent event) {
        loggedEvents.add(event);
    }

    /** Screens are kept in the same list as their name prefixed with "screen: ". */
    public synchronized void logScreen(String screenName) {
        loggedEvents.add("screen: " + screenName);
    }

    /** An empty or null id removes that identity, as the SDK does. */
    public synchronized void setUserIdentity(String id, IdentityType type) {
        if (id == null || id.isEmpty()) {
            identities.remove(type);
        } else {
            identities.put(type, id);
        }
    }

    public synchronized boolean setUserAttribute(String key, Object value) {
        userAttributes.put(key, value);
        return true;
    }

    /** What has been logged so far, oldest first (MPEvent, CommerceEvent or "screen: name"). */
    public synchronized List<Object> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }
}
