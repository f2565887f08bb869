/*
 * Fills the injected fields of AddressAutocompleteActivity from the providers it is built with.
 * injectMembers first sets the fields declared in the base activity through
 * BaseActivity_MembersInjector, then sets the presenter and the InputMethodManager. It calls each
 * provider's get() at that moment, so every injection draws fresh values from the providers.
 */
package com.my6.android.ui.autocomplete;

import dagger.MembersInjector;

import android.view.inputmethod.InputMethodManager;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AddressAutocompleteActivityMembersInjector implements MembersInjector<AddressAutocompleteActivity> {
  private final Provider<KeyEventHandler> keyHandlerProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<LanguageSettings> localeProvider;
  private final Provider<AddressAutocompletePresenter> presenterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public AddressAutocompleteActivityMembersInjector(
      Provider<KeyEventHandler> keyHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider,
      Provider<AddressAutocompletePresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert keyHandlerProvider != null;
    this.keyHandlerProvider = keyHandlerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<AddressAutocompleteActivity> create(
      Provider<KeyEventHandler> keyHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider,
      Provider<AddressAutocompletePresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new AddressAutocompleteActivityMembersInjector(
        keyHandlerProvider, errorHandlerProvider, localeProvider, presenterProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(AddressAutocompleteActivity instance) {
    // A null target fails fast with a clear message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields from the base activity are filled before the ones this subclass declares.
    BaseActivity_MembersInjector.injectKeyHandler(instance, keyHandlerProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, localeProvider);
    // The presenter goes through setPresenter rather than a direct field write.
    instance.setPresenter(presenterProvider.get());
    instance.inputMethodManager = inputMethodManagerProvider.get();

  }
}
