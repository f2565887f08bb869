/*
 * Dagger factory that creates a new HomeDeepLinkTarget on each get, from the context and session
 * manager its providers return at that moment.
 */
package com.my6.android.ui.splashscreen.deeplink;

import dagger.internal.Factory;

import android.content.Context;

import com.my6.android.data.SessionManager;

import javax.inject.Provider;

public final class HomeDeepLinkTargetFactory implements Factory<HomeDeepLinkTarget> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HomeDeepLinkTargetFactory(
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces in
    // newInstance.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public HomeDeepLinkTarget get() {
    return newInstance();
  }

  public HomeDeepLinkTarget newInstance() {
    // No instance is cached, so each call yields a separate target.
    return new HomeDeepLinkTarget(contextProvider.get(), sessionManagerProvider.get());
  }

  public static Factory<HomeDeepLinkTarget> create(
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new HomeDeepLinkTargetFactory(contextProvider, sessionManagerProvider);
  }
}
