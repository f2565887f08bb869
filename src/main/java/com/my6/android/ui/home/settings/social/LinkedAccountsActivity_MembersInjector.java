/*
 * Fills the injectable fields of a LinkedAccountsActivity from four providers. The key handler,
 * error handler and locale provider go through BaseActivity_MembersInjector, and the presenter
 * goes through setPresenter. Providers are read at injection time, not when this object is built.
 */
package com.my6.android.ui.home.settings.social;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class LinkedAccountsActivity_MembersInjector
    implements MembersInjector<LinkedAccountsActivity> {
  private final Provider<KeyEventHandler> keyEventHandlerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LanguageSettings> localeProvider;

  private final Provider<LinkedAccountsPresenter> presenterProvider;

  /**
   * The asserts check the providers only when assertions are enabled. Otherwise a null provider is
   * stored and fails only when injectMembers uses it.
   */
  public LinkedAccountsActivity_MembersInjector(
      Provider<KeyEventHandler> keyEventHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider,
      Provider<LinkedAccountsPresenter> presenterProvider) {
    assert keyEventHandlerProvider != null;
    this.keyEventHandlerProvider = keyEventHandlerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LinkedAccountsActivity> create(
      Provider<KeyEventHandler> keyEventHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> localeProvider,
      Provider<LinkedAccountsPresenter> presenterProvider) {
    return new LinkedAccountsActivity_MembersInjector(
        keyEventHandlerProvider, errorHandlerProvider, localeProvider, presenterProvider);
  }

  /**
   * A null instance is rejected before any provider is read. The base-activity fields are set
   * first, then setPresenter receives presenterProvider's value for this call.
   */
  @Override
  public void injectMembers(LinkedAccountsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectKeyHandler(instance, keyEventHandlerProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, localeProvider);
    instance.setPresenter(presenterProvider.get());
  }
}
