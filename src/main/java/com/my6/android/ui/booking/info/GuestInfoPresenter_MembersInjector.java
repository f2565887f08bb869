/*
 * Dagger members injector that supplies a GuestInfoPresenter's inherited dependencies, here an
 * ErrorHandler provider, by delegating to the base presenter's injector.
 */
package com.my6.android.ui.booking.info;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class GuestInfoPresenter_MembersInjector implements MembersInjector<GuestInfoPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public GuestInfoPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<GuestInfoPresenter> create(Provider<ErrorHandler> errorHandlerProvider) {
    return new GuestInfoPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(GuestInfoPresenter instance) {
    // Rejects a null instance before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base presenter's fields are injected; this class adds no injected members of its
    // own.
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
