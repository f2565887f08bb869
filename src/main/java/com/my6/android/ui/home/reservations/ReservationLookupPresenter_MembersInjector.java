/*
 * Fills the MvpPresenter-level fields of a ReservationLookupPresenter from an ErrorHandler
 * provider. All the injection is delegated to MvpPresenter_MembersInjector, since nothing declared
 * in ReservationLookupPresenter itself is injected here.
 */
package com.my6.android.ui.home.reservations;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class ReservationLookupPresenter_MembersInjector implements MembersInjector<ReservationLookupPresenter> {
  private final Provider<ErrorHandler> appComponentProvider;

  public ReservationLookupPresenter_MembersInjector(Provider<ErrorHandler> appComponentProvider) {  
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<ReservationLookupPresenter> create(Provider<ErrorHandler> appComponentProvider) {  
    return new ReservationLookupPresenter_MembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(ReservationLookupPresenter instance) {  
    // Rejects null with a NullPointerException before the delegate is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, appComponentProvider);
  }
}
