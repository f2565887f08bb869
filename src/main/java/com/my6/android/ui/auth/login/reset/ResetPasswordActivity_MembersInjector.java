/*
 * Injects a ResetPasswordActivity from four Dagger providers given to create or the constructor.
 * injectMembers rejects a null instance and passes three providers to BaseActivity_MembersInjector
 * helpers for the base activity's key handler, error handler and locale provider. It then sets the
 * presenter from presenterProvider.
 */
package com.my6.android.ui.auth.login.reset;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("NullableProblems")
public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<KeyEventHandler> navigatorProvider;
  private final Provider<ErrorHandler> userRepositoryProvider;
  private final Provider<LanguageSettings> analyticsProvider;
  private final Provider<ResetPasswordPresenter> presenterProvider;

  /**
   * The asserts run only with Java assertions enabled; without them a null provider is kept and
   * fails only when used.
   */
  public ResetPasswordActivity_MembersInjector(Provider<KeyEventHandler> navigatorProvider, Provider<ErrorHandler> userRepositoryProvider, Provider<LanguageSettings> analyticsProvider, Provider<ResetPasswordPresenter> presenterProvider) {  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(Provider<KeyEventHandler> navigatorProvider, Provider<ErrorHandler> userRepositoryProvider, Provider<LanguageSettings> analyticsProvider, Provider<ResetPasswordPresenter> presenterProvider) {  
      return new ResetPasswordActivity_MembersInjector(navigatorProvider, userRepositoryProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the presenter. navigatorProvider carries the
    // KeyEventHandler, userRepositoryProvider the ErrorHandler, and analyticsProvider the
    // LanguageSettings passed as the locale provider.
    BaseActivity_MembersInjector.injectKeyHandler(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, userRepositoryProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, analyticsProvider);
    // Each injection calls presenterProvider.get() once and hands the result to setPresenter.
    instance.setPresenter(presenterProvider.get());
  }
}
