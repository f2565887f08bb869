/*
 * Injects an EmailPasswordPresenter by handing it and the ErrorHandler provider to MvpPresenter's
 * injector. The presenter has no injected members of its own. A null instance is rejected with a
 * NullPointerException before that step.
 */
package com.my6.android.ui.auth.forgotpassword;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class EmailPasswordPresenter_MembersInjector implements MembersInjector<EmailPasswordPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public EmailPasswordPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {  
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<EmailPasswordPresenter> create(Provider<ErrorHandler> errorHandlerProvider) {  
      return new EmailPasswordPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(EmailPasswordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
