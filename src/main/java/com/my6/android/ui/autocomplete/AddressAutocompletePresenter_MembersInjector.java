/*
 * Injects the fields that AddressAutocompletePresenter inherits from MvpPresenter, using the
 * single ErrorHandler provider. The work is delegated to MvpPresenter_MembersInjector, and the
 * presenter factory calls this right after the constructor runs.
 */
package com.my6.android.ui.autocomplete;

import dagger.MembersInjector;

import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.base.mvp.MvpPresenter_MembersInjector;

import javax.inject.Provider;

public final class AddressAutocompletePresenter_MembersInjector implements MembersInjector<AddressAutocompletePresenter> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  public AddressAutocompletePresenter_MembersInjector(Provider<ErrorHandler> errorHandlerProvider) {
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AddressAutocompletePresenter> create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AddressAutocompletePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AddressAutocompletePresenter instance) {
    // A null target fails with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpPresenter_MembersInjector.injectMembers(instance, errorHandlerProvider);
  }
}
