/*
 * Produces a new CalendarAdapter on each get() by asking todayProvider for the current date-time
 * and passing it to CalendarModule.provideAdapter. A null result is not returned:
 * Preconditions.checkNotNull throws instead. create() only wraps the constructor.
 */
package com.my6.android.ui.home.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class CalendarModule_ProvideAdapterFactory implements Factory<CalendarAdapter> {
  private final CalendarModule module;

  private final Provider<ZonedDateTime> todayProvider;

  public CalendarModule_ProvideAdapterFactory(
      CalendarModule module,
      Provider<ZonedDateTime> todayProvider) {
    assert module != null;
    this.module = module;
    assert todayProvider != null;
    this.todayProvider = todayProvider;
  }

  @Override
  public CalendarAdapter get() {
    // The message names the rule broken if provideAdapter ever yields null.
    return Preconditions.checkNotNull(
        module.provideAdapter(todayProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarAdapter> create(
      CalendarModule module,
      Provider<ZonedDateTime> todayProvider) {
    return new CalendarModule_ProvideAdapterFactory(module, todayProvider);
  }
}
