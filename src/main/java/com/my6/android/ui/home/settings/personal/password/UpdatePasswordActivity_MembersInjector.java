/*
 * Fills an UpdatePasswordActivity's injected members from five Dagger providers. The three base
 * activity members go through BaseActivity_MembersInjector's static helpers. The presenter is set
 * through setPresenter and profileTracker by a direct field write. Providers are stored at
 * construction and asked for values only when injectMembers runs.
 */
package com.my6.android.ui.home.settings.personal.password;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordActivity_MembersInjector
implements MembersInjector<UpdatePasswordActivity> {
  /**
   * Each provider supplies the type in its type parameter: settingsProvider the ErrorHandler,
   * analyticsProvider the LanguageSettings and sessionProvider the ProfileTracker.
   */
  private final Provider<KeyEventHandler> busProvider;
  private final Provider<ErrorHandler> settingsProvider;
  private final Provider<LanguageSettings> analyticsProvider;
  private final Provider<UpdatePasswordPresenter> presenterProvider;
  private final Provider<ProfileTracker> sessionProvider;
  
  public UpdatePasswordActivity_MembersInjector(Provider<KeyEventHandler> busProvider, Provider<ErrorHandler> settingsProvider, Provider<LanguageSettings> analyticsProvider, Provider<UpdatePasswordPresenter> presenterProvider, Provider<ProfileTracker> sessionProvider){ 
    // The asserts guard against null arguments only when assertions are enabled at runtime.
    assert busProvider != null;
   this.busProvider = busProvider;
  assert settingsProvider != null;
   this.settingsProvider = settingsProvider;
  assert analyticsProvider != null;
   this.analyticsProvider = analyticsProvider;
  assert presenterProvider != null;
   this.presenterProvider = presenterProvider;
  assert sessionProvider != null;
   this.sessionProvider = sessionProvider;
 }

public static MembersInjector<UpdatePasswordActivity> create(Provider<KeyEventHandler> busProvider, Provider<ErrorHandler> settingsProvider, Provider<LanguageSettings> analyticsProvider, Provider<UpdatePasswordPresenter> presenterProvider, Provider<ProfileTracker> sessionProvider){  
    return new UpdatePasswordActivity_MembersInjector(busProvider, settingsProvider, analyticsProvider, presenterProvider, sessionProvider);
  }

@Override
  public void injectMembers(UpdatePasswordActivity instance){
    // A null target fails before any member is set, so a failed call leaves nothing half-injected.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }     BaseActivity_MembersInjector.injectKeyHandler(instance, busProvider);
    BaseActivity_MembersInjector.injectErrorHandler(instance, settingsProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, analyticsProvider);
    // Base members are set before this, so they are in place when setPresenter runs.
    instance.setPresenter(presenterProvider.get());
    instance.profileTracker = sessionProvider.get();
  }
}
