/*
 * Fills GuestCommentsPresenter's injectable members. It adds none of its own and, after rejecting
 * a null instance, hands the ErrorHandler provider to MvpPresenter's injector.
 */
package com.my6.android.ui.booking.optionals;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class GuestCommentsPresenter_MembersInjector implements
    MembersInjector<GuestCommentsPresenter> {
  /**
   * Supplies the ErrorHandler passed on to MvpPresenter's injector.
   */
  private final Provider<ErrorHandler> repositoryProvider;

  public GuestCommentsPresenter_MembersInjector(Provider<ErrorHandler> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GuestCommentsPresenter> create(Provider<ErrorHandler> repositoryProvider) {
    return new GuestCommentsPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GuestCommentsPresenter instance) {
    // Throws a NullPointerException with a clear message before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, repositoryProvider);
  }
}
