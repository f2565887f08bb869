/*
 * Supplies a ZonedDateTime through Dagger's Factory interface. Each get reads a StringPreference
 * from sourceProvider and hands it to AppModule.provideZone.
 */
package com.my6.android;

import com.my6.android.data.prefs.StringPreference;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideZoneFactory implements Factory<org.threeten.bp.ZonedDateTime> {
  private final AppModule module;
  private final Provider<StringPreference> sourceProvider;

  public ProvideZoneFactory(AppModule module, Provider<StringPreference> sourceProvider) {
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public org.threeten.bp.ZonedDateTime get() {
    // A null from provideZone throws a NullPointerException here, so it never reaches callers.
    return Preconditions.checkNotNull(
        module.provideZone(sourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<org.threeten.bp.ZonedDateTime> create(AppModule module, Provider<StringPreference> sourceProvider) {
    return new ProvideZoneFactory(module, sourceProvider);
  }
}
