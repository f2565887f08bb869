/*
 * Factory for the location relay: each get() calls provideLocationRelay, which makes a new
 * BehaviorRelay with no starting value, so subscribers see nothing until a Location is posted.
 */
package com.my6.android;

import android.location.Location;
import com.jakewharton.rxrelay.BehaviorRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocationRelayFactory implements Factory<BehaviorRelay<Location>> {
  private final AppModule module;

  public ProvideLocationRelayFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BehaviorRelay<Location> get() {
    // Separate calls give separate relays, so a Location posted to one reaches only that relay's
    // subscribers.
    return Preconditions.checkNotNull(
        module.provideLocationRelay(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorRelay<Location>> create(AppModule module) {
    return new ProvideLocationRelayFactory(module);
  }
}
