/*
 * Dagger member injector for SignUpFragment. It holds one Provider per dependency, and on
 * injectMembers it pulls a value from each and sets it on the fragment. The error handler goes
 * through the base fragment's injector and the presenter through setPresenter. The Google API
 * client, input method manager and user-info relay are written straight to package-visible fields.
 * The static create and the public constructor build the same object.
 */
package com.my6.android.ui.auth.signup;

import dagger.MembersInjector;

import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  /**
   * Supplies the ErrorHandler that injectMembers passes to BaseAppFragment_MembersInjector.
   */
  private final Provider<ErrorHandler> userRepositoryProvider;
  private final Provider<SignUpPresenter> presenterProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider;

  public SignUpFragment_MembersInjector(Provider<ErrorHandler> userRepositoryProvider, Provider<SignUpPresenter> presenterProvider, Provider<GoogleApiClient> googleApiClientProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider) {  

    // Asserts run only when the JVM enables them; otherwise a null provider surfaces later as a
    // NullPointerException inside injectMembers.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert userInfoRelayProvider != null;
    this.userInfoRelayProvider = userInfoRelayProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<ErrorHandler> userRepositoryProvider, Provider<SignUpPresenter> presenterProvider, Provider<GoogleApiClient> googleApiClientProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider) {  
    return new SignUpFragment_MembersInjector(userRepositoryProvider, presenterProvider, googleApiClientProvider, inputMethodManagerProvider, userInfoRelayProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {  
    // A null fragment fails at once with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited error handler is injected before this class's own members, which follow in a
    // fixed order.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, userRepositoryProvider);
    instance.setPresenter(presenterProvider.get());
    instance.googleApiClient = googleApiClientProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.localUserInfoStore = userInfoRelayProvider.get();
  }
}
