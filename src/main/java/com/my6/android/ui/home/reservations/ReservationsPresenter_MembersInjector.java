/*
 * Fills the MvpPresenter-level fields of a ReservationsPresenter from an ErrorHandler provider,
 * delegating all the work to MvpPresenter_MembersInjector.
 */
package com.my6.android.ui.home.reservations;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class ReservationsPresenter_MembersInjector implements MembersInjector<ReservationsPresenter> {
  private final Provider<ErrorHandler> appComponentProvider;

  public ReservationsPresenter_MembersInjector(Provider<ErrorHandler> appComponentProvider) {  
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<ReservationsPresenter> create(Provider<ErrorHandler> appComponentProvider) {  
    return new ReservationsPresenter_MembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(ReservationsPresenter instance) {  
    // Null is rejected before the delegate runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, appComponentProvider);
  }
}
