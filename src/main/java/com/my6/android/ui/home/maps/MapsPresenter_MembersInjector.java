/*
 * Injects MapsPresenter's inherited members. injectMembers rejects a null presenter, then hands
 * the single ErrorHandler provider to the MvpPresenter injector. MapsPresenter declares no
 * injected fields or methods of its own.
 */
package com.my6.android.ui.home.maps;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class MapsPresenter_MembersInjector
    implements MembersInjector<MapsPresenter> {
  private final Provider<ErrorHandler> sessionProvider;

  public MapsPresenter_MembersInjector(Provider<ErrorHandler> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MapsPresenter> create(Provider<ErrorHandler> sessionProvider) {
    return new MapsPresenter_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(MapsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, sessionProvider);
  }
}
