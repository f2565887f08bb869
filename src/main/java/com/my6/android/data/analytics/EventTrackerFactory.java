/*
 * Dagger factory that builds a fresh EventTracker on every get(); create() shares one stateless
 * factory instance, not a shared tracker.
 */
package com.my6.android.data.analytics;

import dagger.internal.Factory;

public final class EventTrackerFactory implements Factory<EventTracker> {

  private static final EventTrackerFactory INSTANCE = new EventTrackerFactory();

  @Override
  public EventTracker get() {
    return newEventTracker();
  }

  public EventTracker newEventTracker() {
    return new EventTracker();
  }

  public static Factory<EventTracker> create() {
    return INSTANCE;
  }
}
