/*
 * Dagger factory that constructs a new ProfileTracker on each get() and passes it through the
 * supplied MembersInjector before returning it.
 */
package com.my6.android.data.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileTrackerFactory implements Factory<ProfileTracker> {
  private final MembersInjector<ProfileTracker> membersInjector;

  public ProfileTrackerFactory(MembersInjector<ProfileTracker> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ProfileTracker get() {
    return newProfileTracker();
  }

  public ProfileTracker newProfileTracker() {
    return MembersInjectors.injectMembers(membersInjector, new ProfileTracker());
  }

  public static Factory<ProfileTracker> create(MembersInjector<ProfileTracker> membersInjector) {
    return new ProfileTrackerFactory(membersInjector);
  }
}
