/*
 * Creates a CalendarPresenter on each get(). It builds the presenter with the current value from
 * todayProvider, then runs the members injector on the new instance before returning it, so the
 * inherited members are set before any caller sees the presenter.
 */
package com.my6.android.ui.home.calendar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final MembersInjector<CalendarPresenter> membersInjector;

  private final Provider<ZonedDateTime> todayProvider;

  public CalendarPresenter_Factory(
      MembersInjector<CalendarPresenter> membersInjector,
      Provider<ZonedDateTime> todayProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert todayProvider != null;
    this.todayProvider = todayProvider;
  }

  @Override
  public CalendarPresenter get() {
    // injectMembers returns the same instance it filled, which is what get() hands out.
    return MembersInjectors.injectMembers(
        membersInjector, new CalendarPresenter(todayProvider.get()));
  }

  public static Factory<CalendarPresenter> create(
      MembersInjector<CalendarPresenter> membersInjector,
      Provider<ZonedDateTime> todayProvider) {
    return new CalendarPresenter_Factory(membersInjector, todayProvider);
  }
}
