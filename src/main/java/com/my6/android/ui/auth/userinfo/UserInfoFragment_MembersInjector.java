/*
 * Fills the injected members of a UserInfoFragment from five providers. The error handler goes
 * through the base fragment's injector, the presenter through setPresenter, and the input method
 * manager, phone types and user-info relay by direct field writes. create and the constructor only
 * store the providers; values are read from them on each injectMembers call.
 */
package com.my6.android.ui.auth.userinfo;

import dagger.MembersInjector;

import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypes;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<UserInfoPresenter> presenterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<PhoneTypes> phoneTypeProvider;
  private final Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider;

  public UserInfoFragment_MembersInjector(Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PhoneTypes> phoneTypeProvider,
      Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider) {  
    // These asserts reject a null provider only when Java assertions are enabled; otherwise a null
    // provider fails later, inside injectMembers.
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert phoneTypeProvider != null;
    this.phoneTypeProvider = phoneTypeProvider;
    assert userInfoRelayProvider != null;
    this.userInfoRelayProvider = userInfoRelayProvider;
  }

  public static MembersInjector<UserInfoFragment> create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<UserInfoPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<PhoneTypes> phoneTypeProvider,
      Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider) {  
      return new UserInfoFragment_MembersInjector(errorHandlerProvider, presenterProvider, inputMethodManagerProvider, phoneTypeProvider, userInfoRelayProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {  
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's members are filled first, from the error-handler provider, before the
    // presenter and the fragment's own fields.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
    instance.setPresenter(presenterProvider.get());
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.phoneTypeProvider = phoneTypeProvider.get();
    instance.userInfoRelay = userInfoRelayProvider.get();
  }
}
