/*
 * Fills the members CalendarPresenter inherits by handing the ErrorHandler provider to
 * MvpPresenter_MembersInjector. CalendarPresenter declares no injected fields of its own. A null
 * instance is rejected with a NullPointerException before delegating.
 */
package com.my6.android.ui.home.calendar;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class CalendarPresenter_MembersInjector implements MembersInjector<CalendarPresenter> {
  private final Provider<ErrorHandler> repositoryProvider;

  public CalendarPresenter_MembersInjector(Provider<ErrorHandler> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CalendarPresenter> create(
      Provider<ErrorHandler> repositoryProvider) {
    return new CalendarPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CalendarPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All injection is delegated to the base presenter's injector.
    MvpPresenter_MembersInjector.injectMembers(instance, repositoryProvider);
  }
}
