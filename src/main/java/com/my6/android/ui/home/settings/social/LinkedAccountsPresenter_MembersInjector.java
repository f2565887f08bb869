package com.my6.android.ui.home.settings.social;

import a.b_2;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the error handler declared on MvpPresenter; the presenter's own dependencies come
 * through its constructor.
 */
public final class LinkedAccountsPresenter_MembersInjector
    implements b_2<LinkedAccountsPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public LinkedAccountsPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static b_2<LinkedAccountsPresenter> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LinkedAccountsPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void a(LinkedAccountsPresenter instance) {
    // Null is rejected here with NullPointerException rather than failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
