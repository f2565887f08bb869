/*
 * Sets the members EditAddressPresenter inherits from MvpPresenter, supplying the ErrorHandler
 * provider through MvpPresenter_MembersInjector.
 */
package com.my6.android.ui.home.settings.address;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class EditAddressPresenterMembersInjector implements MembersInjector<EditAddressPresenter> {
  private final Provider<ErrorHandler> configProvider;
  
  public EditAddressPresenterMembersInjector(
      Provider<ErrorHandler> configProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
  }
  
  public static MembersInjector<EditAddressPresenter> create(
      Provider<ErrorHandler> configProvider) {
    return new EditAddressPresenterMembersInjector(configProvider);
  }

  @Override
  public void injectMembers(EditAddressPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected above, so only a real presenter reaches the base injector.
    MvpPresenter_MembersInjector.injectMembers(instance, configProvider);
  }
}
