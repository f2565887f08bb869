/*
 * Factory for the Search relay: each get() makes a new BehaviorRelay with no starting value, so
 * its subscribers receive nothing until a Search is posted.
 */
package com.my6.android;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.search.Search;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSearchSubjectFactory implements Factory<BehaviorRelay<Search>> {
  private final AppModule module;

  public ProvideSearchSubjectFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BehaviorRelay<Search> get() {
    // Relays from separate calls share no values.
    return Preconditions.checkNotNull(
        module.provideSearchSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorRelay<Search>> create(AppModule module) {
    return new ProvideSearchSubjectFactory(module);
  }
}
