/*
 * Fills GuestCommentsActivity's injectable members from five providers. The key handler, error
 * handler and locale settings declared on BaseActivity go through BaseActivity's injector helpers.
 * The presenter goes in through setPresenter and the SessionManager straight into its field. Each
 * provider is checked non-null with assert, which only runs when assertions are enabled, and
 * create is a static shortcut for the constructor.
 */
package com.my6.android.ui.booking.optionals;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class GuestCommentsActivity_MembersInjector implements
    MembersInjector<GuestCommentsActivity> {
  /**
   * Supplies the KeyEventHandler given to injectKeyHandler; its type, not its field name, decides
   * what it supplies.
   */
  private final Provider<KeyEventHandler> appComponentProvider;

  /**
   * Supplies the ErrorHandler given to the base activity's injectErrorHandler.
   */
  private final Provider<ErrorHandler> repositoryProvider;

  /**
   * Supplies the LanguageSettings given to injectLocaleProvider.
   */
  private final Provider<LanguageSettings> apiServiceProvider;

  /**
   * get is called on every injectMembers call, so each injection receives whatever this provider
   * returns at that moment.
   */
  private final Provider<GuestCommentsPresenter> presenterProvider;

  private final Provider<SessionManager> dataManagerProvider;

  public GuestCommentsActivity_MembersInjector(
      Provider<KeyEventHandler> appComponentProvider,
      Provider<ErrorHandler> repositoryProvider,
      Provider<LanguageSettings> apiServiceProvider,
      Provider<GuestCommentsPresenter> presenterProvider,
      Provider<SessionManager> dataManagerProvider) {
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<GuestCommentsActivity> create(
      Provider<KeyEventHandler> appComponentProvider,
      Provider<ErrorHandler> repositoryProvider,
      Provider<LanguageSettings> apiServiceProvider,
      Provider<GuestCommentsPresenter> presenterProvider,
      Provider<SessionManager> dataManagerProvider) {
    return new GuestCommentsActivity_MembersInjector(appComponentProvider, repositoryProvider, apiServiceProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(GuestCommentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members declared on BaseActivity are set first, then this class's own; the base helpers
    // receive the providers, while this method calls get itself for the last two.
    BaseActivity_MembersInjector.injectKeyHandler(instance, appComponentProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, repositoryProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, apiServiceProvider);
    // The presenter is passed to setPresenter instead of being written to a field, so
    // MvpActivity's setter decides how it is stored.
    instance.setPresenter(presenterProvider.get());
    instance.dataManager = dataManagerProvider.get();
  }
}
