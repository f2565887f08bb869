/*
 * Supplies PropertySearchPresenter's inherited fields by passing one ErrorHandler provider to
 * MvpPresenter_MembersInjector after a null check. Its type matches the MembersInjector that
 * HomePresenterFactory takes, and create only calls the constructor.
 */
package com.my6.android.ui.home;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<PropertySearchPresenter> {
  private final Provider<ErrorHandler> errorHandler;

  public HomePresenterMembersInjector(Provider<ErrorHandler> errorHandler) {
    assert errorHandler != null;
    this.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(PropertySearchPresenter instance) {
    // A null presenter is refused before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandler);
  }

  public static MembersInjector<PropertySearchPresenter> create(Provider<ErrorHandler> errorHandler) {
    return new HomePresenterMembersInjector(errorHandler);
  }
}
