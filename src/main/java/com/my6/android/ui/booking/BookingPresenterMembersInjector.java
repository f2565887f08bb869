/*
 * Fills the injected members that BookingPresenter gets through the shared MVP presenter injector,
 * reading the error handler from the stored provider each time injectMembers runs.
 */
package com.my6.android.ui.booking;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class BookingPresenterMembersInjector implements MembersInjector<BookingPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public BookingPresenterMembersInjector(
      Provider<ErrorHandler> errorHandlerProvider) {  
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BookingPresenter> create(
      Provider<ErrorHandler> errorHandlerProvider) {  
    return new BookingPresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(BookingPresenter instance) {  
    // Checking for null here gives an explicit message instead of a failure deeper inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
