package com.my6.android.ui.booking.cpcode;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected members that CPCodePresenter gets through the shared MVP presenter injector,
 * reading the error handler from the stored provider each time injectMembers runs.
 */
public final class CPCodePresenterMembersInjector implements MembersInjector<CPCodePresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public CPCodePresenterMembersInjector(
      Provider<ErrorHandler> errorHandlerProvider) {  
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CPCodePresenter> create(
      Provider<ErrorHandler> errorHandlerProvider) {  
    return new CPCodePresenterMembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CPCodePresenter instance) {  
    // Checking for null here gives an explicit message instead of a failure deeper inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
