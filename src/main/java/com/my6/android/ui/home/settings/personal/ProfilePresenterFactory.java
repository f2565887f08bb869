/*
 * Dagger factory that builds a ProfilePresenter from four providers. It then runs the presenter's
 * members injector on it before returning it. get delegates to provide, so each call constructs a
 * new presenter and calls get on each of the four providers. The constructor and create only store
 * what they are given.
 */
package com.my6.android.ui.home.settings.personal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.ApiService;
import com.my6.android.data.SessionManager;
import com.my6.android.data.custom.PhoneTypes;

import javax.inject.Provider;

public final class ProfilePresenterFactory
implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> injector;
  private final Provider<ApiService> profileApiProvider;
  private final Provider<SessionManager> dataManagerProvider;
  private final Provider<ProfileTracker> settingsProvider;
  private final Provider<PhoneTypes> customProvider;

  @Override
  public ProfilePresenter get() {
      return provide();
  }
  /**
   * The asserts check for null arguments only when assertions are enabled at runtime.
   */
  public ProfilePresenterFactory(MembersInjector<ProfilePresenter> injector, Provider<ApiService> profileApiProvider, Provider<SessionManager> dataManagerProvider, Provider<ProfileTracker> settingsProvider, Provider<PhoneTypes> customProvider){  assert injector != null;
   this.injector = injector;
  assert profileApiProvider != null;
   this.profileApiProvider = profileApiProvider;
  assert dataManagerProvider != null;
   this.dataManagerProvider = dataManagerProvider;
  assert settingsProvider != null;
   this.settingsProvider = settingsProvider;
  assert customProvider != null;
   this.customProvider = customProvider;
 }

public ProfilePresenter provide(){
    // Constructor injection happens first and member injection second, so members the base
    // presenter receives by injection are set only after the constructor has run.
    return MembersInjectors.injectMembers(injector, new ProfilePresenter(profileApiProvider.get(), dataManagerProvider.get(), settingsProvider.get(), customProvider.get()));
  }

public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> injector, Provider<ApiService> profileApiProvider, Provider<SessionManager> dataManagerProvider, Provider<ProfileTracker> settingsProvider, Provider<PhoneTypes> customProvider){  
      return new ProfilePresenterFactory(injector, profileApiProvider, dataManagerProvider, settingsProvider, customProvider);
    }
}
