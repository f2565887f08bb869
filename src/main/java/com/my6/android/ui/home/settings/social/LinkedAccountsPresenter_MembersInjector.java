/*
 * Sets the presenter's inherited injectable fields by delegating to MvpPresenter_MembersInjector
 * with the error handler provider. The presenter declares no injectable fields of its own.
 */
package com.my6.android.ui.home.settings.social;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class LinkedAccountsPresenter_MembersInjector
    implements MembersInjector<LinkedAccountsPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public LinkedAccountsPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LinkedAccountsPresenter> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LinkedAccountsPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(LinkedAccountsPresenter instance) {
    // A null instance is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
