/*
 * Supplies an EditAddressActivity with its dependencies through Dagger's MembersInjector contract.
 * The first three providers feed the base activity's key handler, error handler and locale
 * settings through BaseActivity_MembersInjector. The fourth provider supplies the presenter, which
 * is handed over through attachPresenter.
 */
package com.my6.android.ui.home.settings.address;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivityMembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<KeyEventHandler> eventBusProvider;
  private final Provider<ErrorHandler> configProvider;
  private final Provider<LanguageSettings> analyticsProvider;
  private final Provider<EditAddressPresenter> presenterProvider;
  
  public EditAddressActivityMembersInjector(
      Provider<KeyEventHandler> eventBusProvider,
      Provider<ErrorHandler> configProvider,
      Provider<LanguageSettings> analyticsProvider,
      Provider<EditAddressPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored as
    // given and fails later inside injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<EditAddressActivity> create(
      Provider<KeyEventHandler> eventBusProvider,
      Provider<ErrorHandler> configProvider,
      Provider<LanguageSettings> analyticsProvider,
      Provider<EditAddressPresenter> presenterProvider) {
    return new EditAddressActivityMembersInjector(
        eventBusProvider,
        configProvider,
        analyticsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity members are set before the presenter. Each call attaches whatever
    // presenterProvider.get() returns at that moment, and a null instance is rejected above with
    // NullPointerException.
    BaseActivity_MembersInjector.injectKeyHandler(instance, eventBusProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, configProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, analyticsProvider);
    instance.attachPresenter(presenterProvider.get());
  }
}
