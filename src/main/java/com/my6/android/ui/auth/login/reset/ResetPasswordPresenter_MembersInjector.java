/*
 * Injects a ResetPasswordPresenter by delegating to MvpPresenter_MembersInjector with its one
 * ErrorHandler provider.
 */
package com.my6.android.ui.auth.login.reset;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class ResetPasswordPresenter_MembersInjector implements MembersInjector<ResetPasswordPresenter> {
  private final Provider<ErrorHandler> sessionProvider;

  /**
   * sessionProvider supplies the ErrorHandler and is passed on as a provider, not a resolved
   * value.
   */
  public ResetPasswordPresenter_MembersInjector(Provider<ErrorHandler> sessionProvider) {  
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ResetPasswordPresenter> create(Provider<ErrorHandler> sessionProvider) {  
      return new ResetPasswordPresenter_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenter instance) {  
    // A null instance fails with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, sessionProvider);
  }
}
