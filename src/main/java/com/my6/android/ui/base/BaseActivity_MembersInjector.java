/*
 * Fills three fields of a BaseActivity (key handler, error handler and language settings) from the
 * providers it holds. The constructor, or create, captures the providers once. injectMembers then
 * calls get() on each of them at every call, so a provider that returns new objects gives each
 * activity its own. The static inject methods set one field from a provider passed in.
 */
package com.my6.android.ui.base;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<KeyEventHandler> keyHandlerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LanguageSettings> localeProvider;

  public BaseActivity_MembersInjector(
      Provider<KeyEventHandler> keyHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injectMembers.
    assert keyHandlerProvider != null;
    this.keyHandlerProvider = keyHandlerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<KeyEventHandler> keyHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider) {
    return new BaseActivity_MembersInjector(keyHandlerProvider, errorHandlerProvider, localeProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity is rejected here with a message rather than failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in this order, so a provider that throws leaves the later fields
    // unset.
    instance.keyHandler = keyHandlerProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.localeProvider = localeProvider.get();
  }

  public static void injectKeyHandler(
      BaseActivity instance, Provider<KeyEventHandler> keyHandlerProvider) {
    instance.keyHandler = keyHandlerProvider.get();
  }

  public static void injectErrorHandler(
      BaseActivity instance, Provider<ErrorHandler> errorHandlerProvider) {
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static void injectLocaleProvider(
      BaseActivity instance, Provider<LanguageSettings> localeProvider) {
    instance.localeProvider = localeProvider.get();
  }
}
