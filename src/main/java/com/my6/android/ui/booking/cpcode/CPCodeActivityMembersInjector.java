/*
 * Injects a CPCodeActivity. Three base-activity fields (the key event handler, the error handler
 * and the language settings) are set through BaseActivity_MembersInjector, and then the presenter
 * is assigned through setPresenter. Each provider is read only when injectMembers runs, so one
 * injector can serve several activity instances, and each instance gets whatever its providers
 * return at that moment.
 */
package com.my6.android.ui.booking.cpcode;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CPCodeActivityMembersInjector implements MembersInjector<CPCodeActivity> {
  private final Provider<KeyEventHandler> keyEventHandlerProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<LanguageSettings> languageSettingsProvider;
  private final Provider<CPCodePresenter> presenterProvider;

  public CPCodeActivityMembersInjector(
      Provider<KeyEventHandler> keyEventHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<CPCodePresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException during injection.
    assert keyEventHandlerProvider != null;
    this.keyEventHandlerProvider = keyEventHandlerProvider;  
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;  
    assert languageSettingsProvider != null;
    this.languageSettingsProvider = languageSettingsProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CPCodeActivity> create(
      Provider<KeyEventHandler> keyEventHandlerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguageSettings> languageSettingsProvider,
      Provider<CPCodePresenter> presenterProvider) {  
    return new CPCodeActivityMembersInjector(keyEventHandlerProvider, errorHandlerProvider, languageSettingsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CPCodeActivity instance) {  
    // Checking for null here gives an explicit message instead of a failure inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectKeyHandler(instance, keyEventHandlerProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, languageSettingsProvider);
    // Assigning through the setter rather than the field means any logic in setPresenter also
    // runs. This step comes after the base fields have been filled.
    instance.setPresenter(presenterProvider.get());
  }
}
