/*
 * Fills the injectable members of CalendarActivity from five providers. injectMembers first hands
 * the three base-class providers to BaseActivity_MembersInjector. It then sets the presenter
 * through setPresenter and writes the adapter field directly. Each injectMembers call asks the
 * presenter and adapter providers for a value afresh, and create() is a static shortcut to the
 * constructor.
 */
package com.my6.android.ui.home.calendar;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  /**
   * Supplies the KeyEventHandler that is passed on as the key handler.
   */
  private final Provider<KeyEventHandler> appDependencyProvider;

  /**
   * Supplies the ErrorHandler that is passed on as the error handler.
   */
  private final Provider<ErrorHandler> repositoryProvider;

  /**
   * Supplies the LanguageSettings that is passed on as the locale provider.
   */
  private final Provider<LanguageSettings> apiClientProvider;

  private final Provider<CalendarPresenter> presenterProvider;

  private final Provider<CalendarAdapter> adapterProvider;

  public CalendarActivity_MembersInjector(
      Provider<KeyEventHandler> appDependencyProvider,
      Provider<ErrorHandler> repositoryProvider,
      Provider<LanguageSettings> apiClientProvider,
      Provider<CalendarPresenter> presenterProvider,
      Provider<CalendarAdapter> adapterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert appDependencyProvider != null;
    this.appDependencyProvider = appDependencyProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CalendarActivity> create(
      Provider<KeyEventHandler> appDependencyProvider,
      Provider<ErrorHandler> repositoryProvider,
      Provider<LanguageSettings> apiClientProvider,
      Provider<CalendarPresenter> presenterProvider,
      Provider<CalendarAdapter> adapterProvider) {
    return new CalendarActivity_MembersInjector(
        appDependencyProvider,
        repositoryProvider,
        apiClientProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // A null instance fails at once with a clear message instead of failing inside the calls
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectKeyHandler(instance, appDependencyProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, repositoryProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, apiClientProvider);
    // The presenter goes through the base class setter, while the adapter is written straight into
    // the package-visible field.
    instance.setPresenter(presenterProvider.get());
    instance.adapter = adapterProvider.get();
  }
}
