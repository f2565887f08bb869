/*
 * Factory for the adults relay: each get() makes a new BehaviorRelay that starts at 1 and replays
 * its latest value. A subscriber that joins after 3 has been posted receives 3 at once.
 */
package com.my6.android;

import com.jakewharton.rxrelay.BehaviorRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSecondIntegerSubjectFactory implements Factory<BehaviorRelay<Integer>> {
  private final AppModule module;

  public ProvideSecondIntegerSubjectFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BehaviorRelay<Integer> get() {
    // The relay starts with a value, so every subscriber receives a count as soon as it
    // subscribes.
    return Preconditions.checkNotNull(
        module.provideSecondIntegerSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorRelay<Integer>> create(AppModule module) {
    return new ProvideSecondIntegerSubjectFactory(module);
  }
}
