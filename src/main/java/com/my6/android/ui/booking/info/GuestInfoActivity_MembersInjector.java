/*
 * Fills a GuestInfoActivity's injected members from five providers: key handler, error handler and
 * locale provider through the base activity's injector, then the presenter, the analytics session
 * and the language settings set directly on the instance.
 */
package com.my6.android.ui.booking.info;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class GuestInfoActivity_MembersInjector implements MembersInjector<GuestInfoActivity> {
  private final Provider<KeyEventHandler> appComponentProvider;
  private final Provider<ErrorHandler> userRepositoryProvider;
  /**
   * Read twice in injectMembers, once for the base locale provider and once for the storage field.
   */
  private final Provider<LanguageSettings> storageProvider;
  private final Provider<GuestInfoPresenter> presenterProvider;
  private final Provider<MotelDetailAnalytics> sessionManagerProvider;

  public GuestInfoActivity_MembersInjector(Provider<KeyEventHandler> appComponentProvider,
      Provider<ErrorHandler> userRepositoryProvider,
      Provider<LanguageSettings> storageProvider,
      Provider<GuestInfoPresenter> presenterProvider,
      Provider<MotelDetailAnalytics> sessionManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later on get().
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same five providers.
   */
  public static MembersInjector<GuestInfoActivity> create(
      Provider<KeyEventHandler> appComponentProvider,
      Provider<ErrorHandler> userRepositoryProvider,
      Provider<LanguageSettings> storageProvider,
      Provider<GuestInfoPresenter> presenterProvider,
      Provider<MotelDetailAnalytics> sessionManagerProvider) {
    return new GuestInfoActivity_MembersInjector(
        appComponentProvider, userRepositoryProvider, storageProvider, presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(GuestInfoActivity instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectKeyHandler(instance, appComponentProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, userRepositoryProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, storageProvider);
    // Each injection calls get() on every provider, so whether instances are shared depends on the
    // providers' own scoping.
    instance.setPresenter(presenterProvider.get());
    instance.session = sessionManagerProvider.get();
    instance.storage = storageProvider.get();
  }
}
