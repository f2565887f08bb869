/*
 * Injects a LoginPresenter by handing it and the ErrorHandler provider to MvpPresenter's injector;
 * LoginPresenter adds no injected members of its own. A null instance is rejected with a
 * NullPointerException first.
 */
package com.my6.android.ui.auth.login;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public LoginPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {  
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<ErrorHandler> errorHandlerProvider) {  
      return new LoginPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
