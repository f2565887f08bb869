/*
 * Fills a PersonalInformationActivity's injected members from six Dagger providers. The key
 * handler, error handler and locale provider go through the base activity's static injector
 * helpers. The presenter, profile manager and phone type provider are pulled straight from their
 * providers. The constructor and create only store the providers, and nothing is asked for a value
 * until injectMembers runs.
 */
package com.my6.android.ui.home.settings.personal;

import dagger.MembersInjector;

import com.my6.android.common.KeyEventHandler;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.custom.PhoneTypes;
import com.my6.android.data.preferences.LanguageSettings;
import com.my6.android.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector
implements MembersInjector<PersonalInformationActivity> {
  /**
   * Each provider supplies the type in its type parameter, whatever its name: busProvider gives
   * the KeyEventHandler, settingsProvider the ErrorHandler, analyticsProvider the
   * LanguageSettings, dataManagerProvider the SessionManager and customProvider the PhoneTypes.
   */
  private final Provider<KeyEventHandler> busProvider;
  private final Provider<ErrorHandler> settingsProvider;
  private final Provider<LanguageSettings> analyticsProvider;
  private final Provider<ProfilePresenter> presenterProvider;
  private final Provider<SessionManager> dataManagerProvider;
  private final Provider<PhoneTypes> customProvider;
  
  public PersonalInformationActivity_MembersInjector(Provider<KeyEventHandler> busProvider, Provider<ErrorHandler> settingsProvider, Provider<LanguageSettings> analyticsProvider, Provider<ProfilePresenter> presenterProvider, Provider<SessionManager> dataManagerProvider, Provider<PhoneTypes> customProvider){ 
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert busProvider != null;
   this.busProvider = busProvider;
  assert settingsProvider != null;
   this.settingsProvider = settingsProvider;
  assert analyticsProvider != null;
   this.analyticsProvider = analyticsProvider;
  assert presenterProvider != null;
   this.presenterProvider = presenterProvider;
  assert dataManagerProvider != null;
   this.dataManagerProvider = dataManagerProvider;
  assert customProvider != null;
   this.customProvider = customProvider;
 }

public static MembersInjector<PersonalInformationActivity> create(Provider<KeyEventHandler> busProvider, Provider<ErrorHandler> settingsProvider, Provider<LanguageSettings> analyticsProvider, Provider<ProfilePresenter> presenterProvider, Provider<SessionManager> dataManagerProvider, Provider<PhoneTypes> customProvider){  
    return new PersonalInformationActivity_MembersInjector(busProvider, settingsProvider, analyticsProvider, presenterProvider, dataManagerProvider, customProvider);
  }

@Override
  public void injectMembers(PersonalInformationActivity instance){
    // A null target throws NullPointerException before any provider is touched, so no member is
    // set on a failed call.
    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }     BaseActivity_MembersInjector.injectKeyHandler(instance, busProvider);
    // Base activity members are filled first, then the members this activity declares, so those
    // base fields are in place when setPresenter runs.
    BaseActivity_MembersInjector.injectErrorHandler(instance, settingsProvider);
    BaseActivity_MembersInjector.injectLocaleProvider(instance, analyticsProvider);
    // The presenter goes through setPresenter rather than a field write, so whatever that setter
    // does also happens during injection.
    instance.setPresenter(presenterProvider.get());
    instance.profileManager = dataManagerProvider.get();
    instance.phoneTypeProvider = customProvider.get();
  }
}
