/*
 * Fills an EmailPasswordActivity's injected members from five providers. The key handler, error
 * handler and locale settings go through the BaseActivity injector helpers. The presenter goes in
 * through setPresenter, and the InputMethodManager is written straight to its field. Providers are
 * captured at construction and only asked for values inside injectMembers.
 */
package com.my6.android.ui.auth.forgotpassword;

import dagger.MembersInjector;

import android.view.inputmethod.InputMethodManager;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.common.KeyEventHandler;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class EmailPasswordActivity_MembersInjector implements MembersInjector<EmailPasswordActivity> {
  private final Provider<KeyEventHandler> keyHandlerProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<LanguageSettings> localeProviderProvider;
  private final Provider<EmailPasswordPresenter> presenterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public EmailPasswordActivity_MembersInjector(Provider<KeyEventHandler> keyHandlerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LanguageSettings> localeProviderProvider, Provider<EmailPasswordPresenter> presenterProvider, Provider<InputMethodManager> inputMethodManagerProvider) {  
    // These asserts only check when JVM assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert keyHandlerProvider != null;
    this.keyHandlerProvider = keyHandlerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert localeProviderProvider != null;
    this.localeProviderProvider = localeProviderProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  /**
   * Static factory that takes the arguments in the same order as the constructor.
   */
  public static MembersInjector<EmailPasswordActivity> create(Provider<KeyEventHandler> keyHandlerProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LanguageSettings> localeProviderProvider, Provider<EmailPasswordPresenter> presenterProvider, Provider<InputMethodManager> inputMethodManagerProvider) {  
      return new EmailPasswordActivity_MembersInjector(keyHandlerProvider, errorHandlerProvider, localeProviderProvider, presenterProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(EmailPasswordActivity instance) {
    // A null target fails at once with a clear message instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, then this class's own: the presenter, then the
    // InputMethodManager that onCreate uses to show the keyboard.
    BaseActivity_MembersInjector.injectKeyHandler(instance, keyHandlerProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, localeProviderProvider);
    instance.setPresenter(presenterProvider.get());
    instance.inputMethodManager = inputMethodManagerProvider.get();
  }
}
