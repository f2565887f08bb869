/*
 * Injects a SplashPresenter's inherited presenter members by passing an ErrorHandler provider,
 * stored under the name sessionProvider, to MvpPresenter_MembersInjector.
 */
package com.my6.android.ui.splashscreen;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<ErrorHandler> sessionProvider;

  /**
   * The provider is checked for null only when Java assertions are enabled.
   */
  public SplashPresenterMembersInjector(Provider<ErrorHandler> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SplashPresenter> create(Provider<ErrorHandler> sessionProvider) {
    return new SplashPresenterMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null presenter is rejected before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, sessionProvider);
  }
}
