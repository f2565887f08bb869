/*
 * Injects ProfilePresenter's inherited members by handing the ErrorHandler provider to
 * MvpPresenter_MembersInjector, and injects nothing of its own.
 */
package com.my6.android.ui.home.settings;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
  private final Provider<ErrorHandler> dataManagerProvider;

  public ProfilePresenter_MembersInjector(Provider<ErrorHandler> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ProfilePresenter> create(
      Provider<ErrorHandler> dataManagerProvider) {
    return new ProfilePresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // A null presenter fails here with a NullPointerException before the delegate is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, dataManagerProvider);
  }
}
