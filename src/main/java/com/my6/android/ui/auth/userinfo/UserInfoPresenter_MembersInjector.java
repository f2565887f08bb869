/*
 * Gives a UserInfoPresenter its error handler: injectMembers rejects a null presenter with a
 * NullPointerException, then delegates to MvpPresenter_MembersInjector with the stored provider.
 * UserInfoPresenter_Factory runs it on every presenter it builds.
 */
package com.my6.android.ui.auth.userinfo;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public UserInfoPresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {  
    // The provider is checked for null only when assertions are enabled.
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<UserInfoPresenter> create(Provider<ErrorHandler> errorHandlerProvider) {  
      return new UserInfoPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
