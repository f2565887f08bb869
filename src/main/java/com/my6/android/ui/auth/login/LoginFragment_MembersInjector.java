/*
 * Fills a LoginFragment's injected members from four Dagger providers, which are handed in once
 * through create or the constructor. injectMembers rejects a null instance, fills the base
 * fragment's error handler through BaseAppFragment_MembersInjector, then sets the presenter, the
 * Google API client and the user-info relay. It calls get() on each of those three providers once
 * per injection.
 */
package com.my6.android.ui.auth.login;

import dagger.MembersInjector;

import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.base.BaseAppFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ErrorHandler> userRepositoryProvider;
  private final Provider<LoginPresenter> presenterProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;
  private final Provider<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> userInfoStoreProvider;

  /**
   * The asserts run only when Java assertions are enabled. Without them a null provider is stored
   * anyway and surfaces only when injectMembers uses it.
   */
  public LoginFragment_MembersInjector(Provider<ErrorHandler> userRepositoryProvider, Provider<LoginPresenter> presenterProvider, Provider<GoogleApiClient> googleApiClientProvider, Provider<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> userInfoStoreProvider) {  
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
    assert userInfoStoreProvider != null;
    this.userInfoStoreProvider = userInfoStoreProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<ErrorHandler> userRepositoryProvider, Provider<LoginPresenter> presenterProvider, Provider<GoogleApiClient> googleApiClientProvider, Provider<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> userInfoStoreProvider) {  
      return new LoginFragment_MembersInjector(userRepositoryProvider, presenterProvider, googleApiClientProvider, userInfoStoreProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // userRepositoryProvider supplies the ErrorHandler and is passed as a provider, not a resolved
    // value, so the base-class helper decides when get() is called.
    BaseAppFragment_MembersInjector.injectErrorHandler(instance, userRepositoryProvider);
    // The presenter goes through its setter, while the client and relay are written straight into
    // fields.
    instance.setPresenter(presenterProvider.get());
    instance.googleApiClient = googleApiClientProvider.get();
    instance.userInfoSubject = userInfoStoreProvider.get();
  }
}
