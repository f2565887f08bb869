/*
 * Completes a ReservationResultPresenter after construction by passing it and the ErrorHandler
 * provider to MvpPresenter_MembersInjector, so only members declared in MvpPresenter are filled. A
 * null presenter is rejected with NullPointerException before any provider is used.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class ReservationResultPresenter_MembersInjector implements MembersInjector<ReservationResultPresenter> {
  private final Provider<ErrorHandler> sessionProvider;

  /**
   * Null is caught here only when assertions are enabled.
   */
  public ReservationResultPresenter_MembersInjector(Provider<ErrorHandler> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ReservationResultPresenter> create(Provider<ErrorHandler> sessionProvider) {
    return new ReservationResultPresenter_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ReservationResultPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, sessionProvider);
  }
}
