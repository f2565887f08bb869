// Stand-in for mParticle's MPEvent: a named, typed event with string attributes.
package com.mparticle;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK's MPEvent, there are no getters, so name, type and info show only through
 * toString.
 */
public class MPEvent {
    private final String eventName;
    private final MParticle.EventType eventType;
    private final Map<String, String> info;

    private MPEvent(Builder builder) {
        this.eventName = builder.eventName;
        this.eventType = builder.eventType;
        this.info = builder.info;
    }

    @Override public String toString() {
        return eventType + " " + eventName + " " + info;
    }

    public static class Builder {
        private final String eventName;
        private final MParticle.EventType eventType;
        private Map<String, String> info;

        public Builder(String eventName, MParticle.EventType eventType) {
            this.eventName = eventName;
            this.eventType = eventType;
        }

        public Builder info(Map<String, String> info) {
            this.info = info == null ? null : new HashMap<>(info);
            return this;
        }

        public MPEvent build() {
            return new MPEvent(this);
        }
    }
}
